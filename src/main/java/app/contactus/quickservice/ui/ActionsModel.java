/*
 * View model whose single click handler chooses between confirm and cancel, based on a flag fixed
 * at construction.
 */
package app.contactus.quickservice.ui;

import android.view.View;

import app.databinding26.model.BaseDataModel;
import app.databinding26.base.BaseViewModel;

public class ActionsModel extends BaseViewModel<BaseDataModel> {

    private final ActionsListener interactions;
    private final boolean isInProgress;

    public interface ActionsListener {

        void onConfirm();
        void onCancel();
    }

    public ActionsModel(ActionsListener interactions, boolean isInProgress) {
        // Passes an empty anonymous BaseDataModel, since this model has no data of its own.
        super(new BaseDataModel() {});
        this.interactions = interactions;
        this.isInProgress = isInProgress;
    }

    /**
     * With isInProgress true a click calls onConfirm, otherwise onCancel. The listener is called
     * without a check, so it must be non-null.
     */
    public void onClick(View view) {
        if (isInProgress) {
            interactions.onConfirm();
        } else {
            interactions.onCancel();
        }
    }
}
