/*
 * Holds the label and value WFTextViews of one row layout plus the CartDetailRow they show;
 * LineItemRowBindingImpl implements setLineItem.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.CartDetailRow;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class LineItemRowBinding extends ViewDataBinding {
    public final WFTextView labelTextView;
    public final WFTextView valueTextView;
    /**
     * Named mLineItem, not mViewModel, matching the lineItem variable id that setVariable accepts.
     */
    public CartDetailRow mLineItem;

    public LineItemRowBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final WFTextView labelTextView, final WFTextView valueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
    }

    public abstract void setLineItem(CartDetailRow lineItem);
}
