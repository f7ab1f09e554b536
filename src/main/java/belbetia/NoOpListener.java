/*
 * Stateless singleton CostSummaryInteractionListener whose onInteraction does nothing, for places
 * that require a listener but need no reaction.
 */
package belbetia;

import homepage.carousel.costsummary.CostSummaryViewModel.CostSummaryInteractionListener;

public final class NoOpListener implements CostSummaryInteractionListener {

    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onInteraction() {

    }
}
