/*
 * Holds the five views of the hot-deals layout as final public fields, plus the two model
 * variables that the generated subclass fills in setVariable and reads in executeBindings.
 */
package app.databinding.pdp;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.brick3.InteractiveBrick;
import app.product.options.BasePhotoItem;

/**
 * This class serves as the base class for {@link HotDealsBinding}.
 */
public abstract class HotDealsBindingBase
      extends ViewDataBinding {
    public final WFTextView customerInfo;
    public final WFButton imageButton;
    public final WFSimpleDraweeView pdpImage;
    public final ConstraintLayout pdpSlideImageContainerHotDeals;
    public final WFTextView stillLookingTv;
    /**
     * Written by HotDealsBinding.setVariable; executeBindings copies each one to a local before
     * reading, and a null value leaves that model's views on their defaults.
     */
    public BasePhotoItem mViewModel;
    public InteractiveBrick mViewSimilarButtonViewModel;

    /**
     * _localFieldCount sets how many model slots the base class can observe; the subclass passes
     * 2.
     */
    public HotDealsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
          WFTextView customerInfo, WFButton imageButton, WFSimpleDraweeView pdpImage,
          ConstraintLayout pdpSlideImageContainerHotDeals, WFTextView stillLookingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerInfo = customerInfo;
        this.imageButton = imageButton;
        this.pdpImage = pdpImage;
        this.pdpSlideImageContainerHotDeals = pdpSlideImageContainerHotDeals;
        this.stillLookingTv = stillLookingTv;
    }

}
