/*
 * Turns a ProductHeaderDataModel into product header display values: price strings, styled name,
 * count text, label color and one action button. Button clicks come back through AddToCartAction
 * or NotifyMeAction to the trigger methods. Those methods pass the model and the transaction id
 * fixed at construction to the DomainInteractions callback.
 */
package app.product.header;

import android.content.Context;
import android.content.res.Resources;

import app.text.HtmlTextFormatter;
import app.design.token.SaleLabelFontColor;
import app.loading.ButtonComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.shop.components.presets.text.TextStyles;
import app.databinding26.base.BaseViewModel;
import app.ui.components.extensions.ColorExtensionsKt;
import app.shop.domain.DomainColors;
import app.shop.domain.DomainStrings;
import app.productoverview.documents.ProductHeaderDataModel;
import app.ar.util.HelperUtils;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;

public class ProductOverviewDomainModel extends BaseViewModel<ProductHeaderDataModel> {

    /**
     * A price string equal to this is treated as unset and replaced by a value built from the
     * local price model.
     */
    private static final String ZERO_DOLLAR = "$0.00";

    private final DomainInteractions interactions;
    private final String transactionId;
    private final Resources resources;
    private final HtmlTextFormatter stringUtil;
    private final int salesLabelColorInt;

    public ProductOverviewDomainModel(ProductHeaderDataModel dataModel,
                                      DomainInteractions interactions,
                                      String transactionId,
                                      Resources resources,
                                      HtmlTextFormatter stringUtil,
                                      Context context) {
        super(dataModel);

        this.interactions = interactions;
        this.transactionId = transactionId;
        this.resources = resources;
        this.stringUtil = stringUtil;
        // Resolved once from the context here and reused by getSalesLabelColor, so that getter
        // needs no context.
        this.salesLabelColorInt =
                ColorExtensionsKt.resolveColor(SaleLabelFontColor.INSTANCE, context).getColorValue();
    }

    /**
     * Returns the current price unless it is exactly "$0.00", in which case it builds "$" followed
     * by the local price model's list price; a null current price throws NullPointerException.
     */
    public String getListPriceText() {
        return !getModel().getCurrentPrice().equals(ZERO_DOLLAR)
                ? getModel().getCurrentPrice()
                : HelperUtils.builderWithText("$").append(getModel().getDataModel().getLocalPriceModel().listPrice).toString();
    }

    public CharSequence getFormattedName() {
        return stringUtil.toSpanned(getModel().getName());
    }

    public TextComponent.TextViewModel createNameText() {
        TextStyles.INSTANCE.getPrimary();
        // The DomainTextConfigurer leaves the primary preset unchanged; the name is then limited
        // to two lines with an ellipsis at the end.
        final TextComponent.TextViewModel nameText = TextComponentPresets.createPrimary(DomainTextConfigurer.INSTANCE);
        nameText.setText(stringUtil.toSpanned(getModel().getName()));
        nameText.setEllipsizeEnd(true);
        nameText.setMaxLines(2);

        return nameText;
    }

    public String getDomainCountText() {
        // Formats the model's quantity into the count string resource as an Integer format
        // argument.
        return resources.getString(DomainStrings.pdp_domain_count_format, Integer.valueOf(getModel().getQuantity()));
    }

    /**
     * Same fallback as getListPriceText, but the value checked is the model's getSku and the
     * fallback uses the local sale price.
     */
    public CharSequence getSalePriceText() {
        return !getModel().getSku().equals(ZERO_DOLLAR)
                ? getModel().getSku()
                : HelperUtils.builderWithText("$").append(getModel().getDataModel().getLocalPriceModel().salePrice).toString();
    }

    public int getSalesLabelColor() {
        // Discounted products use the sale label color resolved in the constructor; all others use
        // the legacy black resource color.
        if (getModel().isDiscounted()) {
            return salesLabelColorInt;
        } else {
            return resources.getColor(DomainColors.legacy_color_black);
        }
    }

    public Unit triggerAddToCart() {
        // AddToCartAction calls this on each click, passing along the transaction id fixed at
        // construction.
        interactions.onAddToCartClicked(getModel(), transactionId);
        return Unit.INSTANCE;
    }

    public Unit triggerNotifyMe() {
        interactions.onNotifyMeClicked(getModel(), transactionId);
        return Unit.INSTANCE;
    }

    public ButtonComponent.ButtonViewModel createActionButton() {
        // if the product can be added to the cart, show ADD TO CART, ADDING while it is being added,
        // or VIEW FULL PRODUCT if lite-ship inventory is missing
        // if product cannot be added to the cart, show NOTIFY ME

        if (getModel().canAddToCart()) {
            // Missing inventory is checked before the adding state, so the view-full-product label
            // wins when both hold; every label in this branch keeps AddToCartAction as the click
            // listener.
            final ButtonComponent.ButtonViewModel addToCartButtonViewModel = ButtonComponentFactory.createDefaultButton();
            addToCartButtonViewModel.setText(
                    resources.getString(
                            (getModel().isWellarexInventoryMissing()
                                    ? DomainStrings.productoverview_domain_view_full_product
                                    : (getModel().isAddingToCart())
                                    ? DomainStrings.productoverview_domain_adding
                                    : DomainStrings.productoverview_domain_add_to_cart)));
            addToCartButtonViewModel.fillParent();
            addToCartButtonViewModel.setButtonClickListener(new AddToCartAction(this));

            return addToCartButtonViewModel;
        } else {
            // The notify-me button comes from the spacer preset, not the default one, and is set
            // to fill its parent like the add button.
            final ButtonComponent.ButtonViewModel notifyMeButtonViewModel = ButtonComponentFactory.createSpacer();
            notifyMeButtonViewModel.setText(resources.getString(DomainStrings.productoverview_domain_notify_me));
            notifyMeButtonViewModel.fillParent();
            notifyMeButtonViewModel.setButtonClickListener(new NotifyMeAction(this));

            return notifyMeButtonViewModel;
        }
    }

    public TextComponent.TextViewModel createFreeWithReviewLabel() {
        TextStyles.INSTANCE.getPrimary();
        // Each call builds a fresh primary-style label with fixed free-with-review text;
        // FreeLabelTextConfigurer leaves the preset unchanged.
        final TextComponent.TextViewModel textVM =
                TextComponentPresets.createPrimary(FreeLabelTextConfigurer.INSTANCE);
        textVM.setText(resources.getString(DomainStrings.productoverview_domain_free_with_review_label));

        return textVM;
    }

    public String getPromoText() {
        // Uses the string form of the event time, or an empty string when there is none;
        // ImageDescriptionBinder feeds this into an image view model.
        return (getModel().getEventTime() != null) ? getModel().getEventTime().toString() : "";
    }

    public interface DomainInteractions {
        void onAddToCartClicked(ProductHeaderDataModel model, String transactionId);

        void onNotifyMeClicked(ProductHeaderDataModel model, String transactionId);
    }
}
