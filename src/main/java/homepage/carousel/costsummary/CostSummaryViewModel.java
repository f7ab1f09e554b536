/*
 * Wraps a CostSummaryModel, forwards clicks to an interaction listener and decides whether the
 * cost summary body is shown.
 */
package homepage.carousel.costsummary;

import android.view.View;

import app.databinding26.base.BaseViewModel;

import java.lang.ref.WeakReference;

public class CostSummaryViewModel extends BaseViewModel<CostSummaryModel> {

    /**
     * Held weakly, so this view model does not keep the listener alive; once the listener is
     * collected, handleClick does nothing.
     */
    private final WeakReference<CostSummaryViewModel.CostSummaryInteractionListener> interactionsWeakRef;

    public interface CostSummaryInteractionListener {
        void onInteraction();
    }

    public CostSummaryViewModel(CostSummaryModel costSummaryModel, CostSummaryInteractionListener listener) {
        super(costSummaryModel);
        this.interactionsWeakRef = new WeakReference<>(listener);
    }

    public void handleClick(View view) {
        if (interactionsWeakRef.get() != null) {
            interactionsWeakRef.get().onInteraction();
        }
    }

    /**
     * VISIBLE only for a non-null, non-empty list; an empty list is treated the same as a null
     * one.
     */
    public int getCostSummaryVisibility() {
        return (((CostSummaryModel) this.getDataModel()).getCostSummaryData() != null && ((CostSummaryModel) this.getDataModel()).getCostSummaryData().size() > 0) ? View.VISIBLE : View.GONE;
    }
}
