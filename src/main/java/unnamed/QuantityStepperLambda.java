/*
 * Click handlers for a quantity stepper in a QuantityViewHolder: id 0 raises the quantity by one
 * and id 1 lowers it by one. Each reads the current value as text from the holder's picker view
 * model and reports the new number, with the product's SKU, to the holder's tracker. The clicked
 * View is only null-checked. This code calls the tracker but does not write the new value to the
 * picker view model.
 */
package unnamed;

import android.view.View;

import app.flooring.model.ProductQuantityViewModel;

import d.a.z.sb.b.quantity.QuantitySectionCallbacks;

import app.pdp.flooring.viewholder.QuantityViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class QuantityStepperLambda extends Lambda implements Function1 {
    public final int id;
    public final Object viewHolder;
    public final Object product;

    public QuantityStepperLambda(int id, Object viewHolder, Object product) {
        super(1);
        this.id = id;
        this.viewHolder = viewHolder;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        if (id == 0) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            // The picker keeps the quantity as a String, so Integer.parseInt throws
            // NumberFormatException if it is not a plain integer.
            int quantity = Integer.parseInt(QuantityViewHolder.getQuantityPickerViewModel((QuantityViewHolder) this.viewHolder).getQuantity()) + 1;
            // The new value may reach the maximum but not exceed it. For example, with a current
            // value of 4 and a maximum of 5, the new value of 5 is sent.
            if (quantity <= QuantityViewHolder.getQuantityPickerViewModel((QuantityViewHolder) this.viewHolder).getMaxQuantity()) {
                QuantitySectionCallbacks tracker = QuantityViewHolder.getTracker((QuantityViewHolder) this.viewHolder);
                // When the holder has no tracker, the click does nothing even if the new value is
                // in range.
                if (tracker != null) {
                    tracker.setQuantity(((ProductQuantityViewModel) this.product).getSku(), quantity);
                }
            }
            return Unit.INSTANCE;
        } else if (id == 1) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            // Decrement example: a current value of "3" gives 2, which is sent; "1" gives 0, which
            // fails the check below, so this path never reports a quantity under 1.
            int quantity = Integer.parseInt(QuantityViewHolder.getQuantityPickerViewModel((QuantityViewHolder) this.viewHolder).getQuantity()) - 1;
            if (quantity > 0) {
                QuantitySectionCallbacks tracker = QuantityViewHolder.getTracker((QuantityViewHolder) this.viewHolder);
                if (tracker != null) {
                    // Decrements go through updateQuantity, while increments use setQuantity.
                    tracker.updateQuantity(((ProductQuantityViewModel) this.product).getSku(), quantity);
                }
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
