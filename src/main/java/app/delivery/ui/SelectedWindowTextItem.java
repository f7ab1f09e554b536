package app.delivery.ui;

import android.content.res.Resources;

import app.cart.basket.CartStrings;
import app.databinding26.base.BaseViewModel;
import app.delivery.window.DeliverySchedule;

/**
 * VM for the currently selected window text
 */
public class SelectedWindowTextItem extends BaseViewModel<DeliverySchedule> {
    private final Resources resources;

    /**
     * Default constructor
     *
     * @param model         The model
     * @param resources     The resources that can be used to build strings
     */
    public SelectedWindowTextItem(DeliverySchedule model, Resources resources) {
        super(model);
        this.resources = resources;
    }

    /**
     * @return The text for the currently selected window
     */
    public String getSelectedWindowText() {
        // The text comes from the schedule's current window text, which is set once when the
        // schedule is built, so it does not follow later window picks.
        return resources.getString(CartStrings.your_current_selected_window_is,
                getModel().getCurrentWindowText());
    }
}
