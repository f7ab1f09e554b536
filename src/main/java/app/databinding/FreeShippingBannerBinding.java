/*
 * Declares the views of the free-shipping banner layout: a banner image, an eyebrow text and a
 * shipping icon, each final and set once in the constructor, plus a replaceable EyebrowViewModel
 * that the concrete binding reads when it pushes values into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.productcard.zones.EyebrowViewModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class FreeShippingBannerBinding extends ViewDataBinding {
    public EyebrowViewModel mViewModel;
    public final WFSimpleDraweeView bannerImage;
    public final WFTextView freeShippingEyebrowText;
    public final ImageView shippingIcon;

    public FreeShippingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, WFSimpleDraweeView bannerImage,
            WFTextView freeShippingEyebrowText, ImageView shippingIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.freeShippingEyebrowText = freeShippingEyebrowText;
        this.shippingIcon = shippingIcon;
    }
}
