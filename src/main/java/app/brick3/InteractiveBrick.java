/*
 * Wraps an ActionButtonModel as a bindable item and forwards its click to a BrickInteractions
 * callback. createClickListener returns a listener only when the model is enabled and a callback
 * is present; otherwise it returns null and no click is wired. isEnabled and getSubtitle read
 * straight from the model.
 */
package app.brick3;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.ui.model.ActionButtonModel;

public class InteractiveBrick<T extends ActionButtonModel> extends BaseViewModel<T> {
    private static final long serialVersionUID = -5482421368443940009L;

    /**
     * Marked transient, so it is left out when the object is serialized; after deserializing it is
     * null and createClickListener returns null.
     */
    private transient BrickInteractions interactions;

    public InteractiveBrick(T model,
        BrickInteractions interactions) {
        super(model);
        this.interactions = interactions;
    }

    public boolean isEnabled() {
        return getModel()
            .isEnabled();
    }

    public View.OnClickListener createClickListener() {
        if (isEnabled() && interactions != null) {
            return this::onItemClick;
        }
        return null;
    }

    public String getSubtitle() {
        return getModel()
            .getSubtitle();
    }

    /**
     * Needs interactions to be non-null, which createClickListener checks before handing out this
     * method.
     */
    public void onItemClick(View view) {
        interactions.onCallToActionClicked(getModel());
    }

    public interface BrickInteractions {
        void onCallToActionClicked(ActionButtonModel model);
    }
}
