package offers;

import java.util.List;

import billing.PricingPhaseDetails;

/** A subscription offer's pricing phases, in order. */
public class PricingPhases {
    public final List<PricingPhaseDetails> phases;

    public PricingPhases(List<PricingPhaseDetails> phases) {
        this.phases = phases;
    }
}
