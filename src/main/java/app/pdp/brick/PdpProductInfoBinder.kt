/*
 * Binds the product-info block of a product detail page: price, flash deal, PLCC and stock-alert
 * promotions, shipping and zip-code editing, RRP savings, open-box, energy label, samples and
 * business pricing. The constructor builds the component view models once from shared font
 * attributes and keeps them as fields. Each bindViewHolder call refreshes their text and listeners
 * from ProductInfoViewModel and its dataModel, then assigns them to the holder's component views.
 * User actions go back to the view model through its on...Clicked callbacks. The stock-alert step
 * runs last, so it overrides text and visibility that earlier steps set on the same views.
 */
package app.pdp.brick

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.DefaultBrickPadding
import app.cart.model.PdpProductModel
import app.component.foundational.text.TextComponentFactory
import app.design.token.TextColor.FontColor.CustomAttrFontColor
import app.design.token.ExpressShippingFontColor
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.ShippingLabelFontColor
import app.design.token.TextStyle.Size1000 as BodyFontSize
import app.design.token.FontStyle.Regular as RegularFontStyle
import app.textinput.TextInputPresets
import app.mvp.BaseViewModelItem
import com.eldaza.jossandmain.R
import app.pdp.carousel.EditorActionListener
import app.pdp.carousel.NoUnderlineClickableSpan
import app.pdp.carousel.ProductInfoViewModel
import app.price.range.PriceComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.components.extensions.resolveColor
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

/**
 * List item for the product info brick, using the default brick config and padding; the passed
 * view model supplies both the data and the click callbacks.
 */
