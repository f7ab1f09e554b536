/*
 * Forwards a click on a scheduled-delivery row to the delivery interactions, passing the
 * delivery-windows model of the row it was built for. Both values are fixed when the listener is
 * built and are checked for null on each click, before anything is forwarded. The clicked view is
 * ignored, so one listener instance serves exactly one row's data.
 */
package app.cart.viewmodels;

import android.view.View;

import app.basket.shipments.BasketDeliveryWindowDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionClickListener implements View.OnClickListener {
    public final ScheduledDeliveryViewModel.ScheduledDeliveryInteractions interactions;
    public final BasketDeliveryWindowDataModel dataModel;

    @Override
    public final void onClick(View v) {
        ScheduledDeliveryViewModel.ScheduledDeliveryInteractions scheduledDeliveryInteractions = this.interactions;
        BasketDeliveryWindowDataModel basketDeliveryWindowDataModel = this.dataModel;
        // Intrinsics fails fast with a named error if either captured value is null, so
        // onEditDelivery is never reached with a missing model.
        Intrinsics.checkNotNullParameter(scheduledDeliveryInteractions, "$interactions");
        Intrinsics.checkNotNullParameter(basketDeliveryWindowDataModel, "$dataModel");
        scheduledDeliveryInteractions.onEditDelivery(basketDeliveryWindowDataModel.getDeliveryWindowsDataModel());
    }

    public InteractionClickListener(ScheduledDeliveryViewModel.ScheduledDeliveryInteractions scheduledDeliveryInteractions, BasketDeliveryWindowDataModel basketDeliveryWindowDataModel) {
        this.interactions = scheduledDeliveryInteractions;
        this.dataModel = basketDeliveryWindowDataModel;
    }
}
