/*
 * Click handler that lowers by one the selected quantity on the model taken from the holder passed
 * at construction.
 */
package app.databinding18;

import android.view.View;

public final class QuantityDecrementListener implements View.OnClickListener{
    public final BasketProductViewHolder parent;

    public QuantityDecrementListener(BasketProductViewHolder parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        BasketProductDataModel model = (BasketProductDataModel) this.parent.getModel();
        BasketProductDataModel current = (BasketProductDataModel) this.parent.getModel();
        // Unchecked step: 3 becomes 2 and 0 becomes -1. A model of another type makes the casts
        // above throw ClassCastException.
        current.setQuantitySelected(current.getQuantitySelected() - 1);
        // write the new quantity back through the model fetched first
        model.setQuantitySelected(current.getQuantitySelected());

    }

}
