/*
 * Holds the view references and the view model that OrderItemBindingImpl binds. The constructor
 * stores the five views that subclass looks up. mViewModel starts null and is set only through the
 * subclass's setVariable, which executeBindings then reads.
 */
package app.registry.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.cyrotro.cells.ItemSummaryCell;

public abstract class OrderItemBinding extends ViewDataBinding {
    public final WFSimpleDraweeView orderImage;
    public final WFTextView productName;
    public final WFTextView productPrice;
    public final WFTextView productQuantity;
    public final ConstraintLayout topLayout;
    /**
     * Public and non-final so the subclass can assign it after construction. When it is null, the
     * next pass passes null to every view.
     */
    public ItemSummaryCell mViewModel;

    public OrderItemBinding(Object obj, View view, int i, WFSimpleDraweeView orderImage, WFTextView productName, WFTextView productPrice, WFTextView productQuantity, ConstraintLayout topLayout) {
        super(obj, view, i);
        this.orderImage = orderImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.topLayout = topLayout;
    }
}
