/*
 * Row view model for a LabelItem that exposes the item as dataModel and turns a click into
 * ActionInteractions.onAction; the clicked View is not passed on, so the receiver learns only that
 * the action happened.
 */
package d.a.s.favorites;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.registry.product.LabelItem;

public class ActionViewModel extends BaseViewModel<LabelItem> {
    public final LabelItem dataModel;
    private final ActionInteractions interactions;

    public interface ActionInteractions {
        void onAction();
    }

    public ActionViewModel(LabelItem labelItem, ActionInteractions actionInteractions) {
        super(labelItem);
        this.dataModel = labelItem;
        this.interactions = actionInteractions;
    }

    public void onActionClick(View view) {
        this.interactions.onAction();
    }
}
