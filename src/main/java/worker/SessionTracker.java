/*
 * A hub component that holds only its engagement timer.
 */
package worker;

public final class SessionTracker extends WorkerComponent {
    public final DelayedTask engagementTimer = new DelayedTask();

    public SessionTracker(MeasurementHub hub) {
        super(hub);
    }
}
