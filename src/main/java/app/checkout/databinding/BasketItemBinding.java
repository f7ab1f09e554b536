/*
 * Declares the abstract binding for one layout: it keeps 63 view references, handed in already
 * resolved, in public final fields, plus a mutable BasketShipmentProductViewModel slot. The
 * constructor passes the binding component, root and local field count up to ViewDataBinding and
 * then copies each view argument into the field of the same name, so once construction ends every
 * view can be reached without a lookup. How the model reaches the views is left to setViewModel,
 * which a concrete subclass must implement; no binding logic or change tracking lives here.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.BasketShipmentProductViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Abstract because setViewModel has no body, so instances come only from a subclass, which must
 * also supply the abstract ViewDataBinding methods such as executeBindings.
 */
public abstract class BasketItemBinding extends ViewDataBinding {
    /**
     * Fields, constructor parameters and assignments all run in the same alphabetical order of
     * names; adding a view means inserting it at the matching place in all three lists.
     */
    public final TextComponent addPartsAndServicesHeader;
    /**
     * Fields typed as plain View, like this one, expose only the View API to callers, such as
     * setVisibility, and no text or image setters.
     */
    public final View addPartsAndServicesLine;
    public final ConstraintLayout addRelatedItems;
    public final ImageView addRelatedItemsForwardArrow;
    public final View addRelatedItemsLine;
    public final ConstraintLayout addWarranty;
    public final View addWarrantyLine;
    public final View assemblyServiceDivider;
    public final ImageView assemblyServiceImageView;
    public final TextComponent assemblyServiceNameTextComponent;
    public final TextComponent assemblyServicePriceTextComponent;
    public final ConstraintLayout assemblyServiceRow;
    public final WFTextView badge;
    /**
     * A ConstraintLayout Barrier draws nothing; its position follows the outermost edge of the
     * views it references, so moving or hiding those views shifts whatever is constrained to it.
     */
    public final Barrier barrier;
    public final WFTextView basketPriceCopy;
    public final WFSimpleDraweeView basketProductImage;
    public final WFTextView crossProductInfo;
    public final WFTextView employeeDiscount;
    public final WFTextView flashDealEndsText;
    public final ImageView getItByImageView;
    public final TextComponent getItByMoreOptions;
    public final TextComponent getItByTextComponent;
    public final WFTextView howItWorksLink;
    public final WFTextView imageNotAvailableOverlay;
    public final WFTextView kitParentSkuLink;
    public final WFTextView kitType;
    public final WFTextView manufacturerName;
    public final ImageView nonReturnableOpenboxProductImage;
    public final WFTextView nonReturnableOpenboxProductInfo;
    public final ImageView nonReturnableProductImage;
    public final WFTextView nonReturnableProductInfo;
    public final WFTextView nonReturnableProductInfoGroupGift;
    public final WFTextView outOfStockBadge;
    public final WFTextView partOfSet;
    public final RelativeLayout partsAndServicesContainer;
    public final ImageComponent partsAndServicesForwardArrow;
    public final ImageView personalMessageForwardArrow;
    public final ConstraintLayout personalMessageLayout;
    public final View personalMessageLine;
    public final WFTextView personalMessageText;
    public final WFTextView personalMessageTitle;
    public final ConstraintLayout priceContainer;
    public final WFTextView productListPrice;
    public final TextComponent productOption;
    public final TextComponent productPrice;
    public final QuantityPickerComponent productQuantityPickerComponent;
    public final TextComponent productTitle;
    public final WFTextView productUnitPrice;
    public final ActionTextComponent protectionPlanActionTextComponent;
    public final ImageView protectionPlanImageView;
    public final TextComponent protectionPlanPriceTextComponent;
    public final TextComponent protectionPlanTitleTextComponent;
    public final WFTextView registryGiftIsFor;
    public final WFTextView registryGroupGiftName;
    public final WFTextView relatedItemsTitle;
    public final ActionTextComponent removeActionTextComponent;
    public final ReviewStarsComponent reviewStarsComponent;
    public final ActionTextComponent saveForLaterActionTextComponent;
    public final WFTextView serviceTermsLink;
    public final WFTextView shippingErrorText;
    /**
     * android.widget.Space draws nothing and only takes up room in the layout.
     */
    public final Space space;
    public final WFTextView stockText;
    public final View topDivider;
    /**
     * Public and non-final, unlike the views: it starts null and holds whatever model a subclass
     * stores; nothing in this class reads it, so the views change only when a subclass binds from
     * it.
     */
    public BasketShipmentProductViewModel mViewModel;

