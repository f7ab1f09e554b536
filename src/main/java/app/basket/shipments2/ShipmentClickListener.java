/*
 * Turns a click on any view this listener is attached to into a call on the stored option-select
 * listener.
 */
package app.basket.shipments2;

import android.view.View;

public final class ShipmentClickListener implements View.OnClickListener {
    public final DeliveryOptionBrick.OptionSelectListener interactions;

    public final ShippingOptionItem dataModel;

    public ShipmentClickListener(DeliveryOptionBrick.OptionSelectListener optionSelectListener, ShippingOptionItem shippingOptionItem) {
        this.interactions = optionSelectListener;
        this.dataModel = shippingOptionItem;
    }

    @Override
    public final void onClick(View view) {
        // The option is read from the item at click time, not captured when the listener is built.
        this.interactions.onOptionSelected(this.dataModel.getShippingOption());
    }
}
