/*
 * Holds the seven view references and the SelectableItemCell view model for
 * ProductItemBindingImpl. The constructor only stores the views handed in by that subclass, which
 * keeps the root layout in a field of its own.
 */
package app.registry.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

import app.registry.cyrotro.headers.SelectableItemCell;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final View divider;
    public final WFTextViewAutoResize manufacturerName;
    public final WFSimpleDraweeView productImage;
    public final WFTextViewAutoResize productName;
    public final WFTextViewAutoResize productQuantity;
    public final WFTextViewAutoResize statusFlag;
    /**
     * Set only through ProductItemBindingImpl.setVariable. While it is null, executeBindings
     * unchecks the checkbox, removes both click listeners and passes null texts.
     */
    public SelectableItemCell mViewModel;

    public ProductItemBinding(Object obj, View view, int i, CheckBox checkbox, View divider, WFTextViewAutoResize manufacturerName, WFSimpleDraweeView productImage, WFTextViewAutoResize productName, WFTextViewAutoResize productQuantity, WFTextViewAutoResize statusFlag) {
        super(obj, view, i);
        this.checkbox = checkbox;
        this.divider = divider;
        this.manufacturerName = manufacturerName;
        this.productImage = productImage;
        this.productName = productName;
        this.productQuantity = productQuantity;
        this.statusFlag = statusFlag;
    }
}