    /**
     * Many neighbouring parameters share a type (TextComponent, WFTextView, View), so passing two
     * of them in swapped order still compiles and silently wires a field to the wrong view; the
     * argument order the caller uses must match this list exactly.
     */
    public BasketItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextComponent addPartsAndServicesHeader,
            final View addPartsAndServicesLine, final ConstraintLayout addRelatedItems, final ImageView addRelatedItemsForwardArrow,
            final View addRelatedItemsLine, final ConstraintLayout addWarranty, final View addWarrantyLine, final View assemblyServiceDivider,
            final ImageView assemblyServiceImageView, final TextComponent assemblyServiceNameTextComponent,
            final TextComponent assemblyServicePriceTextComponent, final ConstraintLayout assemblyServiceRow, final WFTextView badge,
            final Barrier barrier, final WFTextView basketPriceCopy, final WFSimpleDraweeView basketProductImage, final WFTextView crossProductInfo,
            final WFTextView employeeDiscount, final WFTextView flashDealEndsText, final ImageView getItByImageView,
            final TextComponent getItByMoreOptions, final TextComponent getItByTextComponent, final WFTextView howItWorksLink,
            final WFTextView imageNotAvailableOverlay, final WFTextView kitParentSkuLink, final WFTextView kitType,
            final WFTextView manufacturerName, final ImageView nonReturnableOpenboxProductImage,
            final WFTextView nonReturnableOpenboxProductInfo, final ImageView nonReturnableProductImage, final WFTextView nonReturnableProductInfo,
            final WFTextView nonReturnableProductInfoGroupGift, final WFTextView outOfStockBadge, final WFTextView partOfSet,
            final RelativeLayout partsAndServicesContainer, final ImageComponent partsAndServicesForwardArrow,
            final ImageView personalMessageForwardArrow, final ConstraintLayout personalMessageLayout, final View personalMessageLine,
            final WFTextView personalMessageText, final WFTextView personalMessageTitle, final ConstraintLayout priceContainer,
            final WFTextView productListPrice, final TextComponent productOption, final TextComponent productPrice,
            final QuantityPickerComponent productQuantityPickerComponent, final TextComponent productTitle, final WFTextView productUnitPrice,
            final ActionTextComponent protectionPlanActionTextComponent, final ImageView protectionPlanImageView,
            final TextComponent protectionPlanPriceTextComponent, final TextComponent protectionPlanTitleTextComponent,
            final WFTextView registryGiftIsFor, final WFTextView registryGroupGiftName, final WFTextView relatedItemsTitle,
            final ActionTextComponent removeActionTextComponent, final ReviewStarsComponent reviewStarsComponent,
            final ActionTextComponent saveForLaterActionTextComponent, final WFTextView serviceTermsLink, final WFTextView shippingErrorText,
            final Space space, final WFTextView stockText, final View topDivider) {
        // _localFieldCount sizes the base class's table of observed objects, one slot per
        // observable a subclass registers, so it must cover every slot index the subclass later
        // passes to updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each must be assigned exactly once here; leaving out an
        // assignment is a compile error, though a null argument is stored as it is.
        this.addPartsAndServicesHeader = addPartsAndServicesHeader;
        this.addPartsAndServicesLine = addPartsAndServicesLine;
        this.addRelatedItems = addRelatedItems;
        this.addRelatedItemsForwardArrow = addRelatedItemsForwardArrow;
        this.addRelatedItemsLine = addRelatedItemsLine;
        this.addWarranty = addWarranty;
        this.addWarrantyLine = addWarrantyLine;
        this.assemblyServiceDivider = assemblyServiceDivider;
        this.assemblyServiceImageView = assemblyServiceImageView;
        this.assemblyServiceNameTextComponent = assemblyServiceNameTextComponent;
        this.assemblyServicePriceTextComponent = assemblyServicePriceTextComponent;
        this.assemblyServiceRow = assemblyServiceRow;
        this.badge = badge;
        this.barrier = barrier;
        this.basketPriceCopy = basketPriceCopy;
        this.basketProductImage = basketProductImage;
        this.crossProductInfo = crossProductInfo;
        this.employeeDiscount = employeeDiscount;
        this.flashDealEndsText = flashDealEndsText;
        this.getItByImageView = getItByImageView;
        this.getItByMoreOptions = getItByMoreOptions;
        this.getItByTextComponent = getItByTextComponent;
        this.howItWorksLink = howItWorksLink;
        this.imageNotAvailableOverlay = imageNotAvailableOverlay;
        this.kitParentSkuLink = kitParentSkuLink;
        this.kitType = kitType;
        this.manufacturerName = manufacturerName;
        this.nonReturnableOpenboxProductImage = nonReturnableOpenboxProductImage;
        this.nonReturnableOpenboxProductInfo = nonReturnableOpenboxProductInfo;
        this.nonReturnableProductImage = nonReturnableProductImage;
        this.nonReturnableProductInfo = nonReturnableProductInfo;
        this.nonReturnableProductInfoGroupGift = nonReturnableProductInfoGroupGift;
        this.outOfStockBadge = outOfStockBadge;
        this.partOfSet = partOfSet;
        this.partsAndServicesContainer = partsAndServicesContainer;
        this.partsAndServicesForwardArrow = partsAndServicesForwardArrow;
        this.personalMessageForwardArrow = personalMessageForwardArrow;
        this.personalMessageLayout = personalMessageLayout;
        this.personalMessageLine = personalMessageLine;
        this.personalMessageText = personalMessageText;
        this.personalMessageTitle = personalMessageTitle;
        this.priceContainer = priceContainer;
        this.productListPrice = productListPrice;
        this.productOption = productOption;
        this.productPrice = productPrice;
        this.productQuantityPickerComponent = productQuantityPickerComponent;
        this.productTitle = productTitle;
        this.productUnitPrice = productUnitPrice;
        this.protectionPlanActionTextComponent = protectionPlanActionTextComponent;
        this.protectionPlanImageView = protectionPlanImageView;
        this.protectionPlanPriceTextComponent = protectionPlanPriceTextComponent;
        this.protectionPlanTitleTextComponent = protectionPlanTitleTextComponent;
        this.registryGiftIsFor = registryGiftIsFor;
        this.registryGroupGiftName = registryGroupGiftName;
        this.relatedItemsTitle = relatedItemsTitle;
        this.removeActionTextComponent = removeActionTextComponent;
        this.reviewStarsComponent = reviewStarsComponent;
        this.saveForLaterActionTextComponent = saveForLaterActionTextComponent;
        this.serviceTermsLink = serviceTermsLink;
        this.shippingErrorText = shippingErrorText;
        this.space = space;
        this.stockText = stockText;
        this.topDivider = topDivider;
    }

    /**
     * No body here; for comparison, the implementation shown for CitiRedeemRewardsBinding stores
     * the argument in mViewModel, registers it for change callbacks, sets a dirty bit and requests
     * a rebind.
     */
    public abstract void setViewModel(BasketShipmentProductViewModel viewModel);
}