class PdpProductInfoBinder(viewModel: ProductInfoViewModel) :
    BaseViewModelItem<ProductInfoViewModel>(viewModel, BrickConfig(), DefaultBrickPadding()) {

    /**
     * These component view models outlive any single bind: the constructor creates them and
     * bindViewHolder changes them in place, so a rebind reuses the same objects and any state they
     * carry, such as the zip button's enabled flag.
     */
    private val openBoxPriceTextViewModel: ActionTextComponent.ViewModel
    private val b2BShoppingLabelViewModel: TextComponent.TextViewModel
    private val b2BPricingActionViewModel: ActionTextComponent.ViewModel
    private val shippingTextViewModel: TextComponent.TextViewModel
    private val shippingZipCodeActionViewModel: ActionTextComponent.ViewModel
    /**
     * Internal rather than private, so code elsewhere in the module can read or change the
     * zip-code input model between binds.
     */
    internal val changeZipCodeEditTextViewModel: TextInputComponent.TextInputViewModel
    private val changeZipCodeButtonViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
    private val energyLabelActionViewModel: ActionTextComponent.ViewModel
    /**
     * Returned by getLayoutResId; the inflated view is wrapped by createViewHolder, which must
     * expose every view that bindViewHolder touches.
     */
    private val layout = R.layout.pdp_product_info

    /**
     * Builds the component view models from one set of style values: primary label colour, font
     * size 1000 and base regular style for action texts.
     */
    init {
        val textColor = PrimaryLabelFontColor
        val actionTextColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel
        val fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000
        val style = ActionTextStyle.ActionTextFontStyle.BaseRegular

        // Only the open-box action uses this shared instance; the business-pricing, zip-code and
        // energy-label actions each build an equal style of their own.
        val actionTextComponentStyle =
            ActionTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = actionTextColor,
                    fontSize = fontSize,
                    fontStyle = style
                ),
                drawableColor = textColor
            )

        // The open-box and energy-label click handlers are fixed here, once per binder, while the
        // zip-code and business-pricing handlers are reattached on every bind.
        openBoxPriceTextViewModel = ActionTextComponent.ViewModel(
            actionTextStyle = actionTextComponentStyle
        ).apply {
            setOnClick {
                viewModel.onOpenBoxPriceClicked()
            }
        }

        TextComponentFactory.defaultStyle()
        b2BShoppingLabelViewModel = TextComponentFactory.createTextComponent(
            style = SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = ShippingLabelFontColor,
                    fontSize = BodyFontSize,
                    fontStyle = RegularFontStyle
                )
            )
        )

        b2BPricingActionViewModel = ActionTextComponent.ViewModel(
            actionTextStyle = ActionTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = actionTextColor,
                    fontSize = fontSize,
                    fontStyle = style
                ),
                drawableColor = textColor
            )
        )

        shippingTextViewModel = TextComponentFactory.createTextComponent(
            style = SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = ShippingLabelFontColor,
                    fontSize = BodyFontSize,
                    fontStyle = RegularFontStyle
                )
            )
        )

        shippingZipCodeActionViewModel = ActionTextComponent.ViewModel(
            actionTextStyle = ActionTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = actionTextColor,
                    fontSize = fontSize,
                    fontStyle = style
                ),
                drawableColor = textColor
            )
        )

        // Single-line zip-code input limited to one line and to 5 characters.
        changeZipCodeEditTextViewModel = TextInputPresets.createSingleLineInput().apply {
            imeOption = 6
            maxLines = 1
            maxLength = 5
            inputType = 2
        }

        // Both icons default to 0, which means no icon is set
        val iconRes = 0
        // Starts disabled; the text watcher set in bindViewHolder enables it once the zip field
        // holds any text.
        changeZipCodeButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            iconRes.takeIf { it != 0 }?.let { setIconRes(it) }
            iconRes.takeIf { it != 0 }?.let { setIconRes(it) }
            setEnabled(false)
        }

        energyLabelActionViewModel = ActionTextComponent.ViewModel(
            actionTextStyle = ActionTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = actionTextColor,
                    fontSize = fontSize,
                    fontStyle = style
                ),
                drawableColor = textColor
            )
        ).apply {
            setOnClick {
                viewModel.onEnergyLabelClicked()
            }
        }
    }

    /**
     * Wraps the inflated pdp_product_info view; bindViewHolder depends on receiving this holder
     * type.
     */
    override fun createViewHolder(itemView: View): BrickViewHolder = PdpDetailsViewHolder(itemView)

    override fun getLayoutResId(): Int = layout

    /**
     * Writes every field of the block on each call, whether showing or hiding it, so a recycled
     * holder keeps nothing from an earlier product.
     */
    override fun bindViewHolder(holder: BrickViewHolder) {
        // Any other holder type makes the bind a silent no-op.
        val viewHolder = holder as? PdpDetailsViewHolder ?: return

        viewHolder.flashText.isVisible = viewModel.dataModel.isLightningDeal
        // Shown only when badgeText is non-null and not empty; a null badge gives false from the
        // == true comparison, and the text falls back to an empty string.
        viewHolder.b2BPriceBadge.isVisible =
            (viewModel.dataModel as PdpProductModel).displayInfo?.badgeText
                ?.let { badgeIcon ->
                    badgeIcon != ""
                } == true
        viewHolder.b2BPriceBadge.text = (viewModel.dataModel as PdpProductModel).displayInfo?.badgeText ?: ""
        viewHolder.flashSaleEnds.isVisible = viewModel.dataModel.isLightningDeal
        viewHolder.flashDealTimer.componentViewModel = viewModel.timerViewModel
        viewHolder.freeWithReviewText.isVisible = viewModel.dataModel.hasPlccMessage()
        viewHolder.getForFreeText.text = viewModel.buildWriteReviewText()
        viewHolder.getForFreeText.movementMethod = LinkMovementMethod.getInstance()
        viewHolder.getForFreeText.isVisible = viewModel.dataModel.hasPlccMessage()

        // Runs with the container's Resources as receiver, so the bare getString calls for the
        // "was" and "list" labels resolve against the view's context.
        viewHolder.pdpPriceContainer.context.resources.run {
            val priceComponentViewModel = PriceComponentFactory.buildPriceOnPdp(
                currencySymbolPrefix = viewModel.dataModel.currencyText,
                raisedCurrencySymbol = viewModel.dataModel.priceSuffixText,
                salePrice = viewModel.dataModel.priceTextFormatted,
                pPreviousSalePriceVisibility = viewModel.dataModel.previousSalePriceVisibility,
                previousSalePricePrefixLabel = getString(R.string.pdp_pricing_was_label),
                previousSalePrice = viewModel.dataModel.previousSalePrice ?: "",
                pSalePricePrefixVisibility = viewModel.dataModel.listPriceVisibility,
                listPricePrefixLabel = getString(R.string.pdp_list),
                pListPriceVisibility = viewModel.dataModel.listPriceVisibility,
                listPrice = viewModel.dataModel.listPriceText ?: "",
                pSalePricePerSqUnitsVisibility = viewModel.dataModel.wallpaperPricingVisibility,
                salePricePerSquareUnits = viewModel.dataModel.perSqUnitPriceText.toString()
            ).apply {
                salePriceViewModel?.text = viewModel.dataModel.priceText.toString()

                // When the price is hidden until cart, the sale price, raised currency symbol and
                // currency prefix are all recoloured with a colour derived from reviewSummary;
                // otherwise the factory's colours stay.
                if (viewModel.dataModel.isPriceHiddenInCart) {
                    salePriceViewModel?.apply {
                        textColor = CustomAttrFontColor(viewModel.reviewSummary)
                    }
                    raisedCurrencySymbolViewModel?.apply {
                        textColor = CustomAttrFontColor(viewModel.reviewSummary)
                    }
                    currencyPrefixViewModel?.apply {
                        textColor = CustomAttrFontColor(viewModel.reviewSummary)
                    }
                }
            }

            viewHolder.pdpPriceContainer.componentViewModel = priceComponentViewModel
        }
        // The price and the PLCC-related texts are exclusive: hasPlccMessage hides the price
        // container and shows freeWithReviewText, getForFreeText and plccText.
        viewHolder.pdpPriceContainer.isVisible = !viewModel.dataModel.hasPlccMessage()
        viewHolder.productBundleLink.isVisible = viewModel.isShippingZipCodeEnabled

        shippingTextViewModel.text = (
            viewHolder
                .shippingText
                .context
                .resources
                .getString(
                    R.string.pdp_shipping_zip_code_label,
                    viewModel.dataModel.productDeliveryZipCodeShipToLabel
                )
        )
        viewHolder.shippingText.componentViewModel = shippingTextViewModel

        shippingZipCodeActionViewModel.apply {
            setText(viewHolder.shippingZipCodeAction.resources.getString(R.string.pdp_edit_label))
            setOnClick {
                viewModel.onEditZipCodeClicked()
            }
        }
        viewHolder.shippingZipCodeAction.componentViewModel = shippingZipCodeActionViewModel

        // The change-zip block needs both the feature flag and the data model's showing flag; the
        // bundle link above depends only on the flag.
        viewHolder.changeZipCodeContainer.isVisible = with(viewModel) {
            isShippingZipCodeEnabled && dataModel.isChangeZipCodeBlockShowing
        }

        changeZipCodeEditTextViewModel.apply {
            helperText = (
                viewHolder.changeZipCodeEditText.context.resources.getString(
                    R.string.address_domain_postal_code_hint
                )
            )

            label = viewHolder.changeZipCodeEditText.context.resources.getString(R.string.address_domain_postal_code_hint)
            text = viewModel.dataModel.enteredZipCode
            // onTextChanged enables the update button for any non-empty text and re-assigns its
            // model to the view so the new enabled state is drawn; clearing the field disables it
            // again.
            textWatcher = (
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        changeZipCodeButtonViewModel.setEnabled(s.isNotEmpty())
                        viewHolder.changeZipCodeButton.componentViewModel = changeZipCodeButtonViewModel
                    }

                    override fun afterTextChanged(s: Editable) {}
                }
            )
            onAction = EditorActionListener(viewModel)
            // Focusing the field hides the separate error label and clears the input's own error,
            // so both go away together as soon as the user starts editing.
            onFocus = { hasFocus ->
                if (hasFocus) {
                    viewHolder.errorMessage.visibility = View.GONE
                    changeZipCodeEditTextViewModel.errorMessage = ""
                }
            }
        }

        // zipCodeErrorVisibility decides both the label's visibility and whether the input shows
        // the error; for any value other than VISIBLE the input error is cleared.
        with(viewHolder.errorMessage) {
            visibility = with(viewModel) { zipCodeErrorVisibility }

            if (with(viewModel) { zipCodeErrorVisibility } == View.VISIBLE) {
                changeZipCodeEditTextViewModel.errorMessage = viewModel.dataModel.changeZipCodeErrorMessage
                text = viewModel.dataModel.changeZipCodeErrorMessage
            } else {
                changeZipCodeEditTextViewModel.errorMessage = ""
            }
        }

        // Assigned after helper text, watcher, listeners and error are all set, so the view gets
        // the model in its final state for this bind.
        viewHolder.changeZipCodeEditText.componentViewModel = changeZipCodeEditTextViewModel

        // Label and click listener are reset on each bind; the enabled state is left as the
        // watcher or constructor last set it.
        changeZipCodeButtonViewModel.apply {
            setText(viewHolder.changeZipCodeButton.context.resources.getString(R.string.cart_domain_update))
            setButtonClickListener {
                viewModel.onUpdateZipCodeClicked()
            }
        }

        viewHolder.changeZipCodeButton.componentViewModel = changeZipCodeButtonViewModel

        viewHolder.energyLabelContainer.visibility = with(viewModel) { energyLabelVisibility }

        energyLabelActionViewModel.apply {
            setText(
                viewHolder.energyLabelActionText.context.getString(R.string.pdp_view_energy_label)
            )
        }
        viewHolder.energyLabelActionText.componentViewModel = energyLabelActionViewModel

        viewHolder.rrpContainer.visibility = with(viewModel) { rrpVisibility }
        viewHolder.rrpPrice.text = with(viewModel) { formattedPrice }
        viewHolder.rrpPrice.visibility = with(viewModel) { rrpVisibility }
        // Fills the percent-off resource format with dataModel.savingsPercentage.
        viewHolder.rrpPercentOff.apply {
            text = with(viewHolder.rrpPercentOff) {
                resources.getString(R.string.domain_pricing_percent_off)
            }.format(viewModel.dataModel.savingsPercentage)
            // Shown only when localPriceModel exists and its savingsPercentage is above 1, e.g. 1
            // keeps it hidden while 2 shows it.
            isVisible = with(viewModel.dataModel.localPriceModel) {
                this != null && savingsPercentage > 1
            }
        }
        openBoxPriceTextViewModel.apply {
            setText(viewModel.dataModel.openBoxPriceText)
        }
        viewHolder.openBoxPriceText.componentViewModel = openBoxPriceTextViewModel
        viewHolder.openBoxContainer.isVisible = viewModel.dataModel.shouldShowOpenBox()
        viewHolder.lowStockText.apply {
            text = viewModel.dataModel.lowStockText
            visibility = viewModel.dataModel.lowStockVisibility
        }
        viewHolder.plccText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // A null plccMessage gives empty text.
            text = viewModel.dataModel.plccMessage?.let { plccMessage ->
                val linkText: String = viewModel.dataModel.linkText
                // Finds the first "LINK" placeholder; the replacements below take one character on
                // each side of it as part of the placeholder.
                val startLinkInd = plccMessage.indexOf("LINK")
                val message = StringBuffer(plccMessage)

                // Without a placeholder the message is only superscript-formatted and gets no
                // clickable span.
                if (startLinkInd == -1) {
                    viewModel.formatSuperscript(message)
                } else {
                    // Put the link on its own line and replace the placeholder with the link text
                    if (startLinkInd - 2 > 0 && plccMessage[startLinkInd - 2] == ' ') {
                        // Swaps the space two characters before the placeholder for a newline, one
                        // character for one, so startLinkInd still points at the same place for
                        // the replacement below. For "Get it {LINK}", startLinkInd is 8 and the
                        // space at index 6 becomes the newline.
                        message.replace(startLinkInd - 2, startLinkInd - 1, "\n")
                    }
                    // Replaces the six characters from startLinkInd - 1 to startLinkInd + 5 with
                    // linkText; in "Get it {LINK}" that is indices 7 to 12, the whole "{LINK}".
                    message.replace(startLinkInd - 1, startLinkInd + 5, linkText)
                    val clickableSpan =
                        NoUnderlineClickableSpan(viewModel)
                    viewModel.formatSuperscript(message).let { spannable ->
                        val linkTextNoBraces = linkText.replace("{", "").replace("}", "")

                        // When the formatted text equals linkText with braces removed, the span
                        // runs from startLinkInd - 1 to one before the end of the edited message;
                        // otherwise it covers wherever linkText is found in the formatted text.
                        if (spannable.toString() == linkTextNoBraces) {
                            spannable.setSpan(
                                clickableSpan,
                                startLinkInd - 1,
                                message.length - 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            val start = spannable.toString().indexOf(linkText)
                            spannable.setSpan(
                                clickableSpan,
                                start,
                                start + linkText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        spannable
                    }
                }
            } ?: ""
            // Visibility follows hasPlccMessage even when the text ends up empty; the stock-alert
            // step at the end can still force it visible.
            isVisible = viewModel.dataModel.hasPlccMessage()
        }
        with(viewHolder) {
            productShippingText.apply {
                visibility = viewModel.dataModel.productShippingTextVisibility
                text = viewModel.dataModel.productShippingText
            }

            // Express shipping shows the ships-in-time message and colours the shipping text with
            // the express colour; otherwise the message is hidden and the text uses the muted
            // label colour, so a recycled holder never keeps the wrong colour.
            if (viewModel.dataModel.hasExpressShipping()) {
                productShipsInTimeMessage.isVisible = true
                productShippingText.setTextColor(
                    ExpressShippingFontColor.resolveColor(
                        productShippingText.context
                    ).colorValue
                )
            } else {
                productShipsInTimeMessage.isVisible = false

                val labelColor = MutedLabelFontColor
                productShippingText.setTextColor(
                    labelColor.resolveColor(productShippingText.context).colorValue
                )
            }

            productDeliveryEstimate.apply {
                text = viewModel.dataModel.productDeliveryEstimateText
                visibility = viewModel.dataModel.productDeliveryEstimateVisibility
            }
        }

        with(viewHolder.productSecondaryShipping) {
            text = viewModel.dataModel.secondaryShippingText
            visibility = viewModel.dataModel.secondaryShippingVisibility
        }

        with(viewHolder.productPrimaryBundleInformation) {
            text = viewModel.dataModel.shipsByText
            visibility = viewModel.dataModel.shipsInTimeMessageTextVisibility
        }

        with(viewHolder.samplesContainer) {
            isVisible = viewModel.dataModel.isKit
            setOnClickListener {
                viewModel.onSamplesClicked()
            }
        }

        // Visible only when displayInfo is present and reports business pricing as available; a
        // null displayInfo hides it.
        viewHolder.b2BPricingContainer.isVisible =
            (viewModel.dataModel as PdpProductModel).displayInfo?.isB2bPricingAvailable == true
        b2BShoppingLabelViewModel.text = (
            viewHolder.b2BPricingShoppingLabel.context.getString(R.string.pdp_shopping_for_a_business_question_mark)
        )
        viewHolder.b2BPricingShoppingLabel.componentViewModel = b2BShoppingLabelViewModel

        b2BPricingActionViewModel.apply {
            setText(viewHolder.b2bPricingAction.context.getString(R.string.pdp_get_insider_pricing))
            setOnClick {
                viewModel.onB2bPricingClicked()
            }
        }

        viewHolder.b2bPricingAction.componentViewModel = b2BPricingActionViewModel

        // Runs after the other bindings on purpose: when a stock alert exists it replaces the
        // texts of freeWithReviewText and plccText with the marketing promotion's primary and
        // secondary text, forces both visible and shows the promotion link. Without an alert those
        // views keep what the earlier steps set.
        with(viewModel) {
            if (hasStockAlert()) {
                with(viewHolder.freeWithReviewText) {
                    text = if (hasStockAlert()) {
                        dataModel.marketingPromotion.primaryText
                    } else {
                        ""
                    }
                    visibility = View.VISIBLE
                }
                with(viewHolder.plccText) {
                    text = if (hasStockAlert()) {
                        dataModel.marketingPromotion.secondaryText
                    } else {
                        ""
                    }
                    visibility = View.VISIBLE
                }
                with(viewHolder.marketingPromotionLink) {
                    setOnClickListener { viewModel.onMarketingPromotionClicked() }
                    text = dataModel.marketingPromotion.linkText
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
