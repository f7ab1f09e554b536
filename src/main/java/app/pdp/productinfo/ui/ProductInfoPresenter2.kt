/*
 * Fills the product info section's views from presenter calls and sends user taps and zip-code
 * input back to the section presenter. Each override either shows a view with a newly built text,
 * action, button, price, input or timer view model, or hides one or more views. Most shown/hidden
 * pairs touch the same view from two different methods. A parent is turned into a
 * ProductInfoViewHolder by createAction2 and must then reach applyAction before any other method
 * runs. Click handlers, input callbacks and hideError/finishScreen forward to the presenter that
 * presenterHolder resolves from PdpComponentHolder.
 */
package app.pdp.productinfo.ui

import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import app.core.main.BR
import app.core.logging.verbose
import app.price.range.PriceComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.timer2.TimerFactory.create as createTimer
import app.design.token.FontAttributes
import app.design.token.TextStyle.Size1000
import app.design.token.TextStyle.Size3000
import app.design.token.TextColor.FontColor.CustomAttrFontColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.ErrorLabelFontColor
import app.design.token.TextColor.FontColor.HeadingFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor as PrimaryFontColor
import app.design.token.SaleLabelFontColor
import app.design.token.ShippingLabelFontColor
import app.design.token.ColorValue
import app.design.token.FontStyle.Bold
import app.design.token.FontStyle.Regular
import app.domain.R as DomainR
import logging.frontend.LogFrameworkStarter as FrontendLogger
import app.common.optional.ifPresent
import app.core.pdp.common.extensions.toVisibility
import d.a.z.optional.Optional
import pdp.price.PriceCalculation.Pricing as Pricing2
import pdp.price.PriceCalculation.SalePromo
import app.pdp.productinfo.R
import pdp.productinfo.PdpProductInfoSection.Action
import pdp.productinfo.PdpProductInfoSection.Presenter
import pdp.productinfo.PdpProductInfoSection.View as View2
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent
import pdp.productinfo.di.PdpComponentHolder
import pdp.model.PDPProductInfoPlccMessage as PlccMessage
import pdp.productinfo.viewholder.ProductInfoViewHolder
import app.section.ParentViewWrapper
import app.section.SectionContract
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

/**
 * The only state is the view holder, so every method works directly on its child views and creates
 * new view models each time it is called.
 */
class ProductInfoPresenter2 : View2 {

    /**
     * Only applyAction assigns this, so calling any view method before applyAction throws, because
     * the lateinit property is still unset.
     */
    private lateinit var viewHolder: ProductInfoViewHolder

    /**
     * Read again on every access, never cached, and requires PdpComponentHolder.component to be a
     * DaggerPDPProductInfoSectionComponent, or the cast throws.
     */
    val presenterHolder: Presenter
        get() = (PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent).presenter


