/*
 * Declares the single drawee view for a kit product thumbnail and the OrderSummaryViewModel2 whose
 * image URL the subclass binds into it.
 */
package app.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.OrderSummaryViewModel2;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class KitProductThumbnailBinding extends ViewDataBinding {

    public final WFSimpleDraweeView kitProductThumbnail;

    public OrderSummaryViewModel2 mViewModel;

    public KitProductThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, WFSimpleDraweeView kitProductThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kitProductThumbnail = kitProductThumbnail;
    }
}
