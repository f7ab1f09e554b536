/*
 * Declares the view handles of a product status row, namely an image, a name, a status flag,
 * backordered and out-of-stock texts and a divider, plus the ItemDetailCell slot the
 * implementation reads. The constructor only stores what it is given.
 */
package app.registry.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registry.cyrotro.cells.ItemDetailCell;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class ProductStatusBindingBase extends ViewDataBinding {
    public final WFTextView backorderedInfo;
    /**
     * A plain View: the implementation only locates it and never writes to it.
     */
    public final View divider;
    public final WFTextView outOfStockInfo;
    public final WFSimpleDraweeView productImage;
    public final WFTextView productName;
    public final WFTextView statusFlag;
    /**
     * setVariable in the implementation writes this; a null value makes the next pass write
     * defaults to every bound view.
     */
    public ItemDetailCell mViewModel;

    public ProductStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount, WFTextView backorderedInfo, View divider, WFTextView outOfStockInfo, WFSimpleDraweeView productImage, WFTextView productName, WFTextView statusFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backorderedInfo = backorderedInfo;
        this.divider = divider;
        this.outOfStockInfo = outOfStockInfo;
        this.productImage = productImage;
        this.productName = productName;
        this.statusFlag = statusFlag;
    }
}
