/*
 * Turns one registry product into the pieces of its status row: price, status badge, purchase,
 * remaining and percent texts, an unavailable action, plus edit, remove and retry callbacks
 * forwarded to ProductStatusInteractions. Every build method reads the data model and resources at
 * call time and returns a new component view model, so calling it again after the data changes
 * gives fresh output. getStatusText is shared: buildStatusBadge and getStockVisibility both
 * compare its result with the out-of-stock string, and with the config toggle they decide whether
 * that status shows in the badge or in the separate stock row.
 */
package d.a.s.favorites;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.databinding26.base.BaseViewModel;
import actiontext.click.ActionTextFactory;
import app.price.range.PriceComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor.FontColor;
import app.design.token.TextStyle;
import app.design.token.FontStyle;
import app.design.token.Spacing;
import app.design.token.SpacingStyle;
import app.design.token.SpacingScale;
import app.text.HtmlTextFormatter;
import ui.attributes.Colors;
import app.core.res.Dimens;
import app.locale.LocaleManager;
import logging.frontend.LogFrameworkStarter;
import app.price.PriceFormatter;
import app.registry.product.RegistryProductDataModel;
import app.res.Drawables;
import app.res.Strings;

import java.util.Currency;

import kotlin.Unit;

public class ProductStatusViewModel extends BaseViewModel<RegistryProductDataModel> {
    private static final String EXCEPTION_PRICE = "0.0";
    /**
     * Used as the formatted price when the sale price is NaN; being empty, it sends
     * buildPriceComponent to the blank-price branch.
     */
    private static final CharSequence MISSING_PRICE_CHARSEQUENCE = "";
    private static final String TAG = ProductStatusViewModel.class.getSimpleName();
    private static final long serialVersionUID = 596594530725035462L;
    /**
     * Supplies the controlled shipping toggle; with it on, an out-of-stock status moves from the
     * badge to the stock row.
     */
    private final RegistryProductViewModelConfig config;
    private final transient ProductStatusInteractions interactions;
    private final transient LocaleManager localeManager;
    private final transient PriceFormatter priceFormatter;
    private final Resources resources;
    /**
     * Only used to test whether the status text is blank in buildStatusBadge.
     */
    private final HtmlTextFormatter stringUtil;

    /**
     * Receives the row's actions; edit and remove pass the current data model, while onRetry
     * carries no item.
     */
    public interface ProductStatusInteractions {
        void onItemEdit(RegistryProductDataModel registryProductDataModel);

        void onItemRemove(RegistryProductDataModel registryProductDataModel);

        void onRetry();
    }

    public ProductStatusViewModel(RegistryProductDataModel registryProductDataModel, ProductStatusInteractions productStatusInteractions, Resources resources, PriceFormatter priceFormatter, HtmlTextFormatter htmlTextFormatter, LocaleManager localeManager, RegistryProductViewModelConfig registryProductViewModelConfig) {
        super(registryProductDataModel);
        this.interactions = productStatusInteractions;
        this.resources = resources;
        this.priceFormatter = priceFormatter;
        this.stringUtil = htmlTextFormatter;
        this.localeManager = localeManager;
        this.config = registryProductViewModelConfig;
    }

    /**
     * Builds secondary-style text holding the contribution percentage substituted into the percent
     * format resource.
     */
    public TextComponent.TextViewModel buildPercentText() {
        TextComponentFactory.INSTANCE.getDeprecated();
        TextComponent.TextViewModel createSecondary = TextComponentPresets.createSecondary(PercentTextConfigurator.INSTANCE);
        createSecondary.setText(this.resources.getString(Strings.registry_common_percent_format, new Object[]{Integer.valueOf(((RegistryProductDataModel) getDataModel()).getContributionPercentage())}));
        return createSecondary;
    }

    /**
     * The click runs RetryActionFunction, which calls onRefreshTapped and so reaches
     * interactions.onRetry; the text and icon come from resources.
     */
    public ActionTextComponent.ActionTextViewModel buildUnavailableAction() {
        ActionTextComponent.ActionTextViewModel createDefault = ActionTextFactory.createDefault();
        createDefault.setText(this.resources.getString(Strings.registry_common_temporarily_unavailable));
        createDefault.setIconRes(Drawables.homebase_ic_information_2000);
        createDefault.setOnClick(view -> new RetryActionFunction(this).invoke());
        return createDefault;
    }

