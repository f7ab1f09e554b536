/*
 * Turns a reason list into one view model per reason, all sharing the listener given at
 * construction. Each reason's click is routed to at most one listener callback. Every call to
 * getReasonItemViewModels builds a fresh list, so item view models are not kept between calls.
 */
package app.registry.landing.ui;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.registry.landing.model.ReasonListModel;

import java.util.LinkedList;
import java.util.List;

public class ReasonListViewModel extends BaseViewModel<ReasonListModel> {

    private ReasonListViewModel.ReasonItemViewModel.ReasonClickListener interaction;

    public ReasonListViewModel(ReasonListModel model, ReasonListViewModel.ReasonItemViewModel.ReasonClickListener interaction) {
        super(model);
        this.interaction = interaction;
    }

    public List<ReasonListViewModel.ReasonItemViewModel> getReasonItemViewModels() {

        // Items follow the model's list order. An empty model list yields an empty result, and a
        // null one throws in the loop.
        List<ReasonListViewModel.ReasonItemViewModel> reasonItemViewModelList = new LinkedList<>();
        for (ReasonListModel.ReasonItemModel reasonItemModel : getModel().getSubReasonDataModals()) {
            reasonItemViewModelList.add(new ReasonListViewModel.ReasonItemViewModel(reasonItemModel, interaction));
        }
        return reasonItemViewModelList;
    }

    public static class ReasonItemViewModel extends BaseViewModel<ReasonListModel.ReasonItemModel> {

        public interface ReasonClickListener {
            void onLinkClick(String link, String trackingName);

            void onModalClick(String title, String content, boolean isFaqOptionNeeded, String trackingName);

            void onChecklistClick(String trackingName);
        }

        private ReasonClickListener interaction;

        public ReasonItemViewModel(ReasonListModel.ReasonItemModel model, ReasonClickListener interaction) {
            super(model);
            this.interaction = interaction;
        }

        /**
         * Checks link first, then modal content, then the checklist flag, and the first match
         * wins. An item with both modal strings and the checklist flag opens the modal, and an
         * item with none of them does nothing.
         */
        public void onReasonClick(View view) {
            if (getModel().hasLink())
                interaction.onLinkClick(getModel().getLink(), getModel().getTrackingName());
            else if (getModel().hasModalContent())
                interaction.onModalClick(getModel().getModalTitle(), getModel().getModalText(), getModel().isFaqOptionNeeded(), getModel().getTrackingName());
            else if (getModel().isChecklist())
                interaction.onChecklistClick(getModel().getTrackingName());
        }
    }
}
