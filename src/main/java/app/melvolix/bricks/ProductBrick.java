/*
 * Shows one product card in the view-in-room review list: image, name, formatted sale and list
 * prices, and either an add-to-cart button or a notify-me button. The constructor stores the
 * product info, the shared add-to-cart data model, the fragment manager and the price formatter,
 * and reads the locale flag once. bindViewHolder reads those objects again on every bind, so
 * changes to them, or a call to setAddToCartEnable, show up only at the next bind. Whether
 * add-to-cart or notify-me is shown depends on PlacementValidator, checked after any selected
 * options have been cleared.
 */
package app.melvolix.bricks;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.notifyme.NotifyMeFragment;

import app.ar.planes.PlacementValidator;
import app.ar.util.HelperUtils;
import app.databinding26.brick.Brick;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.BrickPaddingFactory;
import app.cart.dialog.EldazaFragmentManager;
import app.cart.model.AddToCartDataModel;
import app.design.token.SaleLabelFontColor;
import app.locale.LocaleManager;
import app.marker2.PrivacyMarker;
import app.price.PriceFormatter;
import app.ui.components.extensions.ComponentExtensionsKt;
import app.melvolix.ArDimens;
import app.melvolix.ArStrings;
import app.melvolix.LayoutIds;
import app.melvolix.MelvoLixIds;
import app.melvolix.model.ProductInfo;

import java.math.BigDecimal;

public class ProductBrick extends Brick {

    /**
     * Step name sent to the listener on every add-to-cart press.
     */
    public static final String STEP_FOR_TRACKING = "review";
    private final ProductInfo dataModel;
    private final AddToCartListener addToCartListener;
    private final PriceFormatter priceFormatter;
    /**
     * Set once from the locale manager and never updated; together with the product flag it
     * decides whether the price is replaced by the see-price-in-cart text.
     */
    private final boolean isWFUSOrJoss;
    private PlacementValidator visibilityHelper;
    private AddToCartDataModel addToCartDataModel;
    private EldazaFragmentManager eldazaFragmentManager;
    /**
     * Starts true and is read only in bindViewHolder; while it is false, a bind attaches no
     * add-to-cart click listener.
     */
    private boolean addToCartEnable = true;
    private PrivacyMarker melvoLixShim;

    public ProductBrick(
        ProductInfo dataModel,
        AddToCartListener addToCartListener,
        EldazaFragmentManager eldazaFragmentManager,
        BrickPaddingFactory brickPaddingFactory,
        PriceFormatter priceFormatter,
        PrivacyMarker melvoLixShim,
        AddToCartDataModel addToCartDataModel, LocaleManager localeManager) {
        // Padding comes from the shared factory using the no_dp and eight_dp dimensions, the same
        // values ShareBrick uses.
        super(new BrickConfig(), brickPaddingFactory.create(ArDimens.no_dp, ArDimens.eight_dp));
        this.dataModel = dataModel;
        this.addToCartListener = addToCartListener;
        this.eldazaFragmentManager = eldazaFragmentManager;
        this.priceFormatter = priceFormatter;
        this.melvoLixShim = melvoLixShim;
        this.addToCartDataModel = addToCartDataModel;
        // Each brick builds its own validator instead of receiving one.
        this.visibilityHelper = new PlacementValidator();
        isWFUSOrJoss = localeManager.isComOrJoss();
    }

    // Opens the notify-me screen for the current product and its selected options
    public void showNotifyMe(View v) {
        // Passes the event-or-SKU and the selected-options string of the current product, so the
        // screen reflects the options chosen when it is tapped.
        NotifyMeFragment fragment = NotifyMeFragment.newInstance(dataModel.getEventOrSku(),
            dataModel.getSelectedOptionsString(), true);
        eldazaFragmentManager.showDialogCallback(fragment);
    }

