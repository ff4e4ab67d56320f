/*
 * The stages of a load task, from waiting, through running, to finished.
 */
package loader;

public enum TaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
