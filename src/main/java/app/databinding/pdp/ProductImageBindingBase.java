/*
 * Exposes the preview image view and the VideoItem variable that ProductImageBinding stores in
 * setVariable and reads in executeBindings.
 */
package app.databinding.pdp;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.product.options.VideoItem;

/**
 * This class serves as the base class for {@link ProductImageBinding}.
 */
public abstract class ProductImageBindingBase
      extends ViewDataBinding {
    public final WFSimpleDraweeView productImage;
    public VideoItem mViewModel;

    /**
     * The subclass passes one observer slot and the view from its slot 1.
     */
    public ProductImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
          WFSimpleDraweeView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
    }

}