    public void setAddToCartEnable(boolean addToCartEnable) {
        this.addToCartEnable = addToCartEnable;
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new ProductViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_in_room_product_brick;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        // Holders of any other type are skipped silently and leave the view unbound.
        if (!(holder instanceof ProductViewHolder)) {
            return;
        }

        ProductViewHolder productHolder = (ProductViewHolder) holder;
        Context context = productHolder.itemView.getContext();

        // A product image URL wins; the IRE id is used only when the URL is null.
        if (dataModel.getProductImageUrl() != null) {
            productHolder.image.setUrl(dataModel.getProductImageUrl());
        } else {
            productHolder.image.setIreId(dataModel.getProductIreId());
        }

        productHolder.productName.setText(dataModel.getName());

        // Formatted before the branch because the list-price check below compares against this
        // string, even when the sale price itself is hidden.
        String salePrice = priceFormatter.formatPriceWithFraction(dataModel.getSalePriceTotal());
        // Both the product flag and the locale flag must be true to hide the price; in that case
        // the sale color treatment is skipped too.
        if (dataModel.isDontShowPriceUntilCart() && isWFUSOrJoss) {
            productHolder.salePrice.setText(context.getString(
                ArStrings.view_in_room_see_price_in_cart));
        } else {
            // The per-square-unit suffix is appended and the joined text goes through
            // Html.fromHtml, so any markup in the price or the suffix is rendered, not shown as
            // text.
            if (dataModel.isFlooringOrWallpaper()) {
                StringBuilder stringBuilder =
                    HelperUtils.builderWithText(salePrice).append(context.getResources()
                        .getString(ArStrings.view_in_room_sq_units));
                productHolder.salePrice.setText(Html.fromHtml(stringBuilder.toString()));
            } else {
                productHolder.salePrice.setText(salePrice);
            }
            // The sale color is set only here; this bind never sets any other color.
            if (dataModel.isShowDailySalesTreatment()) {
                productHolder.salePrice.setTextColor(ComponentExtensionsKt.resolve(
                    SaleLabelFontColor.INSTANCE, context)
                    .getColorValue());
            }
        }

        String listPrice = priceFormatter.formatPriceWithFraction(dataModel.getListPriceTotal());
        // The list price is hidden when it is zero or when its formatted text matches the sale
        // price. compareTo treats 0 and 0.00 as equal, and because the string check uses formatted
        // values, prices that differ only past the shown fraction count as the same.
        if (dataModel.getListPriceTotal().compareTo(BigDecimal.ZERO) == 0
            || listPrice.equals(salePrice)) {
            productHolder.listPrice.setVisibility(View.GONE);
        } else {
            productHolder.listPrice.setVisibility(View.VISIBLE);
            // Uses the same unit suffix and HTML handling as the sale price, so both prices read
            // alike.
            if (dataModel.isFlooringOrWallpaper()) {
                StringBuilder stringBuilder =
                    HelperUtils.builderWithText(listPrice).append(context.getResources()
                        .getString(ArStrings.view_in_room_sq_units));
                productHolder.listPrice.setText(Html.fromHtml(stringBuilder.toString()));
            } else {
                productHolder.listPrice.setText(listPrice);
            }
        }

        if (addToCartEnable) {
            productHolder.addToCart.setOnClickListener(v -> addToCartListener.onAddToCartPressed(STEP_FOR_TRACKING));
        }

        // Clears the selected options on the shared product model before the placement check, so
        // the check runs as if no options were chosen.
        if (addToCartDataModel.hasGeneralElectricValidationError()) {
            addToCartDataModel.getProduct().selectedOptions.clear();
        }
        // When the product can't be placed, notify-me takes the place of add-to-cart; the two
        // buttons are never visible together.
        if (!visibilityHelper.isPlaceable(dataModel,
            addToCartDataModel)) {
            productHolder.addToCart.setVisibility(View.GONE);

            productHolder.notifyMe.setVisibility(View.VISIBLE);
            productHolder.notifyMe.setOnClickListener(this::showNotifyMe);
        } else {
            productHolder.addToCart.setVisibility(View.VISIBLE);
            productHolder.notifyMe.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the host screen; it receives STEP_FOR_TRACKING as the step.
     */
    public interface AddToCartListener {
        void onAddToCartPressed(String step);
    }

    /**
     * Looks up the card's views once per inflated layout, so bindViewHolder can reuse them.
     */
    public static class ProductViewHolder extends BrickViewHolder {

        public final ImageComponent image;
        public final TextComponent productName;
        public final TextComponent salePrice;
        public final TextComponent listPrice;
        public final ButtonComponent addToCart;
        public final ButtonComponent notifyMe;

        public ProductViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(MelvoLixIds.image);
            productName = itemView.findViewById(MelvoLixIds.product_name);
            salePrice = itemView.findViewById(MelvoLixIds.sale_price);
            listPrice = itemView.findViewById(MelvoLixIds.list_price);
            // The strike-through flag is added to the existing paint flags once, when the holder
            // is created, and every bind keeps it.
            listPrice.setPaintFlags(listPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            addToCart = itemView.findViewById(MelvoLixIds.add_to_cart);
            notifyMe = itemView.findViewById(MelvoLixIds.notify_me);
        }
    }
}
