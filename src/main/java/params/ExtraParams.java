package params;

/**
 * Extra parameters of a billing request.
 */
public final class ExtraParams {
}
