/*
 * Holds direct references to the views of a basket product card and the OosProductItem currently
 * bound to it, so code can reach each view without a lookup. The class is abstract: a subclass
 * passes the view instances in through the constructor and pushes the item's data into them. The
 * view fields are final and set once. The item field is public and is replaced whenever a new item
 * is bound.
 */
package app.product.card.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.recommendations.similar.item.OosProductItem;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import org.apmem.tools.layouts.FlowLayout;

public abstract class BasketProductItemBinding extends ViewDataBinding {

    @NonNull
    public final WFTextView bannerText;
    @NonNull
    public final WFSimpleDraweeView basketProductImage;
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
     * The item last handed in for binding. BasketProductItemBindingImpl writes it in setVariable
     * and reads it in executeBindings. It stays null until an item is set, and a pass with no item
     * shows defaults.
     */
    public OosProductItem mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding and sizes the observable slots a
     * subclass can register. Each view argument is stored unchanged in the matching final field.
     */
    public BasketProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView bannerText, WFSimpleDraweeView basketProductImage, AppCompatImageButton editFavoritesImageButtion, Guideline guide40, WFTextView manufacturer, WFTextView moreOptionLabel, WFTextView priceRestrictionText, WFTextView productBadge, WFTextView productName, WFTextView productPrice, FlowLayout productPriceLayout, WFTextView productSalePrice, ReviewStarsComponent ratingBar, ConstraintLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerText = bannerText;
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
