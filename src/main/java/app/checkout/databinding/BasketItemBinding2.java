/*
 * Binds one basket line item's layout to a BasketShipmentProductViewModel by copying texts,
 * visibilities, click listeners and child component view models from that view model into the 68
 * views of the layout. The constructor receives the views found by ViewDataBinding.mapBindings,
 * clears their layout tags and schedules a first bind. setViewModel registers the view model and
 * marks it dirty, and executeBindings later takes a snapshot of the dirty bits and rewrites only
 * the views whose bits are set. Child view models taken from the main view model are observed at
 * local field ids 0 to 18 and 20, and onFieldChange turns their change notices into dirty bits.
 * Bit 19 stands for the main view model and bit 24 for a full invalidation, and every update
 * condition includes both, so either one refreshes every view.
 */
package app.checkout.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ar.util.HelperUtils;
import app.cart.basket.ColorResources;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.basket.shipments.BasketShipmentProductDataModel;
import app.cart.viewmodels.BasketShipmentProductViewModel;
import app.component.foundational.text.TextComponentFactory;
import app.design.token.TextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor;
import app.design.token.FontStyle;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.ColorValue;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Extends BasketItemBinding, which receives the named views through the constructor call below and
 * exposes them as fields such as addWarranty and productTitle; mViewModel, read at the start of
 * executeBindings, also comes from that superclass.
 */
public class BasketItemBinding2 extends BasketItemBinding {
  /**
   * Null means the layout has no included layouts, so mapBindings creates no nested bindings and
   * hasPendingBindings only needs this binding's own flags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have an id but no binding expression to their slot in the bindings
   * array, 53 to 67. It is filled once in the static block at the end, before any instance is
   * built, and read by mapBindings in the public constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Root ConstraintLayout at slot 0. It is not passed to the superclass constructor, so this class
   * takes it from the array and holds it.
   */
  private final ConstraintLayout mboundView0;

  /**
   * Slot 40, the assembly service action component. Its visibility comes from the free-assembly
   * check in the plain property block, and its view model is the assembly service remove model
   * registered at local field 1.
   */
  private final ActionTextComponent mboundView40;

  /**
   * Slot 41, which shows the assembly service manufacturer text view model observed at local field
   * 15.
   */
  private final TextComponent mboundView41;

  /**
   * Slot 43, which shows the assembly service terms action view model observed at local field 16.
   */
  private final ActionTextComponent mboundView43;

  /**
   * Slot 46, which shows the text view model returned by createSoldByViewModel and observed at
   * local field 8.
   */
  private final TextComponent mboundView46;

  /**
   * Pending-change bitmask, read and written only inside synchronized(this). Bits 0 to 18 and bit
   * 20 mark the child view model at the same local field id, bit 19 the main view model, bits 21
   * to 23 the listPriceText, unitPriceVisibility and assemblyServiceVisibility properties, and bit
   * 24 (0x1000000) a full invalidation.
   */
  private long mDirtyFlags;

