/*
 * Declares the three bound views of the legacy slide layout, plus the photo item variable that
 * LegacyPdpBinding assigns in setVariable and reads in executeBindings.
 */
package app.databinding.pdp;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.product.options.BasePhotoItem;

/**
 * This class serves as the base class for {@link LegacyPdpBinding}.
 */
public abstract class LegacyPdpBindingBase
        extends ViewDataBinding {
    public final WFTextView customerInfo;
    public final WFSimpleDraweeView pdpImage;
    public final ConstraintLayout pdpSlideImageContainerLegacyPdp;
    /**
     * Assigning this field directly sets no dirty bit and moves no observer; setVariable is the
     * path that does both.
     */
    public BasePhotoItem mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, giving one observer slot for the photo item.
     */
    public LegacyPdpBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            WFTextView customerInfo, WFSimpleDraweeView pdpImage,
            ConstraintLayout pdpSlideImageContainerLegacyPdp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerInfo = customerInfo;
        this.pdpImage = pdpImage;
        this.pdpSlideImageContainerLegacyPdp = pdpSlideImageContainerLegacyPdp;
    }

}
