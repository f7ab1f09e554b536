/*
 * Abstract data binding for a product tile. It holds final references to the tile's views, among
 * them the image, badges, name, manufacturer, prices, rating stars, shipping and promo text and
 * the flow layouts grouping them. It also holds a replaceable view model of the open-box price
 * type. It has no binding logic of its own, and a concrete subclass must supply every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

import d.a.openbox.sales.view.OpenBoxPriceViewHolder;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ProductTileBinding extends ViewDataBinding {
    public final WFSimpleDraweeView basketProductImage;
    public final WFTextView buyItNew;
    public final FlowLayout buyItNewLayout;
    public final WFTextView by;
    public final WFTextViewAutoResize circleBadgeText;
    public final WFTextView manufacturer;
    /**
     * The constructor does not set this field, so it stays null until assigned; unlike the view
     * fields, it is not final.
     */
    public OpenBoxPriceViewHolder mViewModel;
    public final FlowLayout priceLayout;
    public final WFTextView priceText;
    public final WFTextView productBadge;
    public final WFTextView productClearanceMinPrice;
    public final WFTextView productName;
    public final WFTextView productUnitSalePrice;
    public final WFTextView promoText;
    public final ReviewStarsComponent ratingBar;
    public final FlowLayout shippingInfoBottom;
    public final WFTextView shippingInfoBottomFirstPart;
    public final WFTextView shippingInfoTop;
    public final ImageView threedTag;

    /**
     * Views are matched to fields by position only. Eleven of the eighteen are WFTextView and
     * three are FlowLayout, so passing two of them in swapped order still compiles but binds the
     * wrong views. The int is forwarded unchanged to ViewDataBinding.
     */
    public ProductTileBinding(Object obj, View view, int i, WFSimpleDraweeView basketProductImage, WFTextView buyItNew, FlowLayout buyItNewLayout, WFTextView by, WFTextViewAutoResize circleBadgeText, WFTextView manufacturer, FlowLayout priceLayout, WFTextView priceText, WFTextView productBadge, WFTextView productClearanceMinPrice, WFTextView productName, WFTextView productUnitSalePrice, WFTextView promoText, ReviewStarsComponent ratingBar, FlowLayout shippingInfoBottom, WFTextView shippingInfoBottomFirstPart, WFTextView shippingInfoTop, ImageView threedTag) {
        super(obj, view, i);
        this.basketProductImage = basketProductImage;
        this.buyItNew = buyItNew;
        this.buyItNewLayout = buyItNewLayout;
        this.by = by;
        this.circleBadgeText = circleBadgeText;
        this.manufacturer = manufacturer;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.productBadge = productBadge;
        this.productClearanceMinPrice = productClearanceMinPrice;
        this.productName = productName;
        this.productUnitSalePrice = productUnitSalePrice;
        this.promoText = promoText;
        this.ratingBar = ratingBar;
        this.shippingInfoBottom = shippingInfoBottom;
        this.shippingInfoBottomFirstPart = shippingInfoBottomFirstPart;
        this.shippingInfoTop = shippingInfoTop;
        this.threedTag = threedTag;
    }
}