    /**
     * Chooses between a blank price, a current price with an old price, and a plain price with
     * symbol. The formatted strings lose their first character and the symbol of the locale's
     * Currency is passed separately, e.g. a formatted "$25.00" is passed as "25.00" with the
     * locale symbol.
     */
    public PriceComponent.PriceViewModel buildPriceComponent() {
        String str;
        Currency instance = Currency.getInstance(this.localeManager.getLocale());
        // A NaN sale price gives the empty text; otherwise group gifts show the remaining
        // contributions and other items the sale price.
        CharSequence formatPrice = !Double.isNaN(((RegistryProductDataModel) getDataModel()).getSalePrice()) ? ((RegistryProductDataModel) getDataModel()).isGroupGift() ? this.priceFormatter.formatPrice(((RegistryProductDataModel) getDataModel()).getRemainingContributions()) : this.priceFormatter.formatPrice(((RegistryProductDataModel) getDataModel()).getSalePrice()) : MISSING_PRICE_CHARSEQUENCE;
        String charSequence = formatPrice.toString();
        // No price or a discontinued item yields a component with empty price and symbol.
        if (charSequence.isEmpty() || ((RegistryProductDataModel) getDataModel()).isDiscontinued()) {
            return PriceComponentFactory.buildPriceWithOptionalSymbol("", "", true);
        }
        // i acts as a flag: 8 hides the old price for items without showListPrice, group gifts and
        // out-of-stock items; 0 keeps it.
        int i = 0;
        if (!((RegistryProductDataModel) getDataModel()).isShowListPrice() || ((RegistryProductDataModel) getDataModel()).isGroupGift() || ((RegistryProductDataModel) getDataModel()).isOutOfStock()) {
            i = 8;
        }
        if (i == 0) {
            String substring = charSequence.substring(1);
            Double listPrice = ((RegistryProductDataModel) getDataModel()).getListPrice();
            // A list price of exactly 0.0 gives an empty old price, which is passed through as is
            // instead of trimmed.
            if (listPrice.doubleValue() != 0.0d) {
                str = this.priceFormatter.formatPrice(listPrice.doubleValue());
            } else {
                str = "";
            }
            return PriceComponentFactory.buildPriceWithOldPrice(substring, str.isEmpty() ? str : str.substring(1), instance.getSymbol());
        }
        // No old price: only the trimmed current price and the currency symbol.
        return PriceComponentFactory.buildPriceWithOptionalSymbol(charSequence.substring(1), instance.getSymbol(), true);
    }

    /**
     * Group gifts report that the price was reached; all other items report purchased.
     */
    public String getPurchaseStatusText() {
        return this.resources.getString(((RegistryProductDataModel) getDataModel()).isGroupGift() ? Strings.registry_common_price_reached : Strings.registry_common_purchased);
    }

    /**
     * For non-group gifts the purchased label is replaced by the fulfilled-of-requested format,
     * e.g. 2 fulfilled of 5 requested fills its two arguments with 2 and 5; the check compares
     * resolved strings, so group gifts keep the price-reached label.
     */
    public TextComponent.TextViewModel buildPurchasedText() {
        TextComponentFactory.INSTANCE.getDeprecated();
        TextComponent.TextViewModel createTertiary = TextComponentPresets.createTertiary(PurchasedTextConfigurator.INSTANCE);
        String purchaseStatusText = getPurchaseStatusText();
        if (getPurchaseStatusText().equals(this.resources.getString(Strings.registry_common_purchased))) {
            purchaseStatusText = this.resources.getString(Strings.registry_common_x_of_y_purchased_format, new Object[]{Integer.valueOf(((RegistryProductDataModel) getDataModel()).getNumberFulfilled()), Integer.valueOf(((RegistryProductDataModel) getDataModel()).getNumberRequested())});
        }
        createTertiary.setText(purchaseStatusText);
        return createTertiary;
    }

    /**
     * Formats the remaining contributions as centred bold text in the default label colour at size
     * 1000.
     */
    public TextComponent.TextViewModel buildRemainingText() {
        // Fallback shown when formatting throws one of the caught exceptions; the failure is
        // logged under TAG with its message and the text is still built.
        String str = "0.0";
        try {
            str = this.priceFormatter.formatPrice(((RegistryProductDataModel) getDataModel()).getRemainingContributions());
        } catch (IllegalArgumentException | NullPointerException | ArithmeticException e) {
            LogFrameworkStarter.INSTANCE.logMessage(TAG, new StringBuilder("Unable to format the price: ").append(e.getMessage()).toString(), null, null);
        }
        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
        textComponentFactory.getDeprecated();
        TextComponent.TextViewModel createTextComponent = textComponentFactory.createTextComponent(new SpacedTextStyle(new FontAttributes(FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Bold.INSTANCE)));
        createTextComponent.setText(this.resources.getString(Strings.registry_common_x_remaining, new Object[]{str}));
        // 17 is Gravity.CENTER, centring both horizontally and vertically.
        createTextComponent.setLayoutGravity(17);
        return createTextComponent;
    }

    /**
     * Returns 0 (visible) only when the status text is the out-of-stock string and the controlled
     * shipping toggle is on, else 8 (gone); buildStatusBadge clears its badge in exactly that
     * case, so the status appears in one place only.
     */
    public int getStockVisibility() {
        return (!TextUtils.equals(getStatusText(), this.resources.getString(Strings.registry_common_out_of_stock)) || !this.config.getControlledShippingToggleEnabled()) ? 8 : 0;
    }

