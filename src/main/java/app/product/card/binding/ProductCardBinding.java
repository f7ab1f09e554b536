/*
 * Holds the view references and the bound item for the product card binding;
 * BasketProductCardBindingImpl fills every view field through this constructor from its mapped
 * view array and keeps the item in mViewModel, which its executeBindings reads.
 */
package app.product.card.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.recommendations.similar.item.ProductCardItem;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ProductCardBinding extends ViewDataBinding {
    @NonNull
    public final WFSimpleDraweeView basketProductImage;
    /**
     * editFavoritesImageButtion, guide40, moreOptionLabel, priceRestrictionText, productBadge,
     * productPriceLayout and topView get no values from BasketProductCardBindingImpl; they are
     * exposed as references only.
     */
    @NonNull
    public final AppCompatImageButton editFavoritesImageButtion;
    @NonNull
    public final Guideline guide40;
    @NonNull
    public final WFTextView manufacturer;
    @NonNull
    public final WFTextView moreOptionLabel;
    @NonNull
    public final WFTextView priceRestrictionText;
    @NonNull
    public final WFTextView productBadge;
    @NonNull
    public final WFTextView productName;
    @NonNull
    public final WFTextView productPrice;
    @NonNull
    public final FlowLayout productPriceLayout;
    @NonNull
    public final WFTextView productSalePrice;
    @NonNull
    public final ReviewStarsComponent ratingBar;
    @NonNull
    public final ConstraintLayout topView;

    /**
     * Assigned by the subclass setVariable, which also registers the item for change notification
     * and marks it dirty; writing the field directly does neither.
     */
    public ProductCardItem mViewModel;

    /**
     * Each view field is final and assigned once here, so the subclass must pass the views in
     * exactly this parameter order; _localFieldCount is the number of observed objects the
     * subclass tracks.
     */
    public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WFSimpleDraweeView basketProductImage, AppCompatImageButton editFavoritesImageButtion, Guideline guide40,
            WFTextView manufacturer, WFTextView moreOptionLabel, WFTextView priceRestrictionText,
            WFTextView productBadge, WFTextView productName, WFTextView productPrice, FlowLayout productPriceLayout,
            WFTextView productSalePrice, ReviewStarsComponent ratingBar, ConstraintLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basketProductImage = basketProductImage;
        this.editFavoritesImageButtion = editFavoritesImageButtion;
        this.guide40 = guide40;
        this.manufacturer = manufacturer;
        this.moreOptionLabel = moreOptionLabel;
        this.priceRestrictionText = priceRestrictionText;
        this.productBadge = productBadge;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productPriceLayout = productPriceLayout;
        this.productSalePrice = productSalePrice;
        this.ratingBar = ratingBar;
        this.topView = topView;
    }
}
