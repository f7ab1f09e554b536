/*
 * Drives the main product-info block of a product page. Visibility rules for the price drop, sale
 * badge, RRP, energy label and zip-code error are derived from the PdpProductModel and the store.
 * Every button tap is forwarded to one ProductInfoInteractions callback. The store is read once at
 * construction, and each instance creates its own timer from the product's end time and registers
 * itself with the inventory tracker. The sale badge depends on getPriceDropVisibility, so a change
 * there moves the badge too.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.SuperscriptSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.eldaza.component.foundational.timer.TimerComponent;

import app.cart.model.PdpProductModel;
import app.cart.model.PriceInfo;
import app.cart.model.SkuQuantityTracker;
import app.databinding26.base.BaseViewModel;
import app.timer2.TimerFactory;
import app.design.token.ColorValue.ColorAttrValue;
import app.locale.LocaleManager;
import com.eldaza.jossandmain.R;
import app.price.PriceFormatter;

public class ProductInfoViewModel extends BaseViewModel<PdpProductModel> {

  /**
   * Snapshot of the current store taken in the constructor; all UK-specific checks compare against
   * it.
   */
  private final LocaleManager.Store store;
  /**
   * Transient, so the callback is left out of Java serialization, as is the formatter.
   */
  private final transient ProductInfoInteractions interactions;
  private boolean energyLabelEnabled;
  private transient PriceFormatter priceFormatter;
  private final TimerComponent.TimerViewModel timerViewModel;
  private final Resources resources;

  public ProductInfoViewModel(
      PdpProductModel dataModel,
      SkuQuantityTracker wellarexInventoryService,
      ProductInfoInteractions interactions,
      LocaleManager localeManager,
      PriceFormatter priceFormatter,
      Resources resources,
      boolean energyLabelEnabled) {
    super(dataModel);
    this.interactions = interactions;
    this.store = localeManager.getCurrentStore();
    this.priceFormatter = priceFormatter;
    this.energyLabelEnabled = energyLabelEnabled;
    this.resources = resources;
    // The timer's end date is set once here from the data model; reload only calls notifyChange
    // and does not reset it.
    timerViewModel = TimerFactory.create();
    timerViewModel.setEndsDateInMillis(dataModel.getEndsInDateInMillis());
    // Registration happens last, after every field is assigned, and hands this instance to the
    // tracker.
    wellarexInventoryService.register(this);
  }

  public int getEnergyLabelVisibility() {
    // GONE rather than INVISIBLE, so a disabled energy label takes no layout space.
    return energyLabelEnabled ? View.VISIBLE : View.GONE;
  }

  public int getSaleBadgeVisibility() {
    // In the UK store the badge needs the price drop shown and the local list and sale prices to
    // differ, compared as exact doubles. In any other store only the price drop visibility counts.
    boolean isEldazaCoUk =
        LocaleManager.Store.ELDAZA_CO_UK.equals(store)
            && getPriceDropVisibility() == View.VISIBLE
            && (getDataModel().getLocalPriceModel().listPrice
                != getDataModel().getLocalPriceModel().salePrice);

    // In the UK the badge also needs list and sale price to differ; elsewhere it follows the
    // price drop visibility alone.
    return (isEldazaCoUk
                || (!LocaleManager.Store.ELDAZA_CO_UK.equals(store)
                    && getPriceDropVisibility() == View.VISIBLE))
            ? View.VISIBLE
            : View.GONE;
  }

  public int getRrpVisibility() {
    final PriceInfo flatRate = getDataModel().getLocalPriceModel();

    // RRP shows only in the UK store, when it is non-zero, above both sale and list price, and the
    // model allows it. For example, RRP 120 with list 100 and sale 90 shows it; RRP 100 with list
    // 100 hides it.
    return (LocaleManager.Store.ELDAZA_CO_UK.equals(store)
                && flatRate.rrpPrice != 0D
                && flatRate.rrpPrice > flatRate.salePrice
                && flatRate.rrpPrice > flatRate.listPrice
                && getDataModel().isShowRRP())
            ? View.VISIBLE
            : View.GONE;
  }

  public String getFormattedPrice() {
    final double rrpPrice = getDataModel().getRrpPrice();
    // A non-positive RRP gives an empty string rather than a formatted zero. This reads the
    // model's getRrpPrice, not the local price model's rrpPrice that getRrpVisibility checks.
    return rrpPrice > 0D ? priceFormatter.formatPrice(rrpPrice) : "";
  }

  public ColorAttrValue getReviewSummary() {
    // A new ColorAttrValue wrapping the model's sale-price color is built on each call.
    return new ColorAttrValue(getDataModel().getSalesPriceColor());
  }

  public TimerComponent.TimerViewModel getTimerViewModel() {
    return timerViewModel;
  }

  /**
   * Builds the write-review label followed by the tell-me-more label, where only the second part
   * is tappable. The second label's spaces become no-break spaces so it does not wrap across
   * lines.
   */
  public CharSequence buildWriteReviewText() {
    final String writeReviewButtonText =
        resources.getString(R.string.pdp_tried_and_true_write_review_label);
    final String tellMoreButtonText =
        resources.getString(R.string.pdp_tell_me_more_label).replace(' ', '\u00a0');
    final ClickableSpan clickSpan =
        new ClickableSpan() {
          @Override
          public void onClick(final View v) {
            interactions.onTellMore();
          }

          @Override
          public void updateDrawState(final TextPaint ds) {
            super.updateDrawState(ds);
            // Removes the default link underline; other paint settings come from super.
            ds.setUnderlineText(false);
          }
        };
    // add the localized write a review text and the click area of Tell me more. Set the Tell me more
    // as a click span to trigger the interactions.onTellMore().
    final String buttonText = writeReviewButtonText + " " + tellMoreButtonText;
    final SpannableString spannableString = new SpannableString(buttonText);
    // The span starts just past the joining space. With a 12-character first label it covers index
    // 13 to the end. The inclusive flags let it grow over text inserted at either edge.
    spannableString.setSpan(
        clickSpan,
        writeReviewButtonText.length() + 1,
        buttonText.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    return spannableString;
  }

  // Hidden for roll products priced per roll; otherwise shown when the list price is above both
  // the sale price and the product's list price.
  public int getPriceDropVisibility() {
    final PriceInfo flatRate = getDataModel().getLocalPriceModel();

    // Roll products priced per roll always hide it. Otherwise, for example, local list 80, sale 60
    // and product list 70, with the list price shown and allowed, gives VISIBLE. A product list of
    // 80 hides it, because every comparison is strictly greater.
    return (getDataModel().getShowWallpaperPricingPerRoll() && getDataModel().isRollProduct())
        ? View.GONE
        : (getDataModel().getListPriceVisibility() == View.VISIBLE
                    && flatRate.listPrice != 0D
                    && flatRate.listPrice > flatRate.salePrice
                    && flatRate.listPrice
                        > getDataModel().getProduct().listPrice
                    && getDataModel().isShowListPrice())
                ? View.VISIBLE
                : View.GONE;
  }

  /** The product this row shows: the view model's data model. */
  public PdpProductModel getProduct() {
    return getDataModel();
  }

  public void onInfoClicked() {
    interactions.onInfo();
  }

  public void onBuyClicked() {
    interactions.onBuy();
  }

  public void onSaveClicked() {
    interactions.onSave();
  }

  public void onShareClicked() {
    interactions.onShare();
  }

  public void onEditorDone() {
    interactions.onEditorDone();
  }

  public void onCartClicked(View v) {
    interactions.onCart();
  }

  public void onReviewsClicked(View v) {
    interactions.onReviews();
  }

  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // report that the action is not handled so the default handling still runs.
    interactions.onEditorDone();

    return false;
  }

  public void onDetailsClicked(View v) {
    interactions.onDetails();
  }

  public void onCompareClicked(View v) {
    interactions.onCompare();
  }

  public void onOpenBoxPriceClicked() {
    interactions.onOpenBoxPrice();
  }

  public void onEnergyLabelClicked() {
    interactions.onEnergyLabel();
  }

  public void onSamplesClicked() {
    interactions.onSamples();
  }

  public void onB2bPricingClicked() {
    interactions.onB2bPricing();
  }

  /** Shows or hides the change-zip block. */
  public void onEditZipCodeClicked() {
    // notifyChange makes bindings re-read the data model, so the block's visibility follows the
    // toggled flag.
    getDataModel().toggleChangeZipCodeBlock();
    notifyChange();
  }

  /** The update button submits the zip as the keyboard's done action does. */
  public void onUpdateZipCodeClicked() {
    interactions.onEditorDone();
  }

  public void onMarketingPromotionClicked() {
    // A marketing-promotion tap takes the stock-alert path and passes on the promotion code.
    onStockAlertRequested();
  }

  /** Zip-code shipping is resolved only in the large-appliance flow. */
  public boolean isShippingZipCodeEnabled() {
    return getDataModel().isLargeApplianceFlow();
  }

  /** Binds the product info again from its data model. */
  public void reload() {
    notifyChange();
  }

  public int getZipCodeErrorVisibility() {
    final String error = getDataModel().getChangeZipCodeErrorMessage();
    // Null and empty messages both count as no error.
    return error != null && !error.isEmpty() ? View.VISIBLE : View.GONE;
  }

  public void onStockAlertRequested() {
    // Expects a marketing promotion on the model; hasStockAlert tells callers whether there is
    // one, and a null promotion throws NullPointerException here.
    interactions.onStockAlert(getDataModel().getMarketingPromotion().getPromotionCode());
  }

  public boolean hasStockAlert() {
    return getDataModel().getMarketingPromotion() != null;
  }

  /**
   * Removes the first '{' and the first '}' from the buffer in place and marks the text between
   * them as 10dp superscript. For "12{99}": start 2, end 5, size 3. The text becomes "1299", and
   * both spans cover indexes 2 to 4, which is "99". Expects exactly one brace pair, with '{'
   * before '}'.
   */
  public final SpannableString formatSuperscript(StringBuffer string) {
    final int start = string.indexOf("{");
    final int end = string.indexOf("}");
    final int size = end - start;
    string.replace(start, start + 1, "");
    final int newEnd = string.indexOf("}");
    string.replace(newEnd, newEnd + 1, "");

    final SpannableString superScript = new SpannableString(string);
    superScript.setSpan(
        new AbsoluteSizeSpan(10, true),
        start,
        start + size - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    superScript.setSpan(
        new SuperscriptSpan(),
        start,
        start + size - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return superScript;
  }

  public boolean isReviewable() {
    // Both the large-appliance flow and a successful inventory call are needed.
    return getDataModel().isLargeApplianceFlow() && getDataModel().isInventoryServiceSuccessful();
  }

  public int getReviewableVisibility() {
    // Shows only when the product is reviewable and the zip-code error message is non-null and
    // non-empty.
    return isReviewable()
            && getDataModel().getChangeZipCodeErrorMessage() != null
            && !getDataModel().getChangeZipCodeErrorMessage().isEmpty()
        ? View.VISIBLE
        : View.GONE;
  }

  /**
   * Callback the hosting page implements to receive this block's taps; the four default methods
   * let a page skip them.
   */
  public interface ProductInfoInteractions {

    void onInfo();

    void onBuy();

    void onReviews();

    void onDetails();

    void onStockAlert(String promotionCode);

    void onSave();

    void onShare();

    void onCart();

    void onTellMore();

    void onEditorDone();

    void onCompare();

    void onTextLinkClicked();

    // No page implements these yet: the taps do nothing until one does.
    default void onOpenBoxPrice() {}

    default void onEnergyLabel() {}

    default void onSamples() {}

    default void onB2bPricing() {}
  }

  /** The interactions a view model of the product info forwards its clicks to (its text link's span). */
  static ProductInfoInteractions interactionsOf(ProductInfoViewModel viewModel) {
    return viewModel.interactions;
  }
}
