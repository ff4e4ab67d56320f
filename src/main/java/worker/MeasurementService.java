package worker;

/**
 * The service side of measurement, run by its engine.
 */
public final class MeasurementService {
    public final MeasurementEngine engine;

    public MeasurementService(MeasurementEngine engine) {
        this.engine = engine;
    }
}
