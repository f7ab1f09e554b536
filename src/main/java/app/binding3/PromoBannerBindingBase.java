/*
 * Abstract binding base holding the banner image view and the GiftCardOptionsItem model that
 * PromoBannerBinding binds; i goes to ViewDataBinding as the observed-field count.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.giftcard.options.GiftCardOptionsItem;

public abstract class PromoBannerBindingBase extends ViewDataBinding
{

    public PromoBannerBindingBase(Object obj, View view, int i, WFSimpleDraweeView wfsimpledraweeview)
    {
        super(obj, view, i);
        promoBannerImage = wfsimpledraweeview;
    }

    public final WFSimpleDraweeView promoBannerImage;
    public GiftCardOptionsItem mViewModel;
}
