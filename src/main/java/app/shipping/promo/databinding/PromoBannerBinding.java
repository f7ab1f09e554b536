/*
 * Abstract base that exposes the banner's image view and the last view model set. The Impl
 * subclass supplies the view and assigns mViewModel in setVariable.
 */
package app.shipping.promo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dalnero.view.DalneRoImageViewModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class PromoBannerBinding extends ViewDataBinding {

    public final WFSimpleDraweeView bannerImage;

    public DalneRoImageViewModel mViewModel;

    public PromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WFSimpleDraweeView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

}
