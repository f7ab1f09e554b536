/*
 * Holds the two text views of the out-of-stock layout and the current OpenBoxProductViewHolder for
 * OutOfStockBinding. openboxPurchase is bound by the subclass and outOfStockText is only located;
 * mViewModel is null until setVariable assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.openbox.sales.view.OpenBoxProductViewHolder;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class OutOfStockBindingBase extends ViewDataBinding {
    public final WFTextView openboxPurchase;
    public final WFTextView outOfStockText;
    // variables
    public OpenBoxProductViewHolder mViewModel;

    public OutOfStockBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
   , final WFTextView openboxPurchase, final WFTextView outOfStockText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openboxPurchase = openboxPurchase;
        this.outOfStockText = outOfStockText;
    }
}
