/*
 * Presents a page of service options for a large-appliance product that has just been added to the
 * cart, and turns the user's option choices into selection state and tracking events. attachView
 * stores the page view, records page-view tracking data and puts back a saved continue button.
 * showBasketItems then lays out the title, heading, product card and each section through
 * addSectionViews. addSectionViews builds one ServiceOptionItem per option and caches it by key.
 * onSelectionChanged finds items by that key, updates their selection and applies the exclusive
 * and dependent-SKU rules to every other cached item.
 */
package d.a.belbetia

import android.content.res.Resources
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CompoundButton
import belbetia.LargeAppliancesProduct
import app.core.appliances.R
import app.byo.model.RetainedStateDataModel
import app.byo.model.SelectableItemDataModel
import byo.service.option.ServiceOptionItem
import app.tracking.TrackingAction
import app.mvp.ScribePageViewPresenter
import app.text.HtmlTextFormatter
import app.productcard.adapters.ComponentViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor.FontColor
import app.featuretoggles.FeatureTogglesHelper
import app.price.PriceFormatter
import app.relateditems.cards.ItemHeaderComponent
import app.productoptions2.PreviouslyAddedProduct
import app.tracking2.ScribeDependencies
import d.a.tracking.TrackingConfig
import app.ar.util.createTextComponentBAfterReset
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.models.responses.WFBYONonIntegratedSection
import com.eldaza.models.responses.WFBYOSection
import com.eldaza.models.responses.WFBYOSectionBase
import dagger.Lazy
import io.reactivex.Scheduler

