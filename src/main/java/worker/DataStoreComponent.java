package worker;

import java.util.ArrayList;

/**
 * Records kept on the device until they are uploaded.
 */
public final class DataStoreComponent extends WorkerComponent {
    public final ArrayList<Object> records = new ArrayList<>();

    public DataStoreComponent(MeasurementHub hub) {
        super(hub);
    }

    // Nothing to set up beyond being counted.
    @Override
    public void register() {
        start();
    }

    public void clear() {
        records.clear();
    }
}
