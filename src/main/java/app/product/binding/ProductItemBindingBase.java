/*
 * Holds direct references to the views of a product item layout, together with the product model
 * currently bound to them. A subclass passes each view to the constructor once, after finding it
 * in the root. It then implements setViewModel to attach a model and have the views filled from
 * it.
 */
package app.product.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.product.header.ProductOverviewDomainModel;

public abstract class ProductItemBindingBase extends ViewDataBinding {
    public final Barrier barrier;
    public final ButtonComponent button;
    public final WFTextView freeWithReview;
    public final WFTextView priceText;
    public final WFSimpleDraweeView productImage;
    public final WFTextView productListPrice;
    public final LinearLayout productListPriceLayout;
    public final WFTextView productListPricePrefix;
    public final WFTextView productNameText;
    public final ReviewStarsComponent productRatingBar;
    public final WFTextView productRatingCount;
    public final LinearLayout productRatingLayout;
    /**
     * Stays null until setViewModel stores a model; the subclass reads it at the start of each
     * binding pass.
     */
    public ProductOverviewDomainModel mViewModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * binding can track. The view fields are final, so the views passed here are the ones used for
     * the binding's whole life.
     */
    public ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  Barrier barrier, ButtonComponent button, WFTextView freeWithReview,
                                  WFTextView priceText, WFSimpleDraweeView productImage, WFTextView productListPrice,
                                  LinearLayout productListPriceLayout, WFTextView productListPricePrefix,
                                  WFTextView productNameText, ReviewStarsComponent productRatingBar,
                                  WFTextView productRatingCount, LinearLayout productRatingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.freeWithReview = freeWithReview;
        this.priceText = priceText;
        this.productImage = productImage;
        this.productListPrice = productListPrice;
        this.productListPriceLayout = productListPriceLayout;
        this.productListPricePrefix = productListPricePrefix;
        this.productNameText = productNameText;
        this.productRatingBar = productRatingBar;
        this.productRatingCount = productRatingCount;
        this.productRatingLayout = productRatingLayout;
    }
    /**
     * In the subclass shown, a null model is accepted: texts are then cleared and visibilities
     * fall back to 0.
     */
    public abstract void setViewModel(ProductOverviewDomainModel viewModel);
}
