package model;

/**
 * A piece of work to schedule.
 */
public final class WorkRecord {
    public final String id;

    public WorkRecord(String id) {
        this.id = id;
    }
}
