/*
 * Declares the slide's overlay image, not-available label and container as final fields, plus the
 * ProductImageModel that PdpSlideImageBinding sets and that its click callback and executeBindings
 * read.
 */
package app.databinding.pdp;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.product.options.ProductImageModel;

import com.eldaza.eldaza.common.views.imageview.WFOverlayDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * This class serves as the base class for {@link PdpSlideImageBinding}.
 */
public abstract class PdpSlideImageBindingBase
      extends ViewDataBinding {
    public final WFOverlayDraweeView image;
    public final WFTextView imageNotAvailable;
    public final ConstraintLayout pdpSlideImageContainer;
    /**
     * Read fresh by _internalCallbackOnClick on each click, as well as by executeBindings.
     */
    public ProductImageModel mViewModel;

    /**
     * Receives the views in the order image, label, container, already cast by the subclass.
     */
    public PdpSlideImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
          WFOverlayDraweeView image, WFTextView imageNotAvailable,
          ConstraintLayout pdpSlideImageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageNotAvailable = imageNotAvailable;
        this.pdpSlideImageContainer = pdpSlideImageContainer;
    }

}
