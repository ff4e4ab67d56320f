/*
 * Takes work records to schedule; varargs let a caller pass one record or many.
 */
package scheduling;

import model.WorkRecord;

public interface Scheduler {
    void schedule(WorkRecord... records);
}