internal class BelbeTiaPresenter(private val interactor: BelbeTiaInteractor,
                              private val priceFormatter: PriceFormatter,
                              private val resources: Resources,
                              private val retainedStateDataModelLazy: Lazy<RetainedStateDataModel>,
                              private val stringUtil: HtmlTextFormatter,
                              private val tracker: BelbeTiaTracker,
                              private val trackingConfig: TrackingConfig,
                              private val featureTogglesHelper: FeatureTogglesHelper,
                              subscribeOn: Scheduler,
                              observeOn: Scheduler,
                              scribeEventHelper: ScribeDependencies) : ScribePageViewPresenter(
        subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), BelbeTiaModel {
    /**
     * Null whenever no view is attached; every method that draws checks it first and does nothing
     * without it.
     */
    private var view: BelbeTiaPageView? = null
    /**
     * Holds every option item ever built, keyed by SKU or by section type plus position. The same
     * key is set as each item's tag, so onSelectionChanged finds the item from the button that
     * fired. Nothing shown clears this map, so a later showBasketItems reuses the items along with
     * their selection state.
     */
    private val selectableItemViewModels: MutableMap<String, ServiceOptionItem> = HashMap()
    /**
     * Keeps the last continue button built by showBasketItems so attachView can hand it to a new
     * view.
     */
    private var continueToCartViewModel: ComponentViewModel? = null

    init {
        // Registers this presenter with the interactor when it is built, before any view is
        // attached.
        interactor.setPresenter(this)
    }

    override fun attachView(view: BelbeTiaPageView, router: BelbeTiaView) {
        val pageView = view
        val byoView = router
        this.view = pageView
        interactor.setRouter(byoView)

        // Page-view data combines the click location from the retained state with language and key
        // values from the tracking config; it is sent once on every attach.
        scribePageViewEventData.put(TrackingAction.CLICK_LOCATION.toString(),
                                         retainedStateDataModelLazy.get().clickLocation)
        scribePageViewEventData.put("languageId", trackingConfig.languageCode)
        scribePageViewEventData.put("lang", trackingConfig.languageCode)
        scribePageViewEventData.put("b2bLevelName", trackingConfig.apiKey)

        tracker.trackPageView(scribePageViewEventData)

        // If the new page view reports isEmpty, the interactor's onStop is called and no button is
        // restored. Otherwise the saved button, if any, is put back.
        if (pageView.isEmpty()) {
            interactor.onStop()
        } else {
            continueToCartViewModel?.let {
                pageView.setContinueToCartViewModel(it)
            }
        }
    }

    override fun detachView() {
        view = null
        // The view reference is dropped before the interactor is told, so calls made after this
        // point draw nothing.
        interactor.onViewDestroyed()
    }

    override fun showBasketItems(product: LargeAppliancesProduct,
                                 selectableItemDataModels: Collection<SelectableItemDataModel>) {
        val byoView = view
        val byo = product.belbeTia

        // Draws nothing unless a view is attached and the product carries belbeTia data.
        if (byoView != null && byo != null) {
            byo.title?.let { byoView.setTitle(it) }
            byo.heading?.let {
                TextComponentFactory.prepare()
                val headingComponent =
                    TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(FontColor.DefaultLabelFontColor, FontSize.Size500,
                                           FontStyle.Regular)))

                headingComponent.text = it
                headingComponent.textGravity = Gravity.START
                byoView.addText(headingComponent)
            }

            // Integrated sections are drawn first, in their given order, after the product card.
            val components = byo.integratedSections
            val productCardItem =
                ItemHeaderComponent(
                    PreviouslyAddedProduct(
                        product.toWFProduct(), retainedStateDataModelLazy.get().optionsNotReflected,
                        priceFormatter))
            byoView.showAddedToCart(productCardItem)

            for (component in components) {
                addSectionViews(component, selectableItemDataModels)
            }

            // Non-integrated sections get an indexed section type that their selectable items are matched against
            for ((occurrence, section) in byo.nonIntegratedSections.withIndex()) {
                // This overwrites the section's own sectionType. The first non-integrated section
                // becomes "ni_section_0", which is the value that trackSectionView and
                // onSelectionChanged treat as the warranty section.
                section.sectionType = "ni_section_$occurrence"
                addSectionViews(section, selectableItemDataModels)
            }

            // A click location of "PDP_ZIPCODE_DRAWER" gives the continue-to-cart label; any other
            // location gives the return-to-cart label.
            val continueToCart = resources.getString(
                if (retainedStateDataModelLazy.get().clickLocation == "PDP_ZIPCODE_DRAWER") R.string.byo_continue_to_cart else R.string.byo_return_to_cart)
            val button = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
            val disabledBackgroundId = 0
            if (disabledBackgroundId != 0) {
                button.setBackgroundDrawableResDisabled(disabledBackgroundId)
            }
            val enabledBackgroundId = 0
            if (enabledBackgroundId != 0) {
                button.setBackgroundDrawableResEnabled(enabledBackgroundId)
            }
            button.commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            button.setText(continueToCart)
            // A click tracks the event and then calls the interactor's onRefresh.
            button.setButtonClickListener {
                tracker.trackContinueToCart()
                interactor.onRefresh()
            }
            byoView.setContinueToCartViewModel(button)
            // Saved so that a later attachView can restore this button without rebuilding the
            // page.
            continueToCartViewModel = button
        }
    }

    /**
     * Draws one section: a title label, a description, an optional link, and one selectable item
     * per matching option. Options belong to the section only when their sectionType equals the
     * section's type.
     */
    fun addSectionViews(section: WFBYOSectionBase,
                        shipAlerts: Collection<SelectableItemDataModel>) {
        val byoView = view
        val sectionType = section.sectionType
        val sectionTitle = section.title

        // A section with no type or no title is skipped entirely, including its options.
        if (byoView == null || sectionType == null || sectionTitle == null) {
            return
        }

        val sectionLabelComponent = createTextComponentBAfterReset(TextComponentFactory)

        sectionLabelComponent.paddingTopRes = Spacing.Spacing1000.value
        sectionLabelComponent.text = sectionTitle
        sectionLabelComponent.textGravity = Gravity.START
        byoView.addText(sectionLabelComponent)

        // An integrated section shows its single description only when it is not blank. A
        // non-integrated section always shows its list of descriptions as a bullet list.
        if (section is WFBYOSection) {
            val sectionDescription = section.sectionDescription
            if (sectionDescription != null && !sectionDescription.isBlank()) {
                val descriptionComponent =
                    TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(FontColor.DefaultLabelFontColor, FontSize.Size1000,
                                           FontStyle.Regular)))

                descriptionComponent.text = sectionDescription
                descriptionComponent.textGravity = Gravity.START
                byoView.addText(descriptionComponent)
            }
        } else if (section is WFBYONonIntegratedSection) {
            val nonIntegratedDescriptionComponent =
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(FontColor.DefaultLabelFontColor, FontSize.Size1000,
                                       FontStyle.Regular)))
            val decription = stringUtil.buildBulletList(
                section.sectionDescriptions)
            nonIntegratedDescriptionComponent.text = decription
            nonIntegratedDescriptionComponent.textGravity = Gravity.START
            byoView.addText(nonIntegratedDescriptionComponent)
        }

        // A link is shown only for a non-blank link name. Clicking it always tracks the section.
        // It then opens the service options when an integrated section has link content, shows an
        // error for a non-integrated section, and otherwise does nothing more.
        section.linkName?.takeUnless { it.isBlank() }?.let { linkName ->
            val function: (() -> Unit)? =
                if (section is WFBYOSection && section.linkContent.isNotEmpty()) {
                    {
                        interactor.showServiceOptions(sectionTitle, section.linkContent)
                    }
                } else if (section is WFBYONonIntegratedSection) {
                    {
                        interactor.showError()
                    }
                } else {
                    null
                }

            ActionTextComponent.ViewModel(ActionTextStyle(
                drawableColor = FontColor.ActionFontColor,
                fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                                ActionTextStyle.ActionTextFontSize.FontSize1000,
                                                ActionTextStyle.ActionTextFontStyle.BaseRegular))).also {
                it.text = linkName

                it.setActionClickListener {
                    trackSectionView(sectionType)
                    function?.invoke()
                }
            }.also { byoView.addActionText(it) }
        }

        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView,
                                                                             isChecked ->
            onSelectionChanged(buttonView, isChecked)
        }
        // The index counts only the options of this section. For example, two SKU-less options in
        // "Installation Service Section" get the keys "Installation Service Section_0" and
        // "Installation Service Section_1".
        shipAlerts.filter { it.sectionType == sectionType }.withIndex().forEach { (index, option) ->
            // Items without a SKU are keyed by their section type and position
            val key =
                option.sku ?: "${section.sectionType}_$index"

            (selectableItemViewModels[key]?.let {
                // A cached item is added again as it is, keeping its selection and clickable
                // state. Only keys that are not cached yet build a new item.
                byoView.addSelectableItem(it)
            }) ?: run {
                // No description lines give no text and one line is used as it is. For example,
                // three lines become one bullet list.
                val priceText = when (option.description?.size) {
                    0 -> {
                        null
                    }
                    1 -> option.description!![0]
                    else -> stringUtil.buildBulletList(option.description)
                }

                // An item that is not clickable at first shows its alternative price text when
                // that text is not blank. Otherwise a price of 0.0 shows nothing and any other
                // price is formatted.
                val priceString = when {
                    !option.clickableInitial && !option.priceAlternative.isBlank() -> option.priceAlternative
                    option.price == 0.0 -> null
                    else -> formatPrice(option.price)
                }
                val optionViewModel = ServiceOptionItem(
                    option.clickableInitial, option, priceText,
                    onCheckChangedListener = checkedChangeListener, priceString = priceString, tag = key)

                // Caching happens before the item is added, so the tag lookup in
                // onSelectionChanged works as soon as the item is shown.
                selectableItemViewModels[key] = optionViewModel
                byoView.addSelectableItem(optionViewModel)
            }
        }
    }

    private fun onSelectionChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Events from a button that is not clickable change nothing, not even the stored
        // selection.
        if (buttonView.isClickable) {
            val selectedOption = selectableItemViewModels[buttonView.getTag()]
            if (selectedOption != null) {
                val selectedData = selectedOption.dataModel
                selectedData.selected = isChecked

                // Tracking fires only for items with a SKU. Section types other than these three
                // are not tracked.
                when (selectedData.sectionType) {
                    "Installation Service Section" -> selectedData.sku?.let {
                        tracker.trackInstallationSelected(it, selectedData.price.toString(),
                                                          selectedData.name)
                    }

                    "Additional Service Section" -> selectedData.sku?.let {
                        tracker.trackServiceSelected(it, selectedData.price.toString(),
                                                     selectedData.name)
                    }

                    "ni_section_0" -> selectedData.sku?.let {
                        tracker.trackWarrantySelected(it, "", selectedData.price.toString(),
                                                      selectedData.name)
                    }
                }

                // The exclusive rules run only when an item is checked. Unchecking one only
                // updates that item's own selection.
                if (selectedData.exclusive && isChecked) {
                    val excludedDependentSKUs = LinkedHashSet<String?>()

                    // With negativeSelection, collect the dependent SKUs of every item in the same
                    // section so those items can be re-enabled below.
                    if (selectedData.negativeSelection) {
                        // Only items in the checked item's section that have dependent SKUs are
                        // used. Their dependents are the items that may be re-enabled below.
                        val dependentParents = selectableItemViewModels.values.filter {
                            val dependentSkus: List<String> = it.dataModel.dependentSKUs
                            dependentSkus.isNotEmpty() && it.dataModel.sectionType == selectedData.sectionType
                        }

                        dependentParents.forEach {
                            val skus: List<String> = it.dataModel.dependentSKUs
                            excludedDependentSKUs.addAll(skus)
                        }
                    }

                    // This covers the cached items of every section, not only the checked item's
                    // section.
                    val otherExclusiveOptions =
                        selectableItemViewModels.values.filter { it != selectedOption }
                    otherExclusiveOptions.forEach {
                        val data = it.dataModel

                        // Checking an exclusive item clears every other item in its section and
                        // makes them clickable again.
                        if (data.sectionType == selectedData.sectionType) {
                            data.selected = false
                            it.clickable = true
                        }

                        // Each dependent of the checked item is also selected but locked: it is
                        // not clickable, it is disabled and it shows its alternative price. For
                        // example, checking an item whose dependent SKUs are ["X"] locks the item
                        // with SKU "X".
                        if (selectedData.dependentSKUs.contains(data.sku)) {
                            data.selected = selectedData.selected
                            it.clickable = !isChecked
                            it.enabled = false

                            it.priceString = data.priceAlternative
                        } else if (selectedData.negativeSelection &&
                            excludedDependentSKUs.contains(data.sku)) {
                            it.clickable = true
                            it.enabled = true
                            it.priceString = formatPrice(data.price)
                        }

                        it.notifyChange()
                    }
                }

                // The checked item is notified last, after all the other items have been updated.
                selectedOption.notifyChange()
            }
        }
    }

    private fun trackSectionView(sectionType: String) {
        // Only these three section types send a learn-more event; "ni_section_0" stands for the
        // first non-integrated section.
        when (sectionType) {
            "Installation Service Section" -> tracker.trackInstallationLearnMoreOpen()
            "ni_section_0" -> tracker.trackWarrantyLearnMoreOpen()
            "Additional Service Section" -> tracker.trackServiceLearnMoreOpen()
        }
    }

    override fun destroy() {
        // The interactor's onStart is called before the base presenter tears down.
        interactor.onStart()
        super.destroy()
    }

    fun formatPrice(price: Double): String {
        // A zero price gives an empty string rather than a formatted zero. Note that
        // addSectionViews already turns a 0.0 price into null before calling this.
        return if (price != 0.0) priceFormatter.formatDisplayPrice(price, true) else ""
    }
}
