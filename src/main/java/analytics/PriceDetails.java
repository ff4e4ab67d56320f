package analytics;

/** An installment plan: the payments committed to and those that follow. */
public class PriceDetails {
    public final long commitmentPayments;
    public final long subsequentPayments;

    public PriceDetails(long commitmentPayments, long subsequentPayments) {
        this.commitmentPayments = commitmentPayments;
        this.subsequentPayments = subsequentPayments;
    }
}
