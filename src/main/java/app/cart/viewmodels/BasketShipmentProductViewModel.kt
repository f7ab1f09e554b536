/*
 * Turns one basket shipment product's data model into display-ready values, text and action
 * components, and click listeners for a cart or checkout row. Most plain values are copied from
 * the data model when the object is built, while getters such as priceText, displayVisibility and
 * deliveryDateVisibility are recomputed on every read. User actions never change state here; each
 * listener or component click calls back into the Interactions owner, passing the data model and,
 * for removal, this view model. Kotlin runs property initializers and the init block in textual
 * order, so some properties depend on others declared above them and must stay below them. equals
 * and hashCode compare rows by a fixed set of displayed fields so the owner can tell whether a
 * row's content changed.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.graphics.Paint
import android.text.Spanned
import android.view.View
import app.databinding26.base.BaseViewModel
import app.core.cart.CartDimens
import app.core.cart.CartDrawables
import app.cart.basket.CartStrings
import app.core.cart.CartStyles
import app.basket.shipments.BasketShipmentProductDataModel
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.ThemedStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.ErrorLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing2000
import app.design.token.Spacing.Spacing3000
import app.core.theme.style.HeaderTextStyle
import app.warranties.provider.WarrantyProvider
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.WFBasketShipment
import java.util.Date
import kotlin.math.max

/**
 * Takes the data model, the callback owner, Resources for string lookups and the display mode that
 * drives several visibility getters. The data model is also passed to BaseViewModel, and most
 * members read it back through dataModel.
 */
