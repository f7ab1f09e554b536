package app.delivery.ui;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.delivery.window.DeliveryWindow;

/**
 * Represents a delivery window option
 */
public class DeliveryWindowItem extends BaseViewModel<DeliveryWindow> {
    private final WindowInteractions interactions;

    /**
     * Constructor
     *
     * @param model        Contains the delivery window we are interested in.
     * @param interactions The interface for how this view should interact with the view that contains the list.
     */
    public DeliveryWindowItem(DeliveryWindow model,
                              WindowInteractions interactions) {
        super(model);
        this.interactions = interactions;
    }

    /**
     * Called when the window is clicked. Will tell the parent that this VM has been selected
     *
     * @param view The view that was clicked
     */

    public void onWindowClicked(View view) {
        // This passes the model on and does not change its selected flag itself. The listener
        // decides what selecting it means.
        interactions.onWindowSelected(getModel());
    }

    /**
     * Interface for the window interactions that are possible with this item
     */
    public interface WindowInteractions {
        /**
         * Called when we have a window selected.
         *
         * @param window The window that was selected
         */
        void onWindowSelected(DeliveryWindow window);
    }
}
