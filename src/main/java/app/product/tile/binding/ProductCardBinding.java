/*
 * Holds typed references to every view of a product card layout so that binding code can reach
 * them without lookups, plus a slot for the item view model that drives them. All view references
 * arrive through the single constructor and are stored once in public final fields. Only
 * mViewModel can change afterwards. The class is abstract, so it is used through a subclass that
 * supplies the binding logic on top of ViewDataBinding.
 */
package app.product.tile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

import org.apmem.tools.layouts.FlowLayout;

import app.recentlyviewed.item.RecentlyViewedItemViewModel;

public abstract class ProductCardBinding extends ViewDataBinding {
    /**
     * View references are final and are never null-checked here, so whatever the constructor
     * receives is what callers see for the life of the binding.
     */
    public final AppCompatImageButton addToFavoritesImageButton;
    public final LinearLayout addToRegistry;
    public final WFTextView bannerText;
    public final WFSimpleDraweeView basketProductImage;
    public final WFTextViewAutoResize circleBadgeText;
    public final WFTextView daySaleMessage;
    public final WFTextView manufacturer;
    public final WFTextView openboxLayout;
    public final WFTextView priceCopy;
    public final WFTextView priceRestrictionText;
    public final WFTextView productBadge;
    public final WFTextView productName;
    public final WFTextView productPrice;
    public final FlowLayout productPriceLayout;
    public final WFTextView productPricePrefix;
    public final WFTextView productSalePrice;
    public final WFTextView promoText;
    public final RatingBar ratingBar;
    public final LinearLayout ratingLayout;
    public final WFTextView reviews;
    public final WFTextView rrpPrice;
    public final WFTextView rrpProductPrefix;
    public final FlowLayout shippingInfoBottom;
    public final WFTextView shippingInfoBottomText;
    public final WFTextView shippingInfoTop;
    public final ImageView threedTag;
    /**
     * Unlike the view fields, this is not final and is not set by the constructor, so it stays
     * null until something assigns it. Code that reads it must allow for null before a view model
     * is bound.
     */
    public RecentlyViewedItemViewModel mViewModel;

    /**
     * Most parameters share the WFTextView type, so the compiler cannot catch two arguments given
     * in swapped order. Callers must pass the views in exactly this parameter order, which mirrors
     * the field list.
     */
    public ProductCardBinding(Object obj, View view, int i, AppCompatImageButton addToFavoritesImageButton, LinearLayout addToRegistry, WFTextView bannerText, WFSimpleDraweeView basketProductImage, WFTextViewAutoResize circleBadgeText, WFTextView daySaleMessage, WFTextView manufacturer, WFTextView openboxLayout, WFTextView priceCopy, WFTextView priceRestrictionText, WFTextView productBadge, WFTextView productName, WFTextView productPrice, FlowLayout productPriceLayout, WFTextView productPricePrefix, WFTextView productSalePrice, WFTextView promoText, RatingBar ratingBar, LinearLayout ratingLayout, WFTextView reviews, WFTextView rrpPrice, WFTextView rrpProductPrefix, FlowLayout shippingInfoBottom, WFTextView shippingInfoBottomText, WFTextView shippingInfoTop, ImageView threedTag) {
        // Passes the binding component, the root view and the count of observed local fields to
        // ViewDataBinding. Java requires this call before any field assignment.
        super(obj, view, i);
        this.addToFavoritesImageButton = addToFavoritesImageButton;
        this.addToRegistry = addToRegistry;
        this.bannerText = bannerText;
        this.basketProductImage = basketProductImage;
        this.circleBadgeText = circleBadgeText;
        this.daySaleMessage = daySaleMessage;
        this.manufacturer = manufacturer;
        this.openboxLayout = openboxLayout;
        this.priceCopy = priceCopy;
        this.priceRestrictionText = priceRestrictionText;
        this.productBadge = productBadge;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productPriceLayout = productPriceLayout;
        this.productPricePrefix = productPricePrefix;
        this.productSalePrice = productSalePrice;
        this.promoText = promoText;
        this.ratingBar = ratingBar;
        this.ratingLayout = ratingLayout;
        this.reviews = reviews;
        this.rrpPrice = rrpPrice;
        this.rrpProductPrefix = rrpProductPrefix;
        this.shippingInfoBottom = shippingInfoBottom;
        this.shippingInfoBottomText = shippingInfoBottomText;
        this.shippingInfoTop = shippingInfoTop;
        this.threedTag = threedTag;
    }
}