open class BasketShipmentProductViewModel(
    private val basketShipmentProductDataModel: BasketShipmentProductDataModel,
    private val interactions: Interactions,
    private val resources: Resources,
    val productDisplayMode: DisplayMode
) : BaseViewModel<BasketShipmentProductDataModel>(basketShipmentProductDataModel) {

    /**
     * Recomputed on each read: VISIBLE only when the data model's related-items link flag is set
     * and the display mode reports isEditable(); GONE otherwise.
     */
    val displayVisibility: Int
        get() = if (dataModel.showRelatedItemsInterstitialLink && this.productDisplayMode.isEditable()) View.VISIBLE else View.GONE

    val imageUrl: String? = dataModel.imageUrl

    val imageNotAvailableOverlayVisibility: Int = dataModel.imageNotAvailableOverlayVisibility

    val imageUnavailableText: String? = dataModel.imageUnavailableText

    /**
     * Shows the free text instead of the price whenever canShowProductActions() is true, and is
     * re-evaluated on every read. The stored listPriceVisibility reads this getter once at
     * construction; Kotlin's nullable equals treats two nulls as equal, so priceText and freeText
     * both null also hide the list price.
     */
    val priceText: String?
        get() = if (canShowProductActions()) dataModel.freeText else dataModel.priceText

    val priceCopyVisibility: Int = dataModel.priceCopyVisibility

    val priceCopy: String? = dataModel.priceCopy

    val name: String? = dataModel.name

    /**
     * This block runs before the first TextComponentFactory.createTextComponent call below,
     * because Kotlin runs init blocks and property initializers in declaration order; moving it
     * below productNameViewModel would create components before the factory is initialized.
     */
    init {
        TextComponentFactory.initialize()
    }

    /**
     * A null product name becomes an empty string, so the text component never receives null.
     */
    val productNameViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Bold
                )
            )
        ).also { textViewModel ->
            textViewModel.text = dataModel.name ?: ""
        }

    val crossProductInfo: String? = dataModel.crossProductInfo

    val crossProductInfoVisibility: Int = dataModel.crossProductInfoVisibility

    val registryGiftIsForText: Spanned? = dataModel.registryIsForGiftText

    val registryGiftIsForVisibility: Int = dataModel.registryGiftTextVisibility

    val manufacturerName: String? = dataModel.manufacturerName

    val manufacturerNameVisibility: Int = dataModel.manufacturerNameVisibility

    val registryGroupGiftNameVisibility: Int = dataModel.registryGroupGiftNameVisibility

    val registryProductName: String? = dataModel.registryProductName

    val productOptionsViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            textViewModel.text = dataModel.optionText ?: ""
        }

    val productOptionVisibility: Int = dataModel.productOptionVisibility

    // The list price is hidden when the shown price is the free text.
    val listPriceVisibility: Int =
        if (priceText.equals(dataModel.freeText)) View.GONE else dataModel.listPriceVisibility

    /**
     * The Paint strike-through flag, exposed for the binding layer to apply to the list price
     * text.
     */
    val listPriceStrikeFlag: Int = Paint.STRIKE_THRU_TEXT_FLAG

    /**
     * For products flagged isWFUKSaleProduct the localized cart_domain_rrp_colon_uk string is
     * prepended with a single space; otherwise the list price text is returned unchanged.
     */
    val listPriceText: String?
        get() = if (dataModel.isWFUKSaleProduct) resources.getString(CartStrings.cart_domain_rrp_colon_uk) + " " + dataModel.listPriceText else dataModel.listPriceText

    val unitPriceText: String = dataModel.perItemPriceText

    /**
     * Computed once at construction. In CartOptionsState mode the quantity text is parsed with
     * toInt() and formatted through cart_qty_colon_format, so a text of "2" becomes the localized
     * quantity label for 2; in every other mode the raw text is used.
     */
    val quantity: String? =
        if (productDisplayMode is CartOptionsState) {
            // String.toInt throws NumberFormatException when quantityText is not a plain decimal
            // integer, so in this mode the data model must supply a numeric quantity text.
            resources.getString(CartStrings.cart_qty_colon_format, dataModel.quantityText.toInt())
        } else {
            dataModel.quantityText
        }

    val expertAssemblyVisibility: Int
        get() = if (dataModel.showSaveForLater) View.VISIBLE else View.GONE

    /**
     * A styled label with fixed localized text, a background drawable and equal left and right
     * padding; only its visibility comes from the data model.
     */
    val multiboxTextViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            textViewModel.text = resources.getString(CartStrings.checkout_multibox_text)
            textViewModel.backgroundDrawableRes = CartDrawables.checkout_multibox_background
            textViewModel.paddingLeftRes = CartDimens.homebase_spacing_1000
            textViewModel.paddingRightRes = CartDimens.homebase_spacing_1000
        }

    val multiboxTextVisibility: Int = dataModel.multiboxTextVisibility

    val isImageLayoutEnabled: Boolean = dataModel.imageLayoutEnabled

    val nonReturnableOpenboxProductImageVisibility: Int = dataModel.nonReturnableProductImageVisibility

    val nonReturnableOpenboxProductInfoTextColor: Int? = dataModel.nonReturnableOpenboxProductInfoTextColor

    val nonReturnableOpenboxProductInfoTextResource: String? = dataModel.openBoxNonRefundableText

    val nonReturnableOpenboxProductInfoVisibility: Int = dataModel.nonReturnableOpenboxProductInfoVisibility

    val nonReturnableProductImageVisibility: Int = dataModel.nonReturnableProductImageVisibility

    val nonReturnableProductInfoVisibility: Int = dataModel.nonReturnableProductInfoVisibility

    val nonRefundableContributionTextVisibility: Int = dataModel.nonRefundableContributionTextVisibility

    val removeProductVisibility: Int = dataModel.removeProductVisibility

    val stockText: String? = dataModel.stockText

    val stockTextVisibility: Int = dataModel.stockTextVisibility

    val employeeDiscountText: String? = dataModel.employeeDiscountText

    val employeeDiscountVisibility: Int = dataModel.employeeDiscountVisibility

    /**
     * Read from the constructor parameter on every access rather than through dataModel.
     */
    val flashDealEndTime: String?
        get() = basketShipmentProductDataModel.flashDealEndDateText

    val personalMessageLayoutVisibility: Int = dataModel.personalMessageLayoutVisibility

    val personalMessageText: String? = dataModel.personalMessageText

    val personalMessageTextVisibility: Int = dataModel.personalMessageTextVisibility

    val warrantyLayoutCartVisibility: Int = dataModel.warrantyLayoutCartVisibility

    val warrantyLayoutCheckoutVisiblity: Int = dataModel.warrantyLayoutCheckoutVisibility

    val partsAndServicesLayoutVisibility: Int = dataModel.belbeTiaVisibility

    val warrantyName: String? = dataModel.warrantyName

    val warrantyFormattedPrice: String? = dataModel.warrantyFormattedPrice

    val partOfSetVisibility: Int = dataModel.partOfSetVisibility

    val kitParentSkuLinkVisibility: Int = dataModel.kitParentSkuLinkVisibility

    val kitParentSkuLinkText: String? = dataModel.kitParentSkuLinkText

    val kitTypeTextResource: Int = dataModel.kitTypeTextResource

    val kitTypeVisibility: Int = dataModel.kitTypeVisibility

    val badgeVisibility: Int = dataModel.badgeVisibility

    val flashDealTimerVisibility: Int = dataModel.flashDealTimerVisibility

    val serviceTermsLinkVisibility: Int = dataModel.serviceTermsLinkVisibility

    val howItWorksLinkVisibility: Int = dataModel.howItWorksLinkVisibility

    private val scheduledAssemblyLayoutVisibility: Int = dataModel.scheduledAssemblyLayoutVisibility

    /**
     * Either date is null when the data model has no scheduled assembly data model.
     */
    private val scheduledAssemblyMinDate: Date? = dataModel.scheduledAssemblyDataModel?.minimumDate
    private val scheduledAssemblyMaxDate: Date? = dataModel.scheduledAssemblyDataModel?.maximumDate
    /**
     * Must stay declared above shippingErrorViewModel, which reads it while initializing; if it
     * were declared later it would still be null at that point.
     */
    val shippingErrorText: String? = dataModel.shippingErrorText
    val shippingErrorTextVisibility: Int = dataModel.shippingErrorTextVisibility
    /**
     * Error-colored text built from shippingErrorText; a null error text becomes an empty string.
     */
    val shippingErrorViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    ErrorLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            textViewModel.text = shippingErrorText ?: ""
        }
    /**
     * Alert icon with a localized content description so accessibility services can announce it.
     */
    val alertImageViewModel: ImageComponent.ImageViewModel =
        ImageComponentFactory.createImage().also { viewModel ->
            viewModel.drawableResId = CartDrawables.cart_alert
            viewModel.contentDescription = resources.getString(CartStrings.cart_error)
        }

    /**
     * These listeners only forward to the private handlers below, which call the matching
     * Interactions method with this row's data model.
     */
    val productClickListener: View.OnClickListener = View.OnClickListener { this.handleProductClick() }
    val addRelatedClickListener: View.OnClickListener = View.OnClickListener { this.handleAddRelatedClick() }
    val addPersonalClickListener: View.OnClickListener = View.OnClickListener { this.handleAddPersonalClick() }
    /**
     * Null unless the data model is a kit child or reports being in a kit; when either holds, a
     * click opens the product through onProductClicked.
     */
    val kitParentSkuClickListener: View.OnClickListener? =
        if (!dataModel.isKitChild && !dataModel.isInKit()) null else View.OnClickListener { this.handleKitParentSkuClick() }
    val protectionPlanClickListener: View.OnClickListener = View.OnClickListener { this.handleProtectionPlanClick() }
    val partsAndServicesClickListener: View.OnClickListener = View.OnClickListener { this.handlePartsAndServicesClick() }
    /**
     * Both home-service listeners exist only when the data model is flagged as a home service;
     * otherwise they are null.
     */
    val homeServiceManufacturerClickListener: View.OnClickListener? =
        if (dataModel.isEldazaHomeService) View.OnClickListener { this.handleHomeServiceManufacturerClick() } else null
    val homeServiceTermsClickListener: View.OnClickListener? =
        if (dataModel.isEldazaHomeService) View.OnClickListener { this.handleHomeServiceTermsClick() } else null
    /**
     * Null unless the data model reports that it shows the how-it-works link.
     */
    val howItWorksLinkClickListener: View.OnClickListener? =
        if (dataModel.showsHowItWorksLink()) View.OnClickListener { this.handleHowItWorksClick() } else null

    /**
     * Small dark stars set from the average rating, with the rating count carried alongside.
     */
    val reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel =
        ReviewStarsFactory.createSmallDarkStars().also { viewModel ->
            viewModel.setReviewRating(dataModel.averageOverallRating)
            viewModel.reviewCount = dataModel.numStarRatings
        }

    /**
     * Recomputed on each read: a product with zero ratings stays GONE in every mode, and one with
     * ratings shows stars only when the display mode isCompact().
     */
    val reviewStarsVisibility: Int
        get() = if (dataModel.numStarRatings.toInt() > 0 && productDisplayMode.isCompact()) View.VISIBLE else View.GONE

    /**
     * Action text labelled with the localized remove string.
     */
    val removeViewModel: ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).also { viewModel ->
            viewModel.setText(resources.getString(CartStrings.cart_remove))
            // Passes this view model as well as the data model, so the owner can identify which
            // row requested removal.
            viewModel.setOnClick { interactions.onRemoveItem(dataModel, this@BasketShipmentProductViewModel) }
        }

    val removeProtectionPlanViewModel: ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).also { viewModel ->
            viewModel.setText(resources.getString(CartStrings.cart_remove))
            // Removing the protection plan goes through onProtectionPlanActionClicked, the same
            // callback protectionPlanActionViewModel uses when a warranty price is present.
            viewModel.setOnClick { interactions.onProtectionPlanActionClicked(dataModel) }
        }

    val saveForLaterViewModel: ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).also { viewModel ->
            viewModel.setText(resources.getString(CartStrings.save_for_later))
            // Save for later sends only the data model to the owner.
            viewModel.setOnClick { interactions.onSaveForLater(dataModel) }
        }

    val sellerName: String?
        get() = dataModel.scheduledAssemblyWindowText

    val orderProductId: Long = dataModel.orderProductId

    /**
     * Shipping estimate line whose bottom padding depends on whether more shipping options follow:
     * Spacing0 when hasMoreThanOneShippingOption is true, so the more-options line below sits
     * directly under it, and Spacing3000 otherwise.
     */
    val getItByViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            textViewModel.paddingBottomRes = if (dataModel.hasMoreThanOneShippingOption) Spacing0.toDimenRes() else Spacing3000.toDimenRes()
            // An empty estimate shows only the option name; otherwise both are joined with " - ",
            // so an estimate of "Tomorrow" with a name of "Standard" yields "Tomorrow - Standard".
            textViewModel.text =
                if (dataModel.defaultShippingOptionEstimate.toString().isEmpty()) {
                    dataModel.defaultShippingOptionName.toString()
                } else {
                    "${dataModel.defaultShippingOptionEstimate} - ${dataModel.defaultShippingOptionName}"
                }
        }

    /**
     * Fixed localized text for the additional-options line, with the same Spacing3000 bottom
     * padding the estimate line uses when it stands alone.
     */
    val getItByMoreOptionsViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            textViewModel.paddingBottomRes = Spacing3000.toDimenRes()
            textViewModel.text = resources.getString(CartStrings.cart_get_it_by_additional_options)
        }

    /**
     * Empty when the data model has no assembly service product or that product has no
     * manufacturer name.
     */
    val assemblyServiceManufacturerViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            textViewModel.text = dataModel.assemblyServiceProduct?.manufacturerName ?: ""
        }

    /**
     * Terms link for the assembly service; it calls the same onHomeServiceTermsClicked callback as
     * homeServiceTermsClickListener.
     */
    val assemblyServiceTermsViewModel: ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).also { viewModel ->
            viewModel.setText(resources.getString(CartStrings.terms))
            viewModel.setOnClick { interactions.onHomeServiceTermsClicked() }
        }

    /**
     * Empty when there is no assembly service product or it has no price text.
     */
    val assemblyServicePriceViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            textViewModel.text = dataModel.assemblyServiceProduct?.priceText ?: ""
        }

    /**
     * Removes the attached assembly service rather than the main product.
     */
    val assemblyServiceRemoveViewModel: ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).also { viewModel ->
            viewModel.setText(resources.getString(CartStrings.cart_remove))
            viewModel.setOnClick {
                // The assembly service product is read when the click happens, not at
                // construction; if it is null then, the click does nothing.
                dataModel.assemblyServiceProduct?.let { product ->
                    interactions.onRemoveItem(product, this@BasketShipmentProductViewModel)
                }
            }
        }

    val productCode: String?
        get() = dataModel.warrantyText

    /**
     * Recomputed on each read: product type 3 selects the installation string, and any other type,
     * or no assembly service product at all, selects the assembly string.
     */
    val expertAssemblyText: String
        get() {
            val product = dataModel.assemblyServiceProduct

            return if (product?.productType == 3) {
                resources.getString(CartStrings.cart_expert_installation)
            } else {
                resources.getString(CartStrings.cart_expert_assembly)
            }
        }

    /**
     * Header for the parts and services section, with left and bottom padding of Spacing2000.
     */
    val getPartsAndServicesHeaderComponent: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            textViewModel.text = resources.getString(CartStrings.parts_and_services)
            textViewModel.paddingLeftRes = Spacing2000.toDimenRes()
            textViewModel.paddingBottomRes = Spacing2000.toDimenRes()
            textViewModel.viewModelState.styleRes = ThemedStyle(CartStyles.LegacyTextAppearance_Body)
            textViewModel.viewModelState.styleRes = ThemedStyle(HeaderTextStyle.styleRes)
        }

    /**
     * Forward-arrow image with no content description set here.
     */
    val getPartsAndServiceForwardArrowComponent: ImageComponent.ImageViewModel =
        ImageComponentFactory.createImage().also { it.drawableResId = CartDrawables.components_common_ic_arrow_forward }

    val quantityPickerVisibility: Int
        get() = if (dataModel.showRegistryGift) View.GONE else if (productDisplayMode.isReadOnly()) View.VISIBLE else View.GONE

    /**
     * A getter, so each read calls TextComponentFactory.initialize() and builds a new component.
     * With a warranty price it shows the warranty name, or an empty string if that name is null;
     * without a price it shows the localized protection plans string.
     */
    val createProtectionPlansViewModel: TextComponent.TextViewModel
        get() {
            TextComponentFactory.initialize()
            return TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        DefaultLabelFontColor,
                        FontSize.Size1000,
                        FontStyle.Regular
                    )
                )
            ).also { textViewModel ->
                val text = if (dataModel.warrantyPrice != null)
                    dataModel.warrantyName ?: ""
                else
                    resources.getString(CartStrings.cart_protection_plans)

                textViewModel.text = text
            }
        }

    /**
     * Builds a new component per call. With a warranty price it shows buildWarrantyProviderName(),
     * falling back to an empty string for an unrecognized provider; without one it shows the
     * localized "from" string, a space and the lowest warranty price.
     */
    fun createSoldByViewModel(): TextComponent.TextViewModel {
        TextComponentFactory.initialize()
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            val text = if (dataModel.warrantyPrice != null)
                buildWarrantyProviderName() ?: ""
            else
                resources.getString(CartStrings.cart_from) + " " + dataModel.lowestWarrantyPrice

            textViewModel.text = text
        }
    }

    /**
     * Returns a new picker on each call, configured from the data model's current minimum, current
     * and available quantities.
     */
    fun createQuantityPickerViewModel(): QuantityPickerComponent.QuantityPickerViewModel {
        return QuantityPickerComponent.QuantityPickerViewModel().apply {
            // The minus button reports max(1, forcedQuantityMultiplier) as the new quantity, so a
            // multiplier of 0 reports 1 and a multiplier of 4 reports 4; the current quantity does
            // not enter the value.
            setMinusClickListener { interactions.onQuantityChanged(dataModel, max(1, dataModel.forcedQuantityMultiplier)) }
            setMinQuantity(dataModel.minQuantity)
            currentQuantity = dataModel.quantityText
            maxQuantity = dataModel.availableQuantity
            // The plus button passes no value; it asks the owner to start a quantity edit.
            setPlusClickListener { interactions.onEditQuantityRequested(dataModel) }
        }
    }

    /**
     * Must stay declared below warrantyFormattedPrice, whose value it reads while initializing; a
     * null price becomes an empty string.
     */
    val protectionPlanPriceViewModel: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).also { textViewModel ->
            textViewModel.text = warrantyFormattedPrice ?: ""
        }

    /**
     * Labelled remove when a warranty price exists and add otherwise. The label is fixed at
     * construction.
     */
    val protectionPlanActionViewModel: ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).also { viewModel ->
            viewModel.setText(if (dataModel.warrantyPrice != null) resources.getString(CartStrings.cart_remove) else resources.getString(CartStrings.cart_add))
            // The warranty price is checked again at click time: present means
            // onProtectionPlanActionClicked, absent means onProtectionPlanClicked.
            viewModel.setOnClick {
                if (dataModel.warrantyPrice != null) {
                    interactions.onProtectionPlanActionClicked(dataModel)
                } else {
                    interactions.onProtectionPlanClicked(dataModel)
                }
            }
        }

    /**
     * True only when the owner reports the cart as interactive and editable and the data model
     * reports both that it is a free product and that free products are enabled; priceText uses
     * this to pick the free text.
     */
    fun canShowProductActions(): Boolean {
        return interactions.isInteractive() && interactions.canEditCart() &&
                dataModel.isFreeProduct() && dataModel.isFreeProductEnabled()
    }

    /**
     * Matches the warranty provider id against four known providers and prefixes the match with
     * the localized "by" string and a space. An id matching none of them returns null, which
     * createSoldByViewModel turns into an empty string.
     */
    fun buildWarrantyProviderName(): String? {
        val providerName: String?
        val warrantyProviderId = dataModel.warrantyProviderId

        if (warrantyProviderId == WarrantyProvider.SQUARETRADE.id) {
            providerName = WarrantyProvider.SQUARETRADE.providerName
        } else if (warrantyProviderId == WarrantyProvider.UNITERS.id) {
            providerName = WarrantyProvider.UNITERS.providerName
        } else if (warrantyProviderId == WarrantyProvider.WARRANTECH.id) {
            providerName = WarrantyProvider.WARRANTECH.providerName
        } else if (warrantyProviderId == WarrantyProvider.XCOVER.id) {
            providerName = WarrantyProvider.XCOVER.providerName
        } else providerName = null

        return providerName?.let { "${resources.getString(CartStrings.cart_by)} $it" }
    }

    /**
     * Rows are equal only when the runtime classes are exactly this class, so an instance of a
     * subclass never equals a base instance. The compared fields are the quantity text, employee
     * discount visibility, personal message text and visibility, sellerName, shipping error
     * visibility, productCode, expertAssemblyVisibility and deliveryDateVisibility. After those, a
     * scheduled assembly change reported by this object's own data model makes the result false,
     * even when comparing an object with itself through a different reference; otherwise
     * orderProductId decides.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (BasketShipmentProductViewModel::class.java != o?.javaClass) {
            return false
        }

        // Safe to cast here because the exact class match was checked above.
        val that = o as BasketShipmentProductViewModel

        if (quantity != that.quantity) {
            return false
        }
        if (employeeDiscountVisibility != that.employeeDiscountVisibility) {
            return false
        }
        if (personalMessageText != that.personalMessageText) {
            return false
        }
        if (personalMessageTextVisibility != that.personalMessageTextVisibility) {
            return false
        }
        // sellerName must match on both sides, null included.
        if (sellerName != that.sellerName) {
            return false
        }
        if (shippingErrorTextVisibility != that.shippingErrorTextVisibility) {
            return false
        }
        if (productCode != that.productCode) {
            return false
        }
        if (expertAssemblyVisibility != that.expertAssemblyVisibility) {
            return false
        }
        if (deliveryDateVisibility != that.deliveryDateVisibility) {
            return false
        }
        // A pending scheduled assembly change always counts as a difference.
        return !dataModel.checkScheduledAssemblyChanged() && orderProductId == that.orderProductId
    }

    /**
     * Combines the same fields equals compares, in the same order, with the usual multiplier of 31
     * and 0 for nulls. The scheduled assembly check and orderProductId are left out; since they
     * can only make equals stricter, equal objects still hash alike.
     */
    override fun hashCode(): Int {
        var result = if (quantity != null) quantity.hashCode() else 0
        result = 31 * result + employeeDiscountVisibility
        result = 31 * result + if (personalMessageText != null) personalMessageText.hashCode() else 0
        result = 31 * result + personalMessageTextVisibility
        result = 31 * result + (sellerName?.hashCode() ?: 0)
        result = 31 * result + shippingErrorTextVisibility
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + expertAssemblyVisibility
        result = 31 * result + deliveryDateVisibility
        return result
    }

    private fun handleEditClick() {
        interactions.onEditClicked(dataModel)
    }

    /**
     * A getter declared below equals and hashCode. Because it is computed on read rather than
     * stored, its position does not matter for initialization. In CartOptionsState mode it needs
     * both an assembly service product and a scheduled assembly data model to be VISIBLE; in other
     * modes the assembly service product alone is enough.
     */
    val deliveryDateVisibility: Int
        get() = if (productDisplayMode is CartOptionsState) {
            if (dataModel.assemblyServiceProduct == null || dataModel.scheduledAssemblyDataModel == null) View.GONE else View.VISIBLE
        }
        else {
            if (dataModel.assemblyServiceProduct == null) View.GONE else View.VISIBLE
        }

    private fun handleProductClick() {
        interactions.onProductClicked(dataModel)
    }

    /**
     * Also passes the shipment that contains this product, which may be null.
     */
    private fun handleAddPersonalClick() {
        interactions.onAddPersonalMessage(dataModel.containingShipment, dataModel)
    }

    private fun handleAddRelatedClick() {
        interactions.onAddRelatedClicked(dataModel)
    }

    private fun handleProtectionPlanClick() {
        interactions.onProtectionPlanClicked(dataModel)
    }

    private fun handlePartsAndServicesClick() {
        interactions.onPartsAndServicesClicked(dataModel)
    }

    /**
     * Uses the same onProductClicked callback as a normal product click, with this row's own data
     * model.
     */
    private fun handleKitParentSkuClick() {
        interactions.onProductClicked(dataModel)
    }

    private fun handleHomeServiceManufacturerClick() {
        interactions.onHomeServiceManufacturerClicked()

    }

    private fun handleHomeServiceTermsClick() {
        interactions.onHomeServiceTermsClicked()

    }

    private fun handleHowItWorksClick() {
        interactions.onHowItWorksClicked()

    }

    /**
     * Callbacks for user actions on a basket shipment product.
     */
    interface Interactions {
        /**
         * Called from the save-for-later action component.
         */
        fun onSaveForLater(basketShipmentProductDataModel: BasketShipmentProductDataModel)

        /**
         * Receives the value computed by the quantity picker's minus button, never below 1.
         */
        fun onQuantityChanged(dataModel: BasketShipmentProductDataModel, newQuantity: Int)

        fun onProtectionPlanClicked(dataModel: BasketShipmentProductDataModel)

        fun onEditQuantityRequested(dataModel: BasketShipmentProductDataModel)

        /**
         * Receives either the row's data model or its assembly service product, together with the
         * view model of the row that was clicked.
         */
        fun onRemoveItem(item: BasketShipmentProductDataModel, viewModel: BasketShipmentProductViewModel)

        /**
         * This and canEditCart are read by canShowProductActions each time priceText is evaluated.
         */
        fun isInteractive(): Boolean

        fun canEditCart(): Boolean

        fun onAddPersonalMessage(
            basketShipment: WFBasketShipment?,
            basketShipmentProductDataModel: BasketShipmentProductDataModel
        )

        fun onProductClicked(dataModel: BasketShipmentProductDataModel)

        fun onPartsAndServicesClicked(dataModel: BasketShipmentProductDataModel)

        fun onHomeServiceTermsClicked()

        fun onHomeServiceManufacturerClicked()

        fun onEditClicked(dataModel: BasketShipmentProductDataModel)

        fun onAddRelatedClicked(dataModel: BasketShipmentProductDataModel)

        /**
         * Used both by the protection-plan remove action and by protectionPlanActionViewModel when
         * a warranty price exists.
         */
        fun onProtectionPlanActionClicked(dataModel: BasketShipmentProductDataModel)

        fun onHowItWorksClicked()
    }
}