    public void onLinkClicked(View view) {
        this.interactions.onItemRemove((RegistryProductDataModel) getDataModel());
    }

    public void onEditClicked(View view) {
        this.interactions.onItemEdit((RegistryProductDataModel) getDataModel());
    }

    /**
     * Returns Unit so it can serve as the body of RetryActionFunction.
     */
    public Unit onRefreshTapped() {
        this.interactions.onRetry();
        return Unit.INSTANCE;
    }

    /**
     * Checks the flags in a fixed priority and returns the label of the first true one: fully
     * contributed (price reached), purchased or fully contributed (purchased), discontinued,
     * backorderable out of stock (backordered), out of stock, most wanted, sale, low availability,
     * else the empty string. An item both on sale and most wanted shows most wanted; a fully
     * contributed item never shows purchased.
     */
    public final String getStatusText() {
        return (!((RegistryProductDataModel) getDataModel()).isFullyContributed() ? (!((RegistryProductDataModel) getDataModel()).isPurchasedOrFullyContributed() ? (!((RegistryProductDataModel) getDataModel()).isDiscontinued() ? (!((RegistryProductDataModel) getDataModel()).isOutOfStockBackorderable() ? (!((RegistryProductDataModel) getDataModel()).isOutOfStock() ? (!((RegistryProductDataModel) getDataModel()).isMostWanted() ? (!((RegistryProductDataModel) getDataModel()).isSale() ? (!((RegistryProductDataModel) getDataModel()).isLowAvailability() ? "" : this.resources.getString(Strings.registry_common_low_availability)) : this.resources.getString(Strings.registry_common_sale_tab)) : this.resources.getString(Strings.registry_common_most_wanted_badge)) : this.resources.getString(Strings.registry_common_out_of_stock)) : this.resources.getString(Strings.cart_domain_backordered)) : this.resources.getString(Strings.registry_common_discontinued)) : this.resources.getString(Strings.registry_common_purchased)) : this.resources.getString(Strings.registry_common_price_reached));
    }

    public TextComponent.TextViewModel buildStatusBadge() {
        String statusText = getStatusText();
        // i is 1 when the out-of-stock status is handed to the stock row, the same case in which
        // getStockVisibility returns 0.
        int i = (!TextUtils.equals(getStatusText(), this.resources.getString(Strings.registry_common_out_of_stock)) || !this.config.getControlledShippingToggleEnabled()) ? 0 : 1;
        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
        textComponentFactory.getDeprecated();
        TextComponent.TextViewModel createTextComponent = textComponentFactory.createTextComponent(new SpacedTextStyle(new FontAttributes(FontColor.WhiteLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, Integer.valueOf(Colors.components_foundational_reversed_label_background), 0, SpacingStyle.CompactSpacing.INSTANCE.getSpacing().getValue(), SpacingStyle.CompactSpacing.INSTANCE.getSpacing().getValue(), SpacingScale.Spacing500.INSTANCE.getSpacingRes(), Dimens.components_foundational_margin_6));
        // A blank status, or one moved to the stock row, leaves the badge transparent and without
        // text.
        if (this.stringUtil.isBlank(statusText) || i != 0) {
            createTextComponent.setBackgroundDrawableRes(Drawables.components_common_transparent_background);
        } else {
            // Discontinued or out of stock gives the plain product badge; most wanted or purchased
            // gives the purchased/most-wanted badge; a backorderable non-group-gift item gives the
            // plain badge; otherwise a sale item gets the sale badge and the rest the plain one.
            createTextComponent.setBackgroundDrawableRes((((RegistryProductDataModel) getDataModel()).isDiscontinued() || ((RegistryProductDataModel) getDataModel()).isOutOfStock()) ? Drawables.registry_common_product_badge : (((RegistryProductDataModel) getDataModel()).isMostWanted() || ((RegistryProductDataModel) getDataModel()).isPurchasedOrFullyContributed()) ? Drawables.registry_common_purchased_most_wanted_badge : (!((RegistryProductDataModel) getDataModel()).isOutOfStockBackorderable() || ((RegistryProductDataModel) getDataModel()).isGroupGift()) ? ((RegistryProductDataModel) getDataModel()).isSale() ? Drawables.registry_common_product_sale_badge : Drawables.registry_common_product_badge : Drawables.registry_common_product_badge);
            createTextComponent.setText(getStatusText());
        }
        return createTextComponent;
    }

    /**
     * Secondary-style text with the fixed in-progress label; it does not read the data model.
     */
    public TextComponent.TextViewModel buildInProgressText() {
        TextComponentFactory.INSTANCE.getDeprecated();
        TextComponent.TextViewModel createSecondary = TextComponentPresets.createSecondary(InProgressTextConfigurator.INSTANCE);
        createSecondary.setText(this.resources.getString(Strings.registry_common_in_progress));
        return createSecondary;
    }
}
