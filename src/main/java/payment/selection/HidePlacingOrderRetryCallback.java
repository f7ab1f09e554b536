/*
 * A Brick built with a default BrickConfig and the given value that shows the
 * other-payment-methods layout. Binding does nothing, so the layout's content is fixed, and each
 * view gets a plain BrickViewHolder.
 */
package payment.selection;

import android.view.View;

import app.databinding26.brick.Brick;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.BrickValue;
import app.payment.LayoutIds;

public class HidePlacingOrderRetryCallback extends Brick {
    public HidePlacingOrderRetryCallback(BrickValue args) {
        super(new BrickConfig(), args);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.payments_brick_other_payment_methods;
    }

    // Static layout; nothing to bind.
    @Override
    public void bind(BrickViewHolder holder) {
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new BrickViewHolder(view);
    }
}