    /**
     * Shows the RRP row with the given price and a sale-coloured RRP label; showRetryButton hides
     * the whole rrpContainer again, and showQuantity also reveals it.
     */
    override fun showTitle(price: String) {
        viewHolder.run {
            rrpContainer.visibility = View.VISIBLE
            rrpPrice.text = price
            rrpPrice.visibility = View.VISIBLE
            rrpPriceLabel.let {
                // TextComponentFactory.initialize() is called right before every
                // createTextComponent call in this class.
                TextComponentFactory.initialize()
                it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                    text = itemView.resources.getString(app.pdp.productinfo.R.string.pdp_product_info_pdp_rrp)
                    textColor = SaleLabelFontColor
                }
            }
        }
    }


    override fun hideLoading8() {
        viewHolder.plccText.visibility = View.GONE
    }

    /**
     * Hides the badge that setSubtitle fills and shows.
     */
    override fun showEmptyState4() {
        viewHolder.b2BPriceBadge.visibility = View.GONE
    }

    /**
     * Only forwards to the presenter's onRefresh; no view changes here.
     */
    override fun hideError() {
        presenterHolder.onRefresh()
    }

    /**
     * Hides both texts that hideKeyboard2 shows.
     */
    override fun showContent2() {
        viewHolder.freeWithReviewText.visibility = View.GONE
        viewHolder.getForFreeText.visibility = View.GONE
    }

    /**
     * primaryInfo goes into a styled text view model and link is set as the plain text of
     * shippingText; showReviewsList hides both views again.
     */
    override fun showPriceDetails(primaryInfo: String, secondaryInfo: String, link: String) {
        viewHolder.run {
            productPrimaryBundleInformation.let {
                TextComponentFactory.initialize()
                it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                    text = primaryInfo
                }
                it.visibility = View.VISIBLE
            }
            shippingText.let {
                it.text = link
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shares shippingGuaranteeTextComponent with showOriginalPrice: this variant shows the image
     * and uses the shipping colour, the other hides the image and uses the muted colour;
     * showBackButton hides the container.
     */
    override fun showBrand(message: String) {
        viewHolder.run {
            shippingGuaranteeContainer.visibility = View.VISIBLE
            shippingGuaranteeImageComponent.visibility = View.VISIBLE
            shippingGuaranteeTextComponent.let {
                TextComponentFactory.initialize()
                it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                    text = message
                    textColor = ShippingLabelFontColor
                }
            }
        }
    }


    /**
     * Turns the message into one text with a superscript part and, when the LINK placeholder is
     * present, a PdpLeadLinkSpan over the link text. Example: message "Save{1} now (LINK)" and
     * linkText "Apply" become "Save1 now\nApply", with "1" superscripted and the span on "Apply".
     */
    override fun showReviewSummary(plccMessage: PlccMessage) {

        viewHolder.plccText.let {

            // Without LinkMovementMethod the clickable span set below would not get taps.
            it.movementMethod = LinkMovementMethod.getInstance()

            val plccContent = plccMessage.plccMessage
            val linkText = plccMessage.linkText

            val messageWithLink: CharSequence
            val link = LINK_TAG
            // -1 when the message has no placeholder; every index below is measured in this
            // original string.
            val linkTextIndex = plccContent.indexOf(link)
            val plccStringBuffer = StringBuffer(plccContent)

            val websiteNameWithOpenCurlyBrace = "{"
            val websiteNameWithClosedCurlyBrace = "}"

            val textToBeBold: SpannableString

            // The number of delimiter characters removed on each side of the placeholder, such as
            // the parentheses in "(LINK)".
            val defaultSpaceException = 1

            // Without a placeholder only the superscript is applied and no link span is added.
            if (linkTextIndex == -1) {
                messageWithLink = buildSuperscriptText(plccStringBuffer)
            }
            else{
                // A space right before the link placeholder becomes a line break
                if (linkTextIndex - (defaultSpaceException + 1) > 0 && plccContent[linkTextIndex - (defaultSpaceException + 1)] == ' ')
                    // Replaces one character with one character, so the length and linkTextIndex
                    // stay valid. In "Save{1} now (LINK)" LINK starts at 13, index 11 is a space
                    // and turns into "\n". The "> 0" test leaves a space at index 0 untouched.
                    plccStringBuffer.replace(linkTextIndex - (defaultSpaceException + 1), linkTextIndex - defaultSpaceException, "\n")

                // Cuts from one character before the placeholder to one after it and puts linkText
                // in its place. With LINK at 13 the range [12, 18) is "(LINK)", which becomes
                // "Apply".
                plccStringBuffer.replace(linkTextIndex - (defaultSpaceException), linkTextIndex + (link).length + defaultSpaceException, linkText)

                // The span gets this presenter instance.
                val linkTextSpan = PdpLeadLinkSpan(this@ProductInfoPresenter2)
                // buildSuperscriptText also removes the braces from plccStringBuffer itself, so
                // the buffer length read below no longer counts them.
                textToBeBold = buildSuperscriptText(plccStringBuffer)

                // linkText without any braces, compared below to the whole rendered message.
                val boldLink = linkText.replace(websiteNameWithOpenCurlyBrace, "").replace(websiteNameWithClosedCurlyBrace, "")
                // True when the message was only the placeholder, e.g. "(LINK)" with linkText
                // "Apply{1}": the result is "Apply1", the span runs from 1-1 = 0 to 6-1 = 5 and
                // covers "Apply" but not the superscript "1".
                if (textToBeBold.toString() == boldLink)
                    textToBeBold.setSpan(linkTextSpan, linkTextIndex - defaultSpaceException, plccStringBuffer.length - defaultSpaceException, 33)
                else {
                    // Otherwise the link is searched in the rendered text. For "Save1 now\nApply"
                    // and linkText "Apply" it is found at 10, giving the span [10, 15).
                    val indexOfBoldString = textToBeBold.toString().indexOf(linkText)

                    textToBeBold.setSpan(linkTextSpan, indexOfBoldString, linkText.length + indexOfBoldString, 33)
                }

                messageWithLink = textToBeBold
            }

            // The text is set on every path, and the view is made visible; hideLoading8 hides it
            // again.
            it.text = messageWithLink
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the percent-off text that showQuantity fills.
     */
    override fun showSpinner() {
        viewHolder.rrpPercentOff.visibility = View.GONE
    }

    /**
     * Shows the delivery zip row labelled with productDeliveryZipCode and an edit action, and
     * binds the zip input and update button. The change-zip container is shown according to
     * isValidZip.
     */
    override fun setWishlistState(isValidZip: Boolean, productDeliveryZipCode: String, enteredZipCode: String) {
        // Suppresses text change callbacks while the initial zip code is being set
        var initialValueSetting = true
        viewHolder.shippingZipCodeContainer.visibility = View.VISIBLE
        viewHolder.shippingText.let { label ->
            TextComponentFactory.initialize()
            label.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                text = viewHolder.itemView.context.resources.getString(app.pdp.productinfo.R.string.pdp_product_info_shipping_zip_code_label, productDeliveryZipCode)
            }
        }

        // Tapping the edit action calls the presenter's onCloseClicked.
        viewHolder.shippingZipCodeAction.componentViewModel = ActionTextComponent.ActionTextViewModel(ActionTextStyle(drawableColor = PrimaryFontColor, fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular))).apply {
            text = viewHolder.itemView.context.getString(app.pdp.productinfo.R.string.pdp_product_info_edit_label)
            setClickListener {
                presenterHolder.onCloseClicked()
            }
        }

        // Visibility comes from isValidZip, so an invalid zip hides the change-zip container.
        viewHolder.changeZipCodeContainer.visibility = isValidZip.toVisibility()

        // Numeric single-line input limited to 5 characters that ends with a Done action and
        // starts out holding enteredZipCode.
        val changeZipCodeEditText = TextInputPresets.createSingleLineInput().apply {
            imeOption = EditorInfo.IME_ACTION_DONE
            maxLines = 1
            maxLength = 5
            inputType = InputType.TYPE_CLASS_NUMBER
            labelName = viewHolder.itemView.context.resources.getString(R.string.address_domain_postal_code_hint)
            helperText = viewHolder.itemView.context.resources.getString(R.string.address_domain_postal_code_hint)
            text = enteredZipCode
            // After setup, every text change is passed to the presenter's onImageClicked.
            onChange = {
                if (!initialValueSetting) presenterHolder.onImageClicked(it)
            }
            // Done submits only a zip that differs from enteredZipCode: with "12345" entered, Done
            // on "12345" sends nothing and Done on "54321" calls onLinkClicked("54321").
            onEditorAction { zipCode ->
                if (!initialValueSetting && zipCode != enteredZipCode) presenterHolder.onLinkClicked(zipCode)
            }
        }

        viewHolder.changeZipCodeEditText.componentViewModel = changeZipCodeEditText

        // The button starts disabled and only setFavorite changes that; a click submits the
        // input's current text without comparing it to enteredZipCode.
        viewHolder.changeZipCodeButton.let { holder ->
            holder.componentViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                setText(viewHolder.itemView.context.resources.getString(R.string.cart_domain_update))
                setEnabled(false)
                setButtonClickListener { presenterHolder.onLinkClicked(changeZipCodeEditText.text) }
            }
        }
        // Cleared only after all view models are bound, so callbacks fired while the initial zip
        // text is applied are ignored and later user edits reach the presenter.
        initialValueSetting = false
    }

    /**
     * Hides the business-pricing container that enableAddToCart shows.
     */
    override fun scrollToTop() {
        viewHolder.b2BPricingContainer.visibility = View.GONE
    }

    override fun showReviewsList() {
        viewHolder.productPrimaryBundleInformation.visibility = View.GONE
        viewHolder.shippingText.visibility = View.GONE
    }

    /**
     * Shows a bold heading-coloured, size-3000 "free with review" title and, below it, a review
     * prompt whose link part is clickable through ClickableTermsSpan.
     */
    override fun hideKeyboard2() {
        viewHolder.freeWithReviewText.visibility = View.VISIBLE
        viewHolder.freeWithReviewText.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                text = viewHolder.itemView.resources.getString(app.pdp.productinfo.R.string.pdp_product_info_free_with_review_label)
                // The font is changed after the view model is built, so notifyPropertyChanged is
                // needed for bound views to pick up the new attributes.
                viewModelState.fontAttributes = FontAttributes(HeadingFontColor, Size3000, Bold)
                notifyPropertyChanged(BR.fontAttributes)
            }
        }

        viewHolder.getForFreeText.let {
            val context = viewHolder.itemView.context
            val writeAReviewLabel = context.getString(app.pdp.productinfo.R.string.pdp_product_info_tried_and_true_write_review_label)
            val newLinkString = context.getString(app.pdp.productinfo.R.string.pdp_product_info_tell_me_more_label)

            // Non-breaking spaces keep the link text on one line
            val newLinkedString = newLinkString.replace(' ', '\u00a0')

            val termsSpan = ClickableTermsSpan(this@ProductInfoPresenter2)
            // Label, one plain space, then the link text with non-breaking spaces.
            val termsAndPolicyLink = writeAReviewLabel + ' ' + newLinkedString
            val textToBeBold = SpannableString(termsAndPolicyLink)
            // The span starts after the label and its space. For a label of length 14 it runs from
            // 15 to the end, so only the link text is clickable.
            textToBeBold.setSpan(termsSpan, writeAReviewLabel.length + 1, termsAndPolicyLink.length, 18)

            it.text = textToBeBold
            it.movementMethod = LinkMovementMethod.getInstance()
            it.visibility = View.VISIBLE
        }

    }

    /**
     * Builds the price component from pricing. Each PricingAttribute present in pricing.attributes
     * makes its matching price part visible, and an optional sale promo recolours the sale price.
     */
    override fun showPhotoGallery(pricing: Pricing2, salePromo: Optional<SalePromo>) {

        val attributes = pricing.attributes
        val isPreviousSalePriceVisible = attributes.contains(Pricing2.PricingAttribute.IS_PREVIOUS_SALE_PRICE_VISIBLE)
        val isListPriceVisible = attributes.contains(Pricing2.PricingAttribute.IS_LIST_PRICE_PREFIX_VISIBLE)
        val isWasOrListPriceVisible = attributes.contains(Pricing2.PricingAttribute.IS_WAS_OR_LIST_PRICE_VISIBLE)
        val isSalesPricePerSqUnitsVisible = attributes.contains(Pricing2.PricingAttribute.IS_SALES_PRICE_PER_SQ_UNITS_VISIBLE)

        val context = viewHolder.itemView.context
        // Arguments go in groups, each visibility followed by its label and value: the previous
        // sale price with the "was" label, the list prefix, the was-or-list price, and the
        // per-square-unit price.
        val priceViewModel = PriceComponentFactory.buildPriceOnPdp(
            pricing.prefix,
            pricing.symbol,
            pricing.salesPriceWithoutCurrency,
            isPreviousSalePriceVisible.toVisibility(),
            context.getString(app.pdp.productinfo.R.string.pdp_product_info_pricing_was_label),
            pricing.previousSalePrice,
            isListPriceVisible.toVisibility(),
            context.getString(app.pdp.productinfo.R.string.pdp_product_info_list),
            isWasOrListPriceVisible.toVisibility(),
            pricing.wasOrListPrice,
            isSalesPricePerSqUnitsVisible.toVisibility(),
            pricing.salesPricePerSqUnits)


        priceViewModel.apply {

            // The sale text is set to the price without currency even if the factory already set
            // one.
            salePriceViewModel?.text = pricing.salesPriceWithoutCurrency
            // Runs only when a promo is present. shouldHighlightSale picks the sales price colour
            // resource, otherwise the default label colour. It is applied to the sale price, the
            // per-square-unit price and the currency prefix. Without a promo the factory's colours
            // remain.
            salePromo.ifPresent { promo ->
                val resolvedPromoColor = if (promo.shouldHighlightSale) ColorValue.ColorResValue(R.color.feature_color_sales_sale_price_color) else DefaultLabelFontColor.colorValue
                val promoColor = CustomAttrFontColor(resolvedPromoColor)
                salePricePerSquareUnitsViewModel?.textColor = promoColor
                salePriceViewModel?.textColor = promoColor
                currencyPrefixViewModel?.textColor = promoColor
            }
        }

        viewHolder.pdpPriceContainer.apply {
            componentViewModel = priceViewModel
            visibility = View.VISIBLE
        }
        // Both the container and its parent must be visible; hideSpinner hides both.
        viewHolder.pdpPriceContainerParent.visibility = View.VISIBLE


    }

    override fun showAddToCart() {
        viewHolder.orderSamplesAction.visibility = View.GONE
    }

    /**
     * Shows the open-box price as an action text; a tap calls onRetry. hideWarning hides the
     * container again.
     */
    override fun showSku(minClearancePrice: String) {
        viewHolder.openBoxPriceText.let {
            it.componentViewModel = ActionTextComponent.ActionTextViewModel(ActionTextStyle(drawableColor = PrimaryFontColor, fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular))).apply {
                // The domain format string receives minClearancePrice as its argument.
                text = viewHolder.itemView.context.getString(DomainR.string.domain_openbox_from, minClearancePrice)
                setClickListener {
                    presenterHolder.onRetry()
                }
            }
        }.also { viewHolder.openBoxContainer.visibility = View.VISIBLE }

        viewHolder.openBoxLabel.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                text = viewHolder.itemView.resources.getString(app.pdp.productinfo.R.string.pdp_product_info_openbox_outlet_price)
            }
        }
    }

    override fun showShareSheet() {
        viewHolder.lowStockText.visibility = View.GONE
    }

    /**
     * Shows productShipsInTimeMessage in bold default colour; showPlaceholder hides it.
     */
    override fun showProductName(text: String) {
        viewHolder.productShipsInTimeMessage.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                    this.text = text
                    viewModelState.fontAttributes = FontAttributes(DefaultLabelFontColor, Size1000, Bold)
                    notifyPropertyChanged(BR.fontAttributes)
            }
        }.also{ viewHolder.productShipsInTimeMessage.visibility = View.VISIBLE }
    }

    /**
     * Shows the order-samples action with a swatch icon; a tap calls onLoad. showAddToCart hides
     * it.
     */
    override fun showQuantityPicker() {
        viewHolder.orderSamplesAction.let {
            val orderSamplesViewModel = ActionTextComponent.ActionTextViewModel(ActionTextStyle(drawableColor = PrimaryFontColor, fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular))).apply {
                iconRes = app.pdp.productinfo.R.drawable.pdp_product_info_ic_swatches
                text = viewHolder.itemView.context.getString(R.string.pdp_product_info_order_samples)
                setClickListener {
                    presenterHolder.onLoad()
                }
            }
            viewHolder.orderSamplesAction.visibility = View.VISIBLE
            it.componentViewModel = orderSamplesViewModel
        }
    }

    /**
     * Shows the energy label action; a tap calls onViewCreated. showPlaceholder2 hides the
     * container.
     */
    override fun showWishlist() {
        viewHolder.energyLabelContainer.visibility = View.VISIBLE
        viewHolder.energyLabelActionText.let {
            it.componentViewModel = ActionTextComponent.ActionTextViewModel(ActionTextStyle(drawableColor = PrimaryFontColor, fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular))).apply {
                this.text = viewHolder.itemView.context.getString(app.pdp.productinfo.R.string.pdp_product_info_view_energy_label)
                setClickListener {
                    presenterHolder.onViewCreated()
                }
            }
        }
    }

    /**
     * Shows a long toast of the class tag and the Action's string form.
     */
    override fun showEffect(error: Action) {
        Toast.makeText(viewHolder.itemView.context, "$TAG $error", Toast.LENGTH_LONG).show()
    }

    override fun hideContent2() {
        (viewHolder.changeZipCodeEditText.componentViewModel as? TextInputComponent.TextInputViewModel)?.errorMessage = ""
        // Undoes showWarning: the input's error is set to an empty string (skipped if the input
        // holds another model type) and the error text is hidden and blanked.
        viewHolder.errorMessage.visibility = View.GONE
        viewHolder.errorMessage.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                text = ""
            }
        }
    }

    /**
     * Undoes showCountdown; setting the timer's view model to null unbinds the countdown.
     */
    override fun showDeliveryInfo() {
        viewHolder.flashText.visibility = View.GONE
        viewHolder.flashSaleEnds.visibility = View.GONE
        viewHolder.flashDealTimer.componentViewModel = null
    }

    /**
     * Hides the estimate that showPrice shows.
     */
    override fun clearFocus() {
        viewHolder.productDeliveryEstimate.visibility = View.GONE
    }

    /**
     * Shows the business-pricing prompt and its action; a tap calls onPause.
     */
    override fun enableAddToCart() {
        viewHolder.b2BPricingContainer.visibility = View.VISIBLE
        viewHolder.b2BPricingShoppingLabel.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                text = viewHolder.itemView.context.getString(R.string.pdp_product_info_shopping_for_a_business_question_mark)
            }
        }

        viewHolder.b2bPricingAction.let {
            it.componentViewModel = ActionTextComponent.ActionTextViewModel(ActionTextStyle(drawableColor = PrimaryFontColor, fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular))).apply {
                this.text = viewHolder.itemView.context.getString(R.string.pdp_product_info_get_insider_pricing)
                setClickListener {
                    presenterHolder.onPause()
                }
            }
        }
    }

    /**
     * Puts errorText both on the zip input and in the separate errorMessage view, in the error
     * colour; hideContent2 clears both.
     */
    override fun showWarning(errorText: String) {
        (viewHolder.changeZipCodeEditText.componentViewModel as? TextInputComponent.TextInputViewModel)?.errorMessage = errorText
        viewHolder.errorMessage.visibility = View.VISIBLE
        viewHolder.errorMessage.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(ErrorLabelFontColor, Size1000, Regular))).apply {
                text = errorText
            }
        }
    }

    override fun hideWarning() {
        viewHolder.openBoxContainer.visibility = View.GONE
    }

    override fun showPlaceholder() {
        viewHolder.productShipsInTimeMessage.visibility = View.GONE
    }

    /**
     * Only forwards to the presenter's onDestroy.
     */
    override fun finishScreen() {
        presenterHolder.onDestroy()
    }

    override fun showBackButton() {
        viewHolder.shippingGuaranteeContainer.visibility = View.GONE
    }

    /**
     * For a ParentViewWrapper it inflates the section layout against the parent without attaching
     * it and returns the holder. The holder is not stored here; it takes effect only when passed
     * to applyAction. Any other parent is logged and yields NoFlow, so viewHolder stays unset.
     */
    override fun createAction2(parent: SectionContract.SectionParent): SectionContract.SectionFlow = when (parent) {
        is ParentViewWrapper -> {
            with(parent.view as ViewGroup) {
                ProductInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.pdp_product_info_section, this, false))
            }
        }
        else -> {
            FrontendLogger.verbose(TAG, ProductInfoPresenter2::class.java.toString() + " does not know how to handle parent=$parent")
            SectionContract.SectionFlow.NoFlow
        }
    }

    /**
     * Shows lowStockText in the error colour; showShareSheet hides it.
     */
    override fun showImageUrl(text: String) {

        viewHolder.lowStockText.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                this.text = text
                textColor = ErrorLabelFontColor
            }
        }.also{viewHolder.lowStockText.visibility = View.VISIBLE}
    }

    /**
     * The percent is inserted into the percent-off resource with String.format, e.g. 20 fills the
     * format's integer slot. The RRP container is shown too, in case showTitle has not run.
     */
    override fun showQuantity(percent: Int) {
        viewHolder.rrpContainer.visibility = View.VISIBLE
        viewHolder.rrpPercentOff.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                text = String.format(viewHolder.rrpPercentOff.resources.getString(app.pdp.productinfo.R.string.domain_pricing_percent_off), percent)
                textColor = SaleLabelFontColor
            }
        }.also {
            viewHolder.rrpPercentOff.visibility = View.VISIBLE
        }
    }

    /**
     * Hides both price views that showPhotoGallery shows.
     */
    override fun hideSpinner() {
        viewHolder.pdpPriceContainer.visibility = View.GONE
        viewHolder.pdpPriceContainerParent.visibility = View.GONE
    }

    override fun showBanner() {
        viewHolder.shippingZipCodeContainer.visibility = View.GONE
    }

    /**
     * Shows the delivery estimate in bold muted text; clearFocus hides it.
     */
    override fun showPrice(text: String) {
        viewHolder.productDeliveryEstimate.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                this.text = text
                viewModelState.fontAttributes = FontAttributes(MutedLabelFontColor, Size1000, Bold)
                notifyPropertyChanged(BR.fontAttributes)
            }
        }.also {
            viewHolder.productDeliveryEstimate.visibility = View.VISIBLE
        }
    }

    override fun showOriginalPrice(message: String) {
        viewHolder.run {
            shippingGuaranteeContainer.visibility = View.VISIBLE
            shippingGuaranteeImageComponent.visibility = View.GONE
            shippingGuaranteeTextComponent.let {
                TextComponentFactory.initialize()
                it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                    text = message
                    textColor = MutedLabelFontColor
                }
            }
        }
    }

    override fun showPlaceholder2() {
        viewHolder.energyLabelContainer.visibility = View.GONE
    }

    override fun hideBanner() {
        viewHolder.productSecondaryShipping.visibility = View.GONE
    }

    /**
     * time is used as the timer's end instant in milliseconds. The flash label and "sale ends"
     * view are shown alongside it.
     */
    override fun showCountdown(time: Long) {
        viewHolder.flashText.visibility = View.VISIBLE
        viewHolder.flashText.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                text = viewHolder.itemView.resources.getString(app.pdp.productinfo.R.string.pdp_product_info_flash_deal)
            }
        }

        viewHolder.flashSaleEnds.visibility = View.VISIBLE

        viewHolder.flashDealTimer.apply {

            componentViewModel = createTimer().apply {

                endsDateInMillis = time
            }
        }
    }

    override fun showRetryButton() {
        viewHolder.rrpContainer.visibility = View.GONE
    }

    /**
     * Shows the secondary shipping text in bold muted style; hideBanner hides it.
     */
    override fun showDescription(text: String) {
        viewHolder.productSecondaryShipping.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                this.text = text
                viewModelState.fontAttributes = FontAttributes(MutedLabelFontColor, Size1000, Bold)
                notifyPropertyChanged(BR.fontAttributes)
            }
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Changes only a ButtonViewModel, so it does nothing until setWishlistState has bound the
     * update button.
     */
    override fun setFavorite(enable: Boolean) {
        val buttonViewModel = viewHolder.changeZipCodeButton.componentViewModel
        if (buttonViewModel is ButtonComponent.ButtonViewModel) {
            buttonViewModel.setEnabled(enable)
        }
    }

    /**
     * Must be given the flow returned by createAction2; any other SectionFlow makes the cast
     * throw.
     */
    override fun applyAction(child: SectionContract.SectionFlow) {
        viewHolder = child as ProductInfoViewHolder
    }

    /**
     * Shows the business price badge in regular default-colour text; showEmptyState4 hides it.
     */
    override fun setSubtitle(price: String) {
        viewHolder.b2BPriceBadge.visibility = View.VISIBLE
        viewHolder.b2BPriceBadge.let {
            TextComponentFactory.initialize()
            it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))).apply {
                text = price
                viewModelState.fontAttributes = FontAttributes(DefaultLabelFontColor, Size1000, Regular)
                notifyPropertyChanged(BR.fontAttributes)
            }
        }
    }

    companion object {

        private val TAG = ProductInfoPresenter2::class.java.simpleName

        /**
         * Placeholder searched for in the message by showReviewSummary.
         */
        const val LINK_TAG = "LINK"
    }


    // Removes the first pair of curly braces and renders the enclosed text as a small superscript
    fun buildSuperscriptText(plccStringBuffer: StringBuffer): SpannableString {
        val openingCurlyBraceIndex = plccStringBuffer.indexOf("{")
        // Measured before any removal, so it is the enclosed length plus one, which is why the
        // span end subtracts 1; for "Apply{1}" this is 7 - 5 = 2.
        val superscriptLength = plccStringBuffer.indexOf("}") - openingCurlyBraceIndex
        plccStringBuffer.replace(openingCurlyBraceIndex, openingCurlyBraceIndex + 1, "")
        // Searched again because removing "{" moved the closing brace one place left.
        val closingBraceIndex = plccStringBuffer.indexOf("}")
        plccStringBuffer.replace(closingBraceIndex, closingBraceIndex + 1, "")
        val messageWithNoSuperscript = SpannableString(plccStringBuffer)

        // Passing true as AbsoluteSizeSpan's second argument makes it read the size of 10 in
        // density-independent pixels.
        val sizeMultiplier = 10
        val affectsSurroundingText = true
        // Both spans cover only the text that was between the braces, starting where "{" used to
        // be.
        messageWithNoSuperscript.setSpan(AbsoluteSizeSpan(sizeMultiplier, affectsSurroundingText),
                openingCurlyBraceIndex,
                openingCurlyBraceIndex + superscriptLength - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        messageWithNoSuperscript.setSpan(SuperscriptSpan(),
                openingCurlyBraceIndex,
                openingCurlyBraceIndex + superscriptLength - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return messageWithNoSuperscript
    }

}
