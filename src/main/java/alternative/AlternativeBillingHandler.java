package alternative;

/** Handles the user's choice of alternative billing. */
public class AlternativeBillingHandler {
}
