/*
 * View model for a footer button that forwards a click to an ActionButtonListener when one is
 * present.
 */
package app.contactus.quickservice.ui;

import android.view.View;

import app.contactus.quickservice.model.FooterModel;
import app.databinding26.base.BaseViewModel;

public class ActionButtonModel extends BaseViewModel<FooterModel> {

    public interface ActionButtonListener {

        void onAction();
    }
    private ActionButtonListener interactions;

    /**
     * Clicks are ignored while no listener is set, which avoids a NullPointerException.
     */
    public void onClick(View view) {
        if (interactions != null) {
            interactions.onAction();
        }
    }

    /**
     * Protected, so only subclasses or same-package code can create it; it passes no data model to
     * the base.
     */
    protected ActionButtonModel() {
        super(null);
    }
}
