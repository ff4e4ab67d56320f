package worker;

/**
 * The app's state as the hub sees it; started first.
 */
public final class AppStateComponent extends WorkerComponent {
    public AppStateComponent(MeasurementHub hub) {
        super(hub);
    }
}
