/*
 * States of SerialExecutor's worker: idle, queued on the delegate, or running.
 */
package concurrent;

public enum WorkerState {
    IDLE,
    QUEUED,
    RUNNING
}