  /**
   * Public entry point. mapBindings walks the root and fills an array of 68 views indexed by slot,
   * using layout tags for views with binding expressions and sViewsWithIds for views that only
   * have ids.
   */
  public BasketItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
  }

  // Receives the views found by mapBindings, indexed by their binding position.
  private BasketItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 21 as the number of observable local fields (ids 0 to 20) and hands each view to the
    // superclass cast to its expected type. Each array index is the slot fixed by the layout, so
    // changing an index or the argument order would attach a field to the wrong view.
    super(bindingComponent, root, 21, (TextComponent)bindings[50], (View)bindings[64], (ConstraintLayout)bindings[52], (ImageView)bindings[67], (View)bindings[65], (ConstraintLayout)bindings[44], (View)bindings[62], (View)bindings[60], (ImageView)bindings[61], (TextComponent)bindings[39], (TextComponent)bindings[42], (ConstraintLayout)bindings[38], (WFTextView)bindings[5], (Barrier)bindings[55], (WFTextView)bindings[15], (WFSimpleDraweeView)bindings[3], (WFTextView)bindings[11], (WFTextView)bindings[22], (WFTextView)bindings[1], (ImageView)bindings[33], (TextComponent)bindings[35], (TextComponent)bindings[34], (WFTextView)bindings[29], (WFTextView)bindings[6], (WFTextView)bindings[9], (WFTextView)bindings[10], (WFTextView)bindings[14], (ImageView)bindings[23], (WFTextView)bindings[24], (ImageView)bindings[25], (WFTextView)bindings[26], (WFTextView)bindings[27], (WFTextView)bindings[4], (WFTextView)bindings[8], (RelativeLayout)bindings[49], (ImageComponent)bindings[51], (ImageView)bindings[59], (ConstraintLayout)bindings[36], (View)bindings[57], (WFTextView)bindings[37], (WFTextView)bindings[58], (ConstraintLayout)bindings[54], (WFTextView)bindings[17], (TextComponent)bindings[19], (TextComponent)bindings[16], (QuantityPickerComponent)bindings[7], (TextComponent)bindings[12], (WFTextView)bindings[18], (ActionTextComponent)bindings[48], (ImageView)bindings[63], (TextComponent)bindings[47], (TextComponent)bindings[45], (WFTextView)bindings[2], (WFTextView)bindings[13], (WFTextView)bindings[66], (ActionTextComponent)bindings[30], (ReviewStarsComponent)bindings[20], (ActionTextComponent)bindings[31], (WFTextView)bindings[28], (WFTextView)bindings[32], (Space)bindings[56], (WFTextView)bindings[21], (View)bindings[53]);
    // Marks every bit dirty for the rest of construction; invalidateAll at the end then replaces
    // the whole mask with the single full-refresh bit.
    this.mDirtyFlags = -1L;
    // Clears the marker tags that mapBindings used to find each bound view, now that the views are
    // held in fields.
    this.addPartsAndServicesHeader.setTag(null);
    this.addRelatedItems.setTag(null);
    this.addWarranty.setTag(null);
    this.assemblyServiceNameTextComponent.setTag(null);
    this.assemblyServicePriceTextComponent.setTag(null);
    this.assemblyServiceRow.setTag(null);
    this.badge.setTag(null);
    this.basketPriceCopy.setTag(null);
    this.basketProductImage.setTag(null);
    this.crossProductInfo.setTag(null);
    this.employeeDiscount.setTag(null);
    this.flashDealEndsText.setTag(null);
    this.getItByImageView.setTag(null);
    this.getItByMoreOptions.setTag(null);
    this.getItByTextComponent.setTag(null);
    this.howItWorksLink.setTag(null);
    this.imageNotAvailableOverlay.setTag(null);
    this.kitParentSkuLink.setTag(null);
    this.kitType.setTag(null);
    this.manufacturerName.setTag(null);
    // The root and the four component views at slots 40, 41, 43 and 46 are not passed to the
    // superclass, so they are taken from the array here and their tags cleared in the same way.
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView40 = (ActionTextComponent)bindings[40];
    this.mboundView40.setTag(null);
    this.mboundView41 = (TextComponent)bindings[41];
    this.mboundView41.setTag(null);
    this.mboundView43 = (ActionTextComponent)bindings[43];
    this.mboundView43.setTag(null);
    this.mboundView46 = (TextComponent)bindings[46];
    this.mboundView46.setTag(null);
    this.nonReturnableOpenboxProductImage.setTag(null);
    this.nonReturnableOpenboxProductInfo.setTag(null);
    this.nonReturnableProductImage.setTag(null);
    this.nonReturnableProductInfo.setTag(null);
    this.nonReturnableProductInfoGroupGift.setTag(null);
    this.outOfStockBadge.setTag(null);
    this.partOfSet.setTag(null);
    this.partsAndServicesContainer.setTag(null);
    this.partsAndServicesForwardArrow.setTag(null);
    this.personalMessageLayout.setTag(null);
    this.personalMessageText.setTag(null);
    this.productListPrice.setTag(null);
    this.productOption.setTag(null);
    this.productPrice.setTag(null);
    this.productQuantityPickerComponent.setTag(null);
    this.productTitle.setTag(null);
    this.productUnitPrice.setTag(null);
    this.protectionPlanActionTextComponent.setTag(null);
    this.protectionPlanPriceTextComponent.setTag(null);
    this.protectionPlanTitleTextComponent.setTag(null);
    this.registryGiftIsFor.setTag(null);
    this.registryGroupGiftName.setTag(null);
    this.removeActionTextComponent.setTag(null);
    this.reviewStarsComponent.setTag(null);
    this.saveForLaterActionTextComponent.setTag(null);
    this.serviceTermsLink.setTag(null);
    this.shippingErrorText.setTag(null);
    this.stockText.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, the key the data binding library
    // uses to find an existing binding for a view.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first executeBindings pass, so the views show no values from the view model
    // until that pass runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Takes a snapshot and clears the mask under the lock, so a change that arrives while this
    // pass runs sets fresh bits and leads to another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Read once per pass; a setViewModel call made while the pass runs only affects the next pass.
    BasketShipmentProductViewModel viewModel = this.mViewModel;
    // addPartsAndServicesHeaderViewModel is the only local given a starting value, because its
    // computing branch near the end has no else; every other local is assigned on every path
    // before it is read.
    TextComponent.TextViewModel addPartsAndServicesHeaderViewModel = null;
    int listPricePaintFlags;
    TextComponent.TextViewModel productTitleViewModel;
    TextComponent.TextViewModel assemblyServiceDescriptionViewModel;
    ActionTextComponent.ActionTextViewModel assemblyServiceLinkViewModel;
    TextComponent.TextViewModel productPriceViewModel;
    TextComponent.TextViewModel protectionPlanTitleViewModel;
    ActionTextComponent.ActionTextViewModel assemblyServiceActionViewModel;
    ActionTextComponent.ActionTextViewModel saveForLaterViewModel;
    TextComponent.TextViewModel getItByMoreOptionsViewModel;
    int kitParentSkuLinkVisibility;
    int addWarrantyVisibility;
    int shippingErrorTextVisibility;
    int removeVisibility;
    View.OnClickListener howItWorksClickListener;
    int listPriceVisibility;
    int stockTextVisibility;
    int reviewStarsVisibility;
    int protectionPlanPriceVisibility;
    int nonReturnableOpenboxImageVisibility;
    String unitPriceText;
    View.OnClickListener addWarrantyClickListener;
    int kitTypeTextResource;
    int registryGroupGiftNameVisibility;
    String groupGiftName;
    int flashDealEndsVisibility;
    int partOfSetVisibility;
    int personalMessageTextVisibility;
    int kitTypeVisibility;
    int getItByMoreOptionsVisibility;
    String manufacturerNameText;
    int nonReturnableOpenboxTextColor;
    View.OnClickListener addRelatedItemsClickListener;
    int saveForLaterVisibility;
    int outOfStockBadgeVisibility;
    String employeeDiscountText;
    View.OnClickListener kitParentSkuLinkClickListener;
    int howItWorksVisibility;
    View.OnClickListener productImageClickListener;
    View.OnClickListener personalMessageClickListener;
    int partsAndServicesVisibility;
    String shippingErrorMessage;
    int manufacturerNameVisibility;
    int nonReturnableProductInfoVisibility;
    int nonReturnableProductImageVisibility;
    String kitParentSkuLinkText;
    int productOptionVisibility;
    View.OnClickListener partsAndServicesClickListener;
    int serviceTermsVisibility;
    int personalMessageLayoutVisibility;
    String stockMessage;
    String nonReturnableOpenboxInfoText;
    String imageNotAvailableText;
    String basketPriceCopyText;
    String flashDealEndsMessage;
    int registryGiftIsForVisibility;
    View.OnClickListener manufacturerNameClickListener;
    int nonReturnableOpenboxInfoVisibility;
    int quantityPickerVisibility;
    String crossProductInfoText;
    String productImageUrl;
    int imageNotAvailableVisibility;
    int nonReturnableGroupGiftVisibility;
    View.OnClickListener serviceTermsClickListener;
    int addRelatedItemsVisibility;
    String personalMessage;
    ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel;
    String listPriceText;
    TextComponent.TextViewModel protectionPlanDescriptionViewModel;
    TextComponent.TextViewModel protectionPlanPriceViewModel;
    TextComponent.TextViewModel getItByTextViewModel;
    TextComponent.TextViewModel assemblyServicePriceViewModel;
    TextComponent.TextViewModel productOptionViewModel;
    QuantityPickerComponent.QuantityPickerViewModel quantityPickerViewModel;
    ImageComponent.ImageViewModel partsAndServicesArrowViewModel;
    TextComponent.TextViewModel assemblyServiceNameViewModel;
    ActionTextComponent.ActionTextViewModel removeViewModel;
    ActionTextComponent.ActionTextViewModel protectionPlanActionViewModel;
    int assemblyServiceActionVisibility;
    int basketPriceCopyVisibility;
    Spanned registryGiftIsForText;
    int assemblyServiceVisibility;
    int employeeDiscountVisibility;
    boolean productImageEnabled;
    int badgeVisibility;
    int unitPriceVisibility;
    int crossProductInfoVisibility;
    int getItByVisibility;
    // 0x1ffffff covers bits 0 to 24. When none of them is set, the final else branch only fills in
    // defaults and none of the view writes below run either.
    if ((0x1ffffffL & dirtyFlags) != 0L) {
      // Each child view model block tests its own bit together with 0x80000 and 0x1000000, so the
      // model is fetched again when it changed, when the main view model changed, or after a full
      // invalidation. Here the own bit is bit 0.
      if ((dirtyFlags & 0x1080001L) != 0L) {
        if (viewModel != null) {
          protectionPlanActionViewModel = viewModel.getProtectionPlanActionViewModel();
        } else {
          protectionPlanActionViewModel = null;
        }
        // updateRegistration moves the listener at local field 0 onto the object just fetched, so
        // the previous object stops reporting to this binding. Passing null simply removes the
        // listener.
        updateRegistration(0, protectionPlanActionViewModel);
      } else {
        protectionPlanActionViewModel = null;
      }
      // Plain property block, which runs only for bit 19 or bit 24. These getters are not observed
      // one by one, so a change to any of them reaches the views only after the view model reports
      // _all or is set again.
      if ((dirtyFlags & 0x1080000L) != 0L) {
        Integer nonReturnableOpenboxTextColorValue;
        if (viewModel != null) {
          registryGiftIsForText = viewModel.getRegistryGiftIsForText();
          kitParentSkuLinkVisibility = viewModel.getKitParentSkuLinkVisibility();
          addWarrantyVisibility = viewModel.getWarrantyLayoutCartVisibility();
          shippingErrorTextVisibility = viewModel.getShippingErrorTextVisibility();
          removeVisibility = viewModel.getRemoveProductVisibility();
          howItWorksClickListener = viewModel.getHowItWorksLinkClickListener();
          listPricePaintFlags = viewModel.getListPriceStrikeFlag();
          listPriceVisibility = viewModel.getListPriceVisibility();
          stockTextVisibility = viewModel.getStockTextVisibility();
          reviewStarsVisibility = viewModel.getReviewStarsVisibility();
          // The protection plan price shows only when the data model has a warranty price; a null
          // price gives View.GONE.
          protectionPlanPriceVisibility = viewModel.getDataModel().getWarrantyPrice() != null ? View.VISIBLE : View.GONE;
          nonReturnableOpenboxImageVisibility = viewModel.getNonReturnableOpenboxProductImageVisibility();
          unitPriceText = viewModel.getUnitPriceText();
          addWarrantyClickListener = viewModel.getProtectionPlanClickListener();
          BasketShipmentProductDataModel assemblyService = viewModel.getDataModel().getAssemblyServiceProduct();
          // Free assembly hides the slot 40 action; a paid assembly product, or none at all, shows
          // it.
          if (assemblyService != null && assemblyService.isAssemblyFree()) {
            assemblyServiceActionVisibility = View.GONE;
          } else {
            assemblyServiceActionVisibility = View.VISIBLE;
          }
          basketPriceCopyVisibility = viewModel.getPriceCopyVisibility();
          kitTypeTextResource = viewModel.getKitTypeTextResource();
          registryGroupGiftNameVisibility = viewModel.getRegistryGroupGiftNameVisibility();
          groupGiftName = viewModel.getRegistryProductName();
          flashDealEndsVisibility = viewModel.getFlashDealTimerVisibility();
          partOfSetVisibility = viewModel.getPartOfSetVisibility();
          personalMessageTextVisibility = viewModel.getPersonalMessageTextVisibility();
          kitTypeVisibility = viewModel.getKitTypeVisibility();
          // The more-options component appears only when the data model reports more than one
          // shipping option.
          getItByMoreOptionsVisibility = viewModel.getDataModel().getHasMoreThanOneShippingOption() ? View.VISIBLE : View.GONE;
          manufacturerNameText = viewModel.getManufacturerName();
          nonReturnableOpenboxTextColorValue = viewModel.getNonReturnableOpenboxProductInfoTextColor();
          addRelatedItemsClickListener = viewModel.getAddRelatedClickListener();
          saveForLaterVisibility = viewModel.getExpertAssemblyVisibility();
          outOfStockBadgeVisibility = viewModel.getDataModel().isOutOfStock() ? View.VISIBLE : View.GONE;
          employeeDiscountText = viewModel.getEmployeeDiscountText();
          kitParentSkuLinkClickListener = viewModel.getKitParentSkuClickListener();
          howItWorksVisibility = viewModel.getHowItWorksLinkVisibility();
          productImageClickListener = viewModel.getProductClickListener();
          personalMessageClickListener = viewModel.getAddPersonalClickListener();
          partsAndServicesVisibility = viewModel.getPartsAndServicesLayoutVisibility();
          shippingErrorMessage = viewModel.getShippingErrorText();
          manufacturerNameVisibility = viewModel.getManufacturerNameVisibility();
          nonReturnableProductInfoVisibility = viewModel.getNonReturnableProductInfoVisibility();
          nonReturnableProductImageVisibility = viewModel.getNonReturnableProductImageVisibility();
          // Without more delivery options the "get it by" row shows only when there is a date text
          if (!viewModel.getDataModel().getHasMoreThanOneShippingOption()) {
            // For example, with a single shipping option, an estimate that is null or "" hides the
            // row and any non-empty text shows it. With several options the row shows whatever the
            // estimate holds.
            String deliveryDateText = viewModel.getDataModel().getDefaultShippingOptionEstimate();
            if (deliveryDateText == null || deliveryDateText.length() <= 0) {
              getItByVisibility = View.GONE;
            } else {
              getItByVisibility = View.VISIBLE;
            }
          } else {
            getItByVisibility = View.VISIBLE;
          }
          employeeDiscountVisibility = viewModel.getEmployeeDiscountVisibility();
          kitParentSkuLinkText = viewModel.getKitParentSkuLinkText();
          productOptionVisibility = viewModel.getProductOptionVisibility();
          partsAndServicesClickListener = viewModel.getPartsAndServicesClickListener();
          serviceTermsVisibility = viewModel.getServiceTermsLinkVisibility();
          personalMessageLayoutVisibility = viewModel.getPersonalMessageLayoutVisibility();
          stockMessage = viewModel.getStockText();
          nonReturnableOpenboxInfoText = viewModel.getNonReturnableOpenboxProductInfoTextResource();
          imageNotAvailableText = viewModel.getImageUnavailableText();
          basketPriceCopyText = viewModel.getPriceCopy();
          flashDealEndsMessage = viewModel.getFlashDealEndTime();
          registryGiftIsForVisibility = viewModel.getRegistryGiftIsForVisibility();
          manufacturerNameClickListener = viewModel.getHomeServiceManufacturerClickListener();
          productImageEnabled = viewModel.isImageLayoutEnabled();
          nonReturnableOpenboxInfoVisibility = viewModel.getNonReturnableOpenboxProductInfoVisibility();
          quantityPickerVisibility = viewModel.getQuantityPickerVisibility();
          crossProductInfoText = viewModel.getCrossProductInfo();
          productImageUrl = viewModel.getImageUrl();
          imageNotAvailableVisibility = viewModel.getImageNotAvailableOverlayVisibility();
          nonReturnableGroupGiftVisibility = viewModel.getNonRefundableContributionTextVisibility();
          serviceTermsClickListener = viewModel.getHomeServiceTermsClickListener();
          badgeVisibility = viewModel.getBadgeVisibility();
          crossProductInfoVisibility = viewModel.getCrossProductInfoVisibility();
          addRelatedItemsVisibility = viewModel.getDisplayVisibility();
          personalMessage = viewModel.getPersonalMessageText();
        } else {
          // 0 equals View.VISIBLE, so with no view model these views are made visible with null
          // texts and listeners, and false disables the product image.
          assemblyServiceActionVisibility = 0;
          basketPriceCopyVisibility = 0;
          getItByVisibility = 0;
          kitParentSkuLinkVisibility = 0;
          addWarrantyVisibility = 0;
          shippingErrorTextVisibility = 0;
          removeVisibility = 0;
          listPricePaintFlags = 0;
          listPriceVisibility = 0;
          stockTextVisibility = 0;
          reviewStarsVisibility = 0;
          protectionPlanPriceVisibility = 0;
          nonReturnableOpenboxImageVisibility = 0;
          kitTypeTextResource = 0;
          registryGroupGiftNameVisibility = 0;
          flashDealEndsVisibility = 0;
          partOfSetVisibility = 0;
          personalMessageTextVisibility = 0;
          kitTypeVisibility = 0;
          getItByMoreOptionsVisibility = 0;
          saveForLaterVisibility = 0;
          outOfStockBadgeVisibility = 0;
          howItWorksVisibility = 0;
          partsAndServicesVisibility = 0;
          manufacturerNameVisibility = 0;
          nonReturnableProductInfoVisibility = 0;
          nonReturnableProductImageVisibility = 0;
          employeeDiscountVisibility = 0;
          productOptionVisibility = 0;
          serviceTermsVisibility = 0;
          personalMessageLayoutVisibility = 0;
          registryGiftIsForVisibility = 0;
          productImageEnabled = false;
          nonReturnableOpenboxInfoVisibility = 0;
          quantityPickerVisibility = 0;
          imageNotAvailableVisibility = 0;
          nonReturnableGroupGiftVisibility = 0;
          badgeVisibility = 0;
          crossProductInfoVisibility = 0;
          addRelatedItemsVisibility = 0;
          registryGiftIsForText = null;
          howItWorksClickListener = null;
          unitPriceText = null;
          addWarrantyClickListener = null;
          groupGiftName = null;
          manufacturerNameText = null;
          nonReturnableOpenboxTextColorValue = null;
          addRelatedItemsClickListener = null;
          employeeDiscountText = null;
          kitParentSkuLinkClickListener = null;
          productImageClickListener = null;
          personalMessageClickListener = null;
          shippingErrorMessage = null;
          kitParentSkuLinkText = null;
          partsAndServicesClickListener = null;
          stockMessage = null;
          nonReturnableOpenboxInfoText = null;
          imageNotAvailableText = null;
          basketPriceCopyText = null;
          flashDealEndsMessage = null;
          manufacturerNameClickListener = null;
          crossProductInfoText = null;
          productImageUrl = null;
          serviceTermsClickListener = null;
          personalMessage = null;
        }
        // safeUnbox turns a null Integer into 0, so setTextColor in the write phase always gets a
        // primitive int.
        nonReturnableOpenboxTextColor = ViewDataBinding.safeUnbox(nonReturnableOpenboxTextColorValue);
      } else {
        // These defaults only satisfy Java's definite-assignment rule. The write block that uses
        // them is guarded by the same 0x1080000 mask, so it does not run when this branch is
        // taken.
        assemblyServiceActionVisibility = 0;
        basketPriceCopyVisibility = 0;
        getItByVisibility = 0;
        kitParentSkuLinkVisibility = 0;
        addWarrantyVisibility = 0;
        shippingErrorTextVisibility = 0;
        removeVisibility = 0;
        listPricePaintFlags = 0;
        listPriceVisibility = 0;
        stockTextVisibility = 0;
        reviewStarsVisibility = 0;
        protectionPlanPriceVisibility = 0;
        nonReturnableOpenboxImageVisibility = 0;
        kitTypeTextResource = 0;
        registryGroupGiftNameVisibility = 0;
        flashDealEndsVisibility = 0;
        partOfSetVisibility = 0;
        personalMessageTextVisibility = 0;
        kitTypeVisibility = 0;
        getItByMoreOptionsVisibility = 0;
        nonReturnableOpenboxTextColor = 0;
        saveForLaterVisibility = 0;
        outOfStockBadgeVisibility = 0;
        howItWorksVisibility = 0;
        partsAndServicesVisibility = 0;
        manufacturerNameVisibility = 0;
        nonReturnableProductInfoVisibility = 0;
        nonReturnableProductImageVisibility = 0;
        employeeDiscountVisibility = 0;
        productOptionVisibility = 0;
        serviceTermsVisibility = 0;
        personalMessageLayoutVisibility = 0;
        registryGiftIsForVisibility = 0;
        productImageEnabled = false;
        nonReturnableOpenboxInfoVisibility = 0;
        quantityPickerVisibility = 0;
        imageNotAvailableVisibility = 0;
        nonReturnableGroupGiftVisibility = 0;
        badgeVisibility = 0;
        crossProductInfoVisibility = 0;
        addRelatedItemsVisibility = 0;
        registryGiftIsForText = null;
        howItWorksClickListener = null;
        unitPriceText = null;
        addWarrantyClickListener = null;
        groupGiftName = null;
        manufacturerNameText = null;
        addRelatedItemsClickListener = null;
        employeeDiscountText = null;
        kitParentSkuLinkClickListener = null;
        productImageClickListener = null;
        personalMessageClickListener = null;
        shippingErrorMessage = null;
        kitParentSkuLinkText = null;
        partsAndServicesClickListener = null;
        stockMessage = null;
        nonReturnableOpenboxInfoText = null;
        imageNotAvailableText = null;
        basketPriceCopyText = null;
        flashDealEndsMessage = null;
        manufacturerNameClickListener = null;
        crossProductInfoText = null;
        productImageUrl = null;
        serviceTermsClickListener = null;
        personalMessage = null;
      }
      // Local field 1 holds the assembly service remove model, which is shown on slot 40.
      if ((dirtyFlags & 0x1080002L) != 0L) {
        if (viewModel != null) {
          assemblyServiceActionViewModel = viewModel.getAssemblyServiceRemoveViewModel();
        } else {
          assemblyServiceActionViewModel = null;
        }
        updateRegistration(1, assemblyServiceActionViewModel);
      } else {
        assemblyServiceActionViewModel = null;
      }
      // Local field 2 holds the model shown by protectionPlanTitleTextComponent.
      if ((dirtyFlags & 0x1080004L) != 0L) {
        if (viewModel != null) {
          protectionPlanTitleViewModel = viewModel.getCreateProtectionPlansViewModel();
        } else {
          protectionPlanTitleViewModel = null;
        }
        updateRegistration(2, protectionPlanTitleViewModel);
      } else {
        protectionPlanTitleViewModel = null;
      }
      // Local field 3 holds the save-for-later action model.
      if ((dirtyFlags & 0x1080008L) != 0L) {
        if (viewModel != null) {
          saveForLaterViewModel = viewModel.getSaveForLaterViewModel();
        } else {
          saveForLaterViewModel = null;
        }
        updateRegistration(3, saveForLaterViewModel);
      } else {
        saveForLaterViewModel = null;
      }
      // Local field 4 holds the text model of the get-it-by more-options component; that
      // component's visibility comes from the plain property block.
      if ((dirtyFlags & 0x1080010L) != 0L) {
        if (viewModel != null) {
          getItByMoreOptionsViewModel = viewModel.getGetItByMoreOptionsViewModel();
        } else {
          getItByMoreOptionsViewModel = null;
        }
        updateRegistration(4, getItByMoreOptionsViewModel);
      } else {
        getItByMoreOptionsViewModel = null;
      }
      // Bit 23 lets an assemblyServiceVisibility notice update assemblyServiceRow alone without
      // running the plain block. With no view model the value is 0, which is View.VISIBLE.
      assemblyServiceVisibility = (dirtyFlags & 0x1880000L) != 0L && viewModel != null ? viewModel.getDeliveryDateVisibility() : 0;
      // Local field 5 holds the review stars model; that component's visibility comes from the
      // plain property block.
      if ((dirtyFlags & 0x1080020L) != 0L) {
        if (viewModel != null) {
          reviewStarsViewModel = viewModel.getReviewStarsViewModel();
        } else {
          reviewStarsViewModel = null;
        }
        updateRegistration(5, reviewStarsViewModel);
      } else {
        reviewStarsViewModel = null;
      }
      // Local field 6 holds the get-it-by text model.
      if ((dirtyFlags & 0x1080040L) != 0L) {
        if (viewModel != null) {
          getItByTextViewModel = viewModel.getGetItByViewModel();
        } else {
          getItByTextViewModel = null;
        }
        updateRegistration(6, getItByTextViewModel);
      } else {
        getItByTextViewModel = null;
      }
      // Bit 21 keeps the list price text apart from the plain block. A listPriceText notice or a
      // quantityPickerViewModel notice sets it.
      if ((dirtyFlags & 0x1280000L) != 0L && viewModel != null) {
        listPriceText = viewModel.getListPriceText();
      } else {
        listPriceText = null;
      }
      // Local field 7 holds the assembly service price model.
      if ((dirtyFlags & 0x1080080L) != 0L) {
        if (viewModel != null) {
          assemblyServicePriceViewModel = viewModel.getAssemblyServicePriceViewModel();
        } else {
          assemblyServicePriceViewModel = null;
        }
        updateRegistration(7, assemblyServicePriceViewModel);
      } else {
        assemblyServicePriceViewModel = null;
      }
      // Local field 8 holds the model from createSoldByViewModel, which is shown by slot 46.
      if ((dirtyFlags & 0x1080100L) != 0L) {
        if (viewModel != null) {
          protectionPlanDescriptionViewModel = viewModel.createSoldByViewModel();
        } else {
          protectionPlanDescriptionViewModel = null;
        }
        updateRegistration(8, protectionPlanDescriptionViewModel);
      } else {
        protectionPlanDescriptionViewModel = null;
      }
      // Local field 9 holds the protection plan price model; that component's visibility comes
      // from the warranty price check above.
      if ((dirtyFlags & 0x1080200L) != 0L) {
        if (viewModel != null) {
          protectionPlanPriceViewModel = viewModel.getProtectionPlanPriceViewModel();
        } else {
          protectionPlanPriceViewModel = null;
        }
        updateRegistration(9, protectionPlanPriceViewModel);
      } else {
        protectionPlanPriceViewModel = null;
      }
      // Bit 22 is set by unitPriceVisibility and quantityPickerViewModel notices. A quantity text
      // of "1" hides the unit price, while "2", any other text, or null shows it, since equals is
      // called on the literal and null is safe there.
      if ((dirtyFlags & 0x1480000L) != 0L && viewModel != null) {
        unitPriceVisibility = ("1".equals(viewModel.getDataModel().getQuantityText()) ? View.GONE : View.VISIBLE);
      } else {
        unitPriceVisibility = 0;
      }
      // Local field 10 holds the product option model.
      if ((dirtyFlags & 0x1080400L) != 0L) {
        if (viewModel != null) {
          productOptionViewModel = viewModel.getProductOptionsViewModel();
        } else {
          productOptionViewModel = null;
        }
        updateRegistration(10, productOptionViewModel);
      } else {
        productOptionViewModel = null;
      }
      // Local field 11 holds the quantity picker model. A quantityPickerViewModel notice on the
      // main view model also sets this bit, through 0x800 inside 0x620800.
      if ((dirtyFlags & 0x1080800L) != 0L) {
        if (viewModel != null) {
          quantityPickerViewModel = viewModel.createQuantityPickerViewModel();
        } else {
          quantityPickerViewModel = null;
        }
        updateRegistration(11, quantityPickerViewModel);
      } else {
        quantityPickerViewModel = null;
      }
      // Local field 12 holds the image model for the forward arrow of the parts and services row.
      if ((dirtyFlags & 0x1081000L) != 0L) {
        if (viewModel != null) {
          partsAndServicesArrowViewModel = viewModel.getGetPartsAndServiceForwardArrowComponent();
        } else {
          partsAndServicesArrowViewModel = null;
        }
        updateRegistration(12, partsAndServicesArrowViewModel);
      } else {
        partsAndServicesArrowViewModel = null;
      }
      // Local field 13 holds the remove action model.
      if ((dirtyFlags & 0x1082000L) != 0L) {
        if (viewModel != null) {
          removeViewModel = viewModel.getRemoveViewModel();
        } else {
          removeViewModel = null;
        }
        updateRegistration(13, removeViewModel);
      } else {
        removeViewModel = null;
      }
      // Local field 14 is built here rather than fetched: the shared TextComponentFactory.INSTANCE
      // is reset and then creates a text model in its default style, and the registration at 14
      // points to the object made on this pass.
      if ((dirtyFlags & 0x1084000L) != 0L) {
        if (viewModel != null) {
          TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
          textComponentFactory.reset();
          assemblyServiceNameViewModel = textComponentFactory.create(textComponentFactory.defaultStyle());
          BasketShipmentProductDataModel assemblyService = viewModel.getDataModel().getAssemblyServiceProduct();
          // required is true only when an assembly product exists and is free. With no product it
          // is false, so the separator is added.
          boolean required;
          if (assemblyService != null) {
            required = assemblyService.isAssemblyFree();
          } else {
            required = false;
          }
          // A removable service is followed by a separator before its action link
          assemblyServiceNameViewModel.setText(required ? viewModel.getExpertAssemblyText() : kotlin.jvm.internal.Intrinsics.stringPlus(viewModel.getExpertAssemblyText(), " | "));
        } else {
          assemblyServiceNameViewModel = null;
        }
        updateRegistration(14, assemblyServiceNameViewModel);
      } else {
        assemblyServiceNameViewModel = null;
      }
      // Local field 15 holds the assembly service manufacturer model, which is shown by slot 41.
      if ((0x1088000L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          assemblyServiceDescriptionViewModel = viewModel.getAssemblyServiceManufacturerViewModel();
        } else {
          assemblyServiceDescriptionViewModel = null;
        }
        updateRegistration(15, assemblyServiceDescriptionViewModel);
      } else {
        assemblyServiceDescriptionViewModel = null;
      }
      // Local field 16 holds the assembly service terms model, which is shown by slot 43.
      if ((dirtyFlags & 0x1090000L) != 0L) {
        if (viewModel != null) {
          assemblyServiceLinkViewModel = viewModel.getAssemblyServiceTermsViewModel();
        } else {
          assemblyServiceLinkViewModel = null;
        }
        updateRegistration(16, assemblyServiceLinkViewModel);
      } else {
        assemblyServiceLinkViewModel = null;
      }
      // Local field 17, the price component, is also built on each pass that runs this block.
      // Besides changes to the object itself, bit 17 is set by itemPriceViewModel and
      // quantityPickerViewModel notices on the main view model.
      if ((0x10a0000L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          productPriceViewModel = app.ar.util.TextComponentBuildersKt.createTextComponentBAfterReset(TextComponentFactory.INSTANCE);
          productPriceViewModel.setText(viewModel.getPriceText());
          TextColor.FontColor priceColor;
          // Items on sale get the sale price colour attribute from ColorResources; all other items
          // get the default label font colour.
          if (viewModel.getDataModel().isOnSale()) {
            priceColor = new TextColor.FontColor.CustomAttrFontColor(new ColorValue.ColorAttrValue(ColorResources.feature_color_sales_sale_price_color));
          } else {
            priceColor = TextColor.FontColor.DefaultLabelFontColor.INSTANCE;
          }
          productPriceViewModel.setTextColor(priceColor);
        } else {
          productPriceViewModel = null;
        }
        updateRegistration(17, productPriceViewModel);
      } else {
        productPriceViewModel = null;
      }
      // Local field 18 holds the product title model.
      if ((0x10c0000L & dirtyFlags) != 0L) {
        if (viewModel != null) {
          productTitleViewModel = viewModel.getProductNameViewModel();
        } else {
          productTitleViewModel = null;
        }
        updateRegistration(18, productTitleViewModel);
      } else {
        productTitleViewModel = null;
      }
      // The parts and services header uses bit 20 (0x100000), because bit 19 belongs to the main
      // view model. With no view model the local keeps its initial null and the listener is
      // removed.
      if ((dirtyFlags & 0x1180000L) != 0L) {
        if (viewModel != null) {
          addPartsAndServicesHeaderViewModel = viewModel.getGetPartsAndServicesHeaderComponent();
        }
        updateRegistration(20, addPartsAndServicesHeaderViewModel);
      }
    } else {
      // Nothing is dirty in bits 0 to 24. These defaults only satisfy definite assignment, since
      // every write below is guarded by a mask inside 0x1ffffff.
      basketPriceCopyVisibility = 0;
      listPricePaintFlags = 0;
      addPartsAndServicesHeaderViewModel = null;
      addRelatedItemsClickListener = null;
      addWarrantyClickListener = null;
      basketPriceCopyText = null;
      productImageClickListener = null;
      productImageUrl = null;
      crossProductInfoText = null;
      flashDealEndsMessage = null;
      imageNotAvailableText = null;
      kitParentSkuLinkClickListener = null;
      kitParentSkuLinkText = null;
      manufacturerNameClickListener = null;
      manufacturerNameText = null;
      nonReturnableOpenboxInfoText = null;
      partsAndServicesClickListener = null;
      personalMessageClickListener = null;
      personalMessage = null;
      unitPriceText = null;
      registryGiftIsForText = null;
      groupGiftName = null;
      serviceTermsClickListener = null;
      shippingErrorMessage = null;
      stockMessage = null;
      assemblyServiceNameViewModel = null;
      assemblyServicePriceViewModel = null;
      getItByMoreOptionsViewModel = null;
      getItByTextViewModel = null;
      assemblyServiceActionViewModel = null;
      assemblyServiceDescriptionViewModel = null;
      assemblyServiceLinkViewModel = null;
      protectionPlanDescriptionViewModel = null;
      partsAndServicesArrowViewModel = null;
      listPriceText = null;
      productOptionViewModel = null;
      productPriceViewModel = null;
      quantityPickerViewModel = null;
      productTitleViewModel = null;
      protectionPlanActionViewModel = null;
      protectionPlanPriceViewModel = null;
      protectionPlanTitleViewModel = null;
      removeViewModel = null;
      reviewStarsViewModel = null;
      saveForLaterViewModel = null;
      kitParentSkuLinkVisibility = 0;
      shippingErrorTextVisibility = 0;
      removeVisibility = 0;
      listPriceVisibility = 0;
      stockTextVisibility = 0;
      reviewStarsVisibility = 0;
      protectionPlanPriceVisibility = 0;
      nonReturnableOpenboxImageVisibility = 0;
      kitTypeTextResource = 0;
      registryGroupGiftNameVisibility = 0;
      flashDealEndsVisibility = 0;
      partOfSetVisibility = 0;
      personalMessageTextVisibility = 0;
      kitTypeVisibility = 0;
      getItByMoreOptionsVisibility = 0;
      nonReturnableOpenboxTextColor = 0;
      saveForLaterVisibility = 0;
      outOfStockBadgeVisibility = 0;
      howItWorksVisibility = 0;
      partsAndServicesVisibility = 0;
      manufacturerNameVisibility = 0;
      nonReturnableProductInfoVisibility = 0;
      nonReturnableProductImageVisibility = 0;
      productOptionVisibility = 0;
      serviceTermsVisibility = 0;
      personalMessageLayoutVisibility = 0;
      registryGiftIsForVisibility = 0;
      nonReturnableOpenboxInfoVisibility = 0;
      quantityPickerVisibility = 0;
      imageNotAvailableVisibility = 0;
      nonReturnableGroupGiftVisibility = 0;
      crossProductInfoVisibility = 0;
      assemblyServiceActionVisibility = 0;
      assemblyServiceVisibility = 0;
      getItByVisibility = 0;
      employeeDiscountVisibility = 0;
      employeeDiscountText = null;
      addWarrantyVisibility = 0;
      productImageEnabled = false;
      badgeVisibility = 0;
      unitPriceVisibility = 0;
      howItWorksClickListener = null;
      addRelatedItemsVisibility = 0;
    }
    // Write phase. Each view is written under the same mask that computed its value, so values
    // taken from the default branches are written only when their own block also ran.
    if ((dirtyFlags & 0x1180000L) != 0L) {
      this.addPartsAndServicesHeader.setComponentViewModel(addPartsAndServicesHeaderViewModel);
    }
    if ((dirtyFlags & 0x1080000L) != 0L) {
      // Plain properties from the main view model, applied together when bit 19 or bit 24 is set.
      this.addRelatedItems.setOnClickListener(addRelatedItemsClickListener);
      this.addRelatedItems.setVisibility(addRelatedItemsVisibility);
      this.addWarranty.setOnClickListener(addWarrantyClickListener);
      this.addWarranty.setVisibility(addWarrantyVisibility);
      this.badge.setVisibility(badgeVisibility);
      TextViewBindingAdapter.setText(this.basketPriceCopy, basketPriceCopyText);
      this.basketPriceCopy.setVisibility(basketPriceCopyVisibility);
      this.basketProductImage.setEnabled(productImageEnabled);
      this.basketProductImage.setOnClickListener(productImageClickListener);
      this.basketProductImage.setUrl(productImageUrl);
      TextViewBindingAdapter.setText(this.crossProductInfo, crossProductInfoText);
      this.crossProductInfo.setVisibility(crossProductInfoVisibility);
      TextViewBindingAdapter.setText(this.employeeDiscount, employeeDiscountText);
      this.employeeDiscount.setVisibility(employeeDiscountVisibility);
      TextViewBindingAdapter.setText(this.flashDealEndsText, flashDealEndsMessage);
      this.flashDealEndsText.setVisibility(flashDealEndsVisibility);
      // The icon and the text component of the get-it-by row share one visibility value.
      this.getItByImageView.setVisibility(getItByVisibility);
      this.getItByMoreOptions.setVisibility(getItByMoreOptionsVisibility);
      this.getItByTextComponent.setVisibility(getItByVisibility);
      this.howItWorksLink.setOnClickListener(howItWorksClickListener);
      this.howItWorksLink.setVisibility(howItWorksVisibility);
      TextViewBindingAdapter.setText(this.imageNotAvailableOverlay, imageNotAvailableText);
      this.imageNotAvailableOverlay.setVisibility(imageNotAvailableVisibility);
      this.kitParentSkuLink.setOnClickListener(kitParentSkuLinkClickListener);
      TextViewBindingAdapter.setText(this.kitParentSkuLink, kitParentSkuLinkText);
      this.kitParentSkuLink.setVisibility(kitParentSkuLinkVisibility);
      // kitType receives a string resource id rather than text.
      this.kitType.setText(kitTypeTextResource);
      this.kitType.setVisibility(kitTypeVisibility);
      this.manufacturerName.setOnClickListener(manufacturerNameClickListener);
      TextViewBindingAdapter.setText(this.manufacturerName, manufacturerNameText);
      this.manufacturerName.setVisibility(manufacturerNameVisibility);
      // Slot 40 gets its visibility here from the free-assembly check; its view model is applied
      // further down under the bit 1 mask.
      this.mboundView40.setVisibility(assemblyServiceActionVisibility);
      this.nonReturnableOpenboxProductImage.setVisibility(nonReturnableOpenboxImageVisibility);
      TextViewBindingAdapter.setText(this.nonReturnableOpenboxProductInfo, nonReturnableOpenboxInfoText);
      // A colour int from the view model, or 0 when the getter returned null.
      this.nonReturnableOpenboxProductInfo.setTextColor(nonReturnableOpenboxTextColor);
      this.nonReturnableOpenboxProductInfo.setVisibility(nonReturnableOpenboxInfoVisibility);
      this.nonReturnableProductImage.setVisibility(nonReturnableProductImageVisibility);
      this.nonReturnableProductInfo.setVisibility(nonReturnableProductInfoVisibility);
      this.nonReturnableProductInfoGroupGift.setVisibility(nonReturnableGroupGiftVisibility);
      this.outOfStockBadge.setVisibility(outOfStockBadgeVisibility);
      this.partOfSet.setVisibility(partOfSetVisibility);
      this.partsAndServicesContainer.setOnClickListener(partsAndServicesClickListener);
      this.partsAndServicesContainer.setVisibility(partsAndServicesVisibility);
      this.personalMessageLayout.setOnClickListener(personalMessageClickListener);
      this.personalMessageLayout.setVisibility(personalMessageLayoutVisibility);
      TextViewBindingAdapter.setText(this.personalMessageText, personalMessage);
      this.personalMessageText.setVisibility(personalMessageTextVisibility);
      this.productListPrice.setVisibility(listPriceVisibility);
      // The paint flags from the view model are ORed with the view's current flags, so they are
      // added to whatever flags the view already has.
      TextView productListPrice = this.productListPrice;
      // Kotlin's null check on the view, which throws if the field held null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productListPrice, "view");
      productListPrice.setPaintFlags(listPricePaintFlags | productListPrice.getPaintFlags());
      this.productOption.setVisibility(productOptionVisibility);
      this.productQuantityPickerComponent.setVisibility(quantityPickerVisibility);
      TextViewBindingAdapter.setText(this.productUnitPrice, unitPriceText);
      // Only the visibility is set here; the price model for this component is applied under bit
      // 9.
      this.protectionPlanPriceTextComponent.setVisibility(protectionPlanPriceVisibility);
      TextViewBindingAdapter.setText(this.registryGiftIsFor, registryGiftIsForText);
      this.registryGiftIsFor.setVisibility(registryGiftIsForVisibility);
      TextViewBindingAdapter.setText(this.registryGroupGiftName, groupGiftName);
      this.registryGroupGiftName.setVisibility(registryGroupGiftNameVisibility);
      this.removeActionTextComponent.setVisibility(removeVisibility);
      this.reviewStarsComponent.setVisibility(reviewStarsVisibility);
      this.saveForLaterActionTextComponent.setVisibility(saveForLaterVisibility);
      this.serviceTermsLink.setOnClickListener(serviceTermsClickListener);
      this.serviceTermsLink.setVisibility(serviceTermsVisibility);
      TextViewBindingAdapter.setText(this.shippingErrorText, shippingErrorMessage);
      this.shippingErrorText.setVisibility(shippingErrorTextVisibility);
      TextViewBindingAdapter.setText(this.stockText, stockMessage);
      this.stockText.setVisibility(stockTextVisibility);
    } 
    // Child component writes. Each one uses its own bit plus bits 19 and 24, so a change on one
    // child model binds only that view again.
    if ((dirtyFlags & 0x1084000L) != 0L)
      this.assemblyServiceNameTextComponent.setComponentViewModel(assemblyServiceNameViewModel); 
    if ((dirtyFlags & 0x1080080L) != 0L)
      this.assemblyServicePriceTextComponent.setComponentViewModel(assemblyServicePriceViewModel); 
    // The row's visibility is written under bit 23, separately from the plain block.
    if ((0x1880000L & dirtyFlags) != 0L)
      this.assemblyServiceRow.setVisibility(assemblyServiceVisibility); 
    // Applies the more-options model, whose visibility was already set in the plain block.
    if ((0x1080010L & dirtyFlags) != 0L)
      this.getItByMoreOptions.setComponentViewModel(getItByMoreOptionsViewModel); 
    if ((0x1080040L & dirtyFlags) != 0L)
      this.getItByTextComponent.setComponentViewModel(getItByTextViewModel); 
    // Applies the assembly remove model to slot 40 under bit 1.
    if ((dirtyFlags & 0x1080002L) != 0L)
      this.mboundView40.setComponentViewModel(assemblyServiceActionViewModel); 
    if ((0x1088000L & dirtyFlags) != 0L)
      this.mboundView41.setComponentViewModel(assemblyServiceDescriptionViewModel); 
    if ((0x1090000L & dirtyFlags) != 0L)
      this.mboundView43.setComponentViewModel(assemblyServiceLinkViewModel); 
    if ((0x1080100L & dirtyFlags) != 0L)
      this.mboundView46.setComponentViewModel(protectionPlanDescriptionViewModel); 
    if ((0x1081000L & dirtyFlags) != 0L)
      this.partsAndServicesForwardArrow.setComponentViewModel(partsAndServicesArrowViewModel); 
    // The list price text is written under bit 21, apart from its visibility and paint flags
    // above, so a quantity change refreshes the text without the full plain block.
    if ((0x1280000L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.productListPrice, listPriceText); 
    if ((0x1080400L & dirtyFlags) != 0L)
      this.productOption.setComponentViewModel(productOptionViewModel); 
    // The price component built on this pass is applied under bit 17.
    if ((0x10a0000L & dirtyFlags) != 0L)
      this.productPrice.setComponentViewModel(productPriceViewModel); 
    if ((0x1080800L & dirtyFlags) != 0L)
      this.productQuantityPickerComponent.setComponentViewModel(quantityPickerViewModel); 
    if ((0x10c0000L & dirtyFlags) != 0L)
      this.productTitle.setComponentViewModel(productTitleViewModel); 
    // The unit price visibility is written under bit 22, matching the quantity text check.
    if ((0x1480000L & dirtyFlags) != 0L)
      this.productUnitPrice.setVisibility(unitPriceVisibility); 
    if ((dirtyFlags & 0x1080001L) != 0L)
      this.protectionPlanActionTextComponent.setComponentViewModel(protectionPlanActionViewModel); 
    if ((0x1080200L & dirtyFlags) != 0L)
      this.protectionPlanPriceTextComponent.setComponentViewModel(protectionPlanPriceViewModel); 
    if ((dirtyFlags & 0x1080004L) != 0L)
      this.protectionPlanTitleTextComponent.setComponentViewModel(protectionPlanTitleViewModel); 
    if ((0x1082000L & dirtyFlags) != 0L)
      this.removeActionTextComponent.setComponentViewModel(removeViewModel); 
    if ((0x1080020L & dirtyFlags) != 0L)
      this.reviewStarsComponent.setComponentViewModel(reviewStarsViewModel); 
    // Last child write, for the save-for-later action model at bit 3.
    if ((dirtyFlags & 0x1080008L) != 0L)
      this.saveForLaterActionTextComponent.setComponentViewModel(saveForLaterViewModel); 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16777216L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean handled = true;
    switch (localFieldId) {
      case 0: {
        ActionTextComponent.ActionTextViewModel protectionPlanAction = (ActionTextComponent.ActionTextViewModel)object;
        // Child models are handled only for the _all id, which marks a change to the whole object;
        // notices for single properties on them return false.
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      // Same pattern for the remove model shown on slot 40, at bit 1.
      case 1: {
        ActionTextComponent.ActionTextViewModel assemblyServiceAction = (ActionTextComponent.ActionTextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 2: {
        TextComponent.TextViewModel protectionPlanTitle = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 3: {
        ActionTextComponent.ActionTextViewModel saveForLater = (ActionTextComponent.ActionTextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 4: {
        TextComponent.TextViewModel getItByMoreOptionsText = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 5: {
        ReviewStarsComponent.ReviewStarsViewModel reviewStars = (ReviewStarsComponent.ReviewStarsViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x20L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 6: {
        TextComponent.TextViewModel getItByText = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 7: {
        TextComponent.TextViewModel assemblyServicePrice = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x80L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 8: {
        TextComponent.TextViewModel protectionPlanDescription = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x100L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 9: {
        TextComponent.TextViewModel protectionPlanPrice = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x200L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 10: {
        TextComponent.TextViewModel productOptionText = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x400L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 11: {
        QuantityPickerComponent.QuantityPickerViewModel quantityPicker = (QuantityPickerComponent.QuantityPickerViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x800L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 12: {
        ImageComponent.ImageViewModel partsAndServicesArrow = (ImageComponent.ImageViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 13: {
        ActionTextComponent.ActionTextViewModel removeAction = (ActionTextComponent.ActionTextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 14: {
        TextComponent.TextViewModel assemblyServiceName = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 15: {
        TextComponent.TextViewModel assemblyServiceDescription = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 16: {
        ActionTextComponent.ActionTextViewModel assemblyServiceLink = (ActionTextComponent.ActionTextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 17: {
        TextComponent.TextViewModel productPriceText = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 18: {
        TextComponent.TextViewModel productTitleText = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 19: {
        // The main view model also reports some single properties, each mapped to a narrower set
        // of bits than bit 19.
        BasketShipmentProductViewModel changedViewModel = (BasketShipmentProductViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            // _all sets bit 19, which every update condition includes, so the whole item is
            // refreshed.
            this.mDirtyFlags |= 0x80000L;
          }
        } else if (fieldId == ViewIds.quantityPickerViewModel) {
          synchronized (this) {
            // A quantity change sets bits 11, 17, 21 and 22 (0x800, 0x20000, 0x200000 and
            // 0x400000): quantity picker, product price, list price text and unit price
            // visibility.
            this.mDirtyFlags |= 0x620800L;
          }
        } else if (fieldId == ViewIds.itemPriceViewModel) {
          synchronized (this) {
            // An item price change rebuilds only the price component, through bit 17.
            this.mDirtyFlags |= 0x20000L;
          }
        } else if (fieldId == ViewIds.listPriceText) {
          synchronized (this) {
            // Updates only the list price text, through bit 21.
            this.mDirtyFlags |= 0x200000L;
          }
        } else if (fieldId == ViewIds.unitPriceVisibility) {
          synchronized (this) {
            // Updates only the unit price visibility, through bit 22.
            this.mDirtyFlags |= 0x400000L;
          }
        } else if (fieldId == ViewIds.assemblyServiceVisibility) {
          synchronized (this) {
            // Updates only the assembly service row visibility, through bit 23.
            this.mDirtyFlags |= 0x800000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 20: {
        // The parts and services header is observed at local field 20 and marks bit 20.
        TextComponent.TextViewModel partsAndServicesHeader = (TextComponent.TextViewModel)object;
        if (fieldId == ViewIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      // Unknown local ids are not handled, so no rebind follows.
      default:
        return false;
    } 
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (ViewIds.viewModel == variableId) {
      setViewModel((BasketShipmentProductViewModel)variable);
      return true;
    } 
    return false;
  }

  @Override
  public void setViewModel(BasketShipmentProductViewModel viewModel) {
    // Registers the new view model at local field 19 before storing it, so its notices reach case
    // 19 of onFieldChange. A null value removes the old listener, and the next pass takes the null
    // branches.
    updateRegistration(19, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 19 is in every update condition, so the next pass refreshes every view from the new
      // view model.
      this.mDirtyFlags |= 0x80000L;
    } 
    notifyPropertyChanged(ViewIds.viewModel);
    requestRebind();
  }

  static {
    // Views that have ids but no binding expressions take slots 53 to 67, after the bound slots 0
    // to 52, and together they fill the 68 entries requested in the public constructor.
    sViewsWithIds.put(ViewIds2.top_divider, 53);
    sViewsWithIds.put(ViewIds2.price_container, 54);
    sViewsWithIds.put(ViewIds2.barrier, 55);
    sViewsWithIds.put(ViewIds2.space, 56);
    sViewsWithIds.put(ViewIds2.personal_message_line, 57);
    sViewsWithIds.put(ViewIds2.personal_message_title, 58);
    sViewsWithIds.put(ViewIds2.personal_message_forward_arrow, 59);
    sViewsWithIds.put(ViewIds2.assembly_service_divider, 60);
    sViewsWithIds.put(ViewIds2.assembly_service_image_view, 61);
    sViewsWithIds.put(ViewIds2.add_warranty_line, 62);
    sViewsWithIds.put(ViewIds2.protection_plan_image_view, 63);
    sViewsWithIds.put(ViewIds2.add_parts_and_services_line, 64);
    sViewsWithIds.put(ViewIds2.add_related_items_line, 65);
    sViewsWithIds.put(ViewIds2.related_items_title, 66);
    sViewsWithIds.put(ViewIds2.add_related_items_forward_arrow, 67);
  }
}
