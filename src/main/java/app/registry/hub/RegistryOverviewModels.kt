/*
 * Turns an ordered list of tracked home sections into a flat list of component view models for the
 * registry overview screen. buildModels clears one shared list and walks the sections in order.
 * For each section type it appends view models, partly through addTextPair, addButton and
 * addEventCarousel, which append to that same list. It then always ends the list with a perks
 * heading, three perk items and a help component. Click handlers call back into the interactor,
 * the tracker or the fragment. bindYourGiftsSummary separately fills a gifts summary view model
 * from product counts.
 */
package app.registry.hub

import android.content.res.Resources
import android.view.View
import app.eventcard.EventCardFactory
import app.ui.delegate.ListItemFactory
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import app.recycler.scroll.CarouselBinder
import app.recycler.layout.Padding.CustomPadding
import app.recycler.layout.ItemSize.FixedItemSize
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.price.PriceFormatter
import app.registry.R
import app.registry.hub.help.NeedSomeHelpPresenter
import home.sections.model.BrandShowcaseSection
import home.sections.model.CarouselSection
import home.sections.model.ChecklistSection
import home.sections.model.EventsSection
import home.sections.model.HeaderSection
import home.sections.model.IllustrationSection
import home.sections.model.OverviewSection
import home.sections.model.ProductCountsSection
import home.sections.model.SettingsSection
import home.sections.model.TrackedSection
import app.core.main.BR
import d.a.registry.componentconfig.ChecklistProgressConfigurer
import d.a.registry.needsomehelp.NeedSomeHelpFactory
import app.registryui.summary.PurchasedClickCallback
import app.registryui.summary.ReadyToShipClickCallback
import d.a.registry.emptystate.YourGiftsSummaryView.YourGiftsSummaryViewModel
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.EdgePadding
import com.eldaza.component.common.event.EventComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.carousel.CarouselComponent
import com.eldaza.component.foundational.text.HeadingComponent
import com.eldaza.zalrelia.overview.RegistryOverviewFragment
import com.eldaza.registryuicomponents.brandcard.BrandCardComponent
import com.eldaza.registryuicomponents.checklistcategorylistitem.ChecklistCategoryListItemComponent
import com.eldaza.registryuicomponents.registryinfocard.RegistryInfoCardComponent
import com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent
import com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent
import java.util.LinkedList
import kotlin.math.roundToInt
import unnamed.BrandShowcaseAttrs
import unnamed.HeaderSectionTextAttrs
import unnamed.SettingsSectionAttrs
import unnamed.ValuePropAttrs

/**
 * interactor, tracker and priceFormatter are internal so that action objects built with this
 * instance can reach them. For example, RegistryOverviewClickListener calls owner.interactor.
 */
open class RegistryOverviewModels(
    private val resources: Resources,
    internal val interactor: ZalreLiaView,
    internal val tracker: RegistryTracker,
    private val fragment: RegistryOverviewFragment,
    private val needSomeHelpRouter: NeedSomeHelpPresenter,
    private val illustrationComponentHelper: TouchpointKeys,
    internal val priceFormatter: PriceFormatter
) {

    /**
     * Output list written by buildModels and by every add helper. It is cleared at the start of
     * each build and returned as is, so a list returned earlier is emptied and refilled by the
     * next build.
     */
    private val models = LinkedList<ComponentViewModel>()

    /**
     * Counts IllustrationSection cards in the current build. It decides where the
     * start-adding-gifts button goes.
     */
    private var valuePropCardCount = 0

    /**
     * Output order follows the input sections, and the fixed perks and help block always comes
     * last. A section that matches no branch of the when adds nothing. An empty input yields only
     * the fixed tail.
     */
    @SuppressWarnings("CyclomaticComplexMethod|LongMethod")
    open fun buildModels(
        sectionDataModels: List<TrackedSection>
    ): List<ComponentViewModel> {
        // Zero keeps the button's default backgrounds
        val buttonBackgroundResId = 0
        // Both resets must run before the loop. Without them, models and the card count from the
        // previous call would leak into this build and could skip or duplicate the button.
        valuePropCardCount = 0
        models.clear()
        sectionDataModels.forEach { section ->
            when (section) {
                is HeaderSection -> {
                    val textFactory = TextComponentFactory
                    textFactory.prepare()
                    // The same factory creates title and subtitle. They differ only in size and
                    // weight (Size2000 bold vs Size1000 regular) and in the HeaderSectionTextAttrs
                    // variant applied.
                    models.add(
                        textFactory.create(
                            SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size2000, FontStyle.Bold))
                        ).apply {
                            text = section.title
                            applyCommonAttrs(HeaderSectionTextAttrs.TITLE)
                        }
                    )
                    models.add(
                        textFactory.create(
                            SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
                        ).apply {
                            text = section.subtitle
                            applyCommonAttrs(HeaderSectionTextAttrs.SUBTITLE)
                        }
                    )
                }
                is IllustrationSection -> {
                    models.add(
                        RegistryInfoCardComponent.RegistryInfoCardViewModel().apply {
                            title = section.title
                            description = section.description
                            // Maps the illustration key to a drawable. Any key other than the
                            // three listed, including an unexpected spelling, falls back to the
                            // tag drawable.
                            illustration = when (section.illustrationComponent) {
                                "ChecklistIllustration" -> R.drawable.registry_hub_checklist
                                "PenIllustration" -> R.drawable.registry_hub_cheers
                                "GiftIllustration" -> R.drawable.registry_hub_gift_box
                                else -> R.drawable.registry_hub_tag
                            }
                            val tooltipText = section.descriptionTooltipText
                            // The tooltip icon shows only when tooltip text exists. Tapping it
                            // passes that text to showTitle, the view's tooltip entry.
                            if (tooltipText != null) {
                                tooltipVisibility = View.VISIBLE
                                setTooltip(View.OnClickListener { interactor.showTitle(tooltipText) })
                            } else {
                                tooltipVisibility = View.GONE
                            }
                            applyCommonAttrs(ValuePropAttrs.CARD)
                        }
                    )

                    // The button is added only when the count equals the max, so it appears once,
                    // right after the third card. With four illustration sections the count goes
                    // 1, 2, 3 (button added), 4 (no second button). With two sections no button is
                    // added.
                    valuePropCardCount++

                    if (valuePropCardCount == MAX_VALUE_PROP_CARD_COUNT) {
                        models.add(
                            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                                // Because buttonBackgroundResId is 0, both takeIf calls return
                                // null. Neither background setter runs.
                                buttonBackgroundResId.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                                buttonBackgroundResId.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                                setText(resources.getString(R.string.registry_hub_start_adding_gifts_button))
                                setButtonClickListener(
                                    RequestTapAction(this@RegistryOverviewModels)
                                )
                                applyCommonAttrs(ValuePropAttrs.BUTTON)
                            }
                        )
                    }
                }
                is ProductCountsSection -> {
                    // The gifts summary model is obtained from the fragment, and its contents are
                    // not set here. bindYourGiftsSummary is the method that fills a
                    // YourGiftsSummaryViewModel from ProductCountsSection data.
                    models.add(fragment.getYourGiftsSummaryComponent())
                }
                is ChecklistSection -> {
                    models.add(
                        RegistryOverviewSectionHeaderComponent.RegistryOverviewSectionHeaderViewModel().apply {
                            setTitle(resources.getString(R.string.registry_hub_checklist_activity))
                            actionTextViewModel.setText(resources.getString(R.string.registry_hub_view_full_checklist))
                            // The action text is changed on the nested view model, not on a
                            // property of the header itself. The header therefore raises a change
                            // for BR.actionTextViewModel so data binding re-reads it.
                            notifyPropertyChanged(BR.actionTextViewModel)
                            actionTextViewModel.setClickListener {
                                // Tapping the checklist action only asks the interactor to show
                                // the loading indicator.
                                interactor.showLoadingIndicator()
                            }
                            // Padding is assigned directly rather than through applyCommonAttrs:
                            // Spacing2000 on the sides and zero top and bottom.
                            commonAttrs.padding = EdgePadding(
                                paddingStart = Spacing2000,
                                paddingTop = Spacing0,
                                paddingEnd = Spacing2000,
                                paddingBottom = Spacing0
                            )
                        }
                    )
                    // Categories with giftsRequired of zero or less are skipped entirely. This
                    // also keeps the percentage below from dividing by zero.
                    section.checklistCategoryDataModels.forEach { categoryActivity ->
                        if (categoryActivity.giftsRequired > 0) {
                            // Share purchased, scaled to 0–100 and later rounded to the nearest
                            // integer. For 2 of 3 it is 0.6667 × 100 = 66.67, which rounds to 67.
                            // Purchases above the requirement are not capped, so 5 of 4 gives 125.
                            val percentage =
                                (categoryActivity.giftsPurchased.toDouble() / categoryActivity.giftsRequired) * PERCENTAGE
                            // The configurer receives the rounded percentage and is applied to the
                            // new item before name, subtitle and image are set on it.
                            val configure = ChecklistProgressConfigurer(percentage.roundToInt())
                            val listItem = ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel()
                            configure.invoke(listItem)
                            listItem.name = categoryActivity.name
                            listItem.subtitle = resources.getString(
                                R.string.registry_hub_x_of_y_added,
                                categoryActivity.giftsPurchased,
                                categoryActivity.giftsRequired
                            )
                            listItem.imageId = categoryActivity.imageId
                            // addLast appends just like add, placing each category item after the
                            // checklist header in input order.
                            models.addLast(listItem)
                        }
                    }
                }
                is SettingsSection -> {
                    models.add(
                        RegistryOverviewSectionHeaderComponent.RegistryOverviewSectionHeaderViewModel().apply {
                            setTitle(resources.getString(R.string.registry_hub_finishing_touches))
                            actionTextViewModel.setText(resources.getString(R.string.registry_hub_review_settings))
                            notifyPropertyChanged(BR.actionTextViewModel)
                            // Unlike the checklist header, the settings action uses a separate
                            // action object built with this instance.
                            actionTextViewModel.setClickListener(
                                ReviewSettingsTapAction(this@RegistryOverviewModels)
                            )
                            applyCommonAttrs(SettingsSectionAttrs.HEADER)
                        }
                    )
                    section.settingsList.forEach { setting ->
                        val listener = View.OnClickListener {
                            interactor.showDialog(setting.settingId)
                        }
                        val image = ImageComponentFactory.createImage()
                        // The icon is chosen by iconId. gift, share and addPhoto switch to their
                        // checked drawable when isChecked is true, deal and email ignore
                        // isChecked, and any other id gets the star.
                        image.drawableResId = when (setting.iconId) {
                            "deal" -> R.drawable.registry_hub_tag
                            "email" -> R.drawable.registry_hub_letter
                            "gift" -> if (setting.isChecked) R.drawable.registry_hub_gift_checked else R.drawable.registry_hub_gift
                            "share" -> if (setting.isChecked) R.drawable.registry_hub_champagne_checked else R.drawable.registry_hub_champagne
                            "addPhoto" -> if (setting.isChecked) R.drawable.registry_hub_camera_checked else R.drawable.registry_hub_camera
                            else -> R.drawable.registry_hub_star
                        }
                        models.add(
                            ListItemFactory.createLeftImageViewModel(
                                listener,
                                setting.title,
                                image
                            ).apply {
                                applyCommonAttrs(SettingsSectionAttrs.ITEM)
                            }
                        )
                    }
                }
                is OverviewSection -> {
                    // The event id is read before the carousel is built so the carousel can be
                    // handed to the fragment under that id.
                    val eventId = section.eventId
                    addTextPair(section.title, section.subtitle)
                    // Unlike the brand carousel, this carousel uses a fixed item size equal to the
                    // large product card height dimension.
                    val carousel = CarouselComponent.CarouselViewModel(
                        null,
                        ProductCardFactory(fragment.fragmentContent()),
                        heightMode = FixedItemSize(
                            resources.getDimensionPixelOffset(R.dimen.components_common_product_card_large_height)
                        )
                    )
                    // Bound without an item list here. The same carousel object is then passed to
                    // the fragment by eventId and also added to the output.
                    CarouselBinder.bindViewModel(carousel)
                    fragment.putBrowseEventCarousel(eventId, carousel)
                    models.add(carousel)
                    // The view-all action receives this instance and the whole section.
                    addButton(
                        resources.getString(R.string.registry_hub_view_all),
                        BrowseEventAction(this, section)
                    )
                }
                is CarouselSection -> {
                    addTextPair(section.title, section.subtitle)
                    addEventCarousel(
                        section.carouselItems.map {
                            // Each carousel item becomes a large event card with the ends text
                            // hidden and shadows enabled. refreshWidth runs last, after the other
                            // card properties have been set.
                            EventCardFactory.createLargeCard().apply {
                                imageIreId = it.imageIreId
                                eventName = it.title
                                onClick = CarouselItemClickAction(it, this@RegistryOverviewModels)
                                endsTextVisibility = View.GONE
                                applyCommonAttrs(DisplayCommonAttrsModifier)
                                makeShadows = true
                                refreshWidth()
                            }
                        }
                    )
                    // A second view-all button, with a different action from the overview
                    // section's button. It likewise receives this instance and the section.
                    addButton(
                        resources.getString(R.string.registry_hub_view_all),
                        NavigateToDataModelAction(this, section)
                    )
                }
                is BrandShowcaseSection -> {
                    addTextPair(section.title, section.subtitle)
                    // The brand carousel keeps the default height and spacing. Its padding comes
                    // from BrandShowcaseAttrs.CAROUSEL, applied after the cards are bound.
                    val carousel = CarouselComponent.CarouselViewModel(
                        null,
                        BrandCardBinder(fragment.fragmentContent())
                    )
                    val brandCards = section.brandsData.map { brand ->
                        BrandCardComponent.BrandCardViewModel().apply {
                            logo = brand.logoImageId
                            description = brand.heroImageId
                            // A brand tap does two things. It shows a message with the brand's
                            // manufacturer id and name, and it sends a tap event under the
                            // section's tracking name. The manufacturer id is converted to text
                            // for the payload map.
                            setOnClickListener(View.OnClickListener {
                                interactor.showProductAddedMessage(brand.manufacturerId, brand.name)
                                tracker.trackTapWithPayload(
                                    section.trackingSectionName, mapOf(
                                        "brandname" to brand.name,
                                        "manufacturerid" to brand.manufacturerId.toString()
                                    )
                                )
                            })
                            applyCommonAttrs(BrandShowcaseAttrs.CARD)
                        }
                    }
                    CarouselBinder.bindViewModel(carousel, brandCards)
                    carousel.applyCommonAttrs(BrandShowcaseAttrs.CAROUSEL)
                    models.add(carousel)
                }
                is EventsSection -> {
                    addTextPair(section.title, section.subtitle)
                    addEventCarousel(
                        section.events.map {
                            // Same card setup as the carousel section, except the click goes to
                            // EventClickAction and the padding comes from TapCommonAttrsModifier.
                            EventCardFactory.createLargeCard().apply {
                                imageIreId = it.imageIreId
                                eventName = it.title
                                onClick = EventClickAction(this@RegistryOverviewModels, it)
                                endsTextVisibility = View.GONE
                                applyCommonAttrs(TapCommonAttrsModifier)
                                makeShadows = true
                                refreshWidth()
                            }
                        }
                    )
                    // The button label comes from the section data rather than a string resource,
                    // unlike the other view-all buttons.
                    addButton(
                        section.buttonText,
                        HandleCallAction(this)
                    )
                }
            }
        }

        // From here on, every build appends the same block: a perks heading, three perk items and
        // the help component. This happens even when the section list is empty.
        models.add(
            HeadingComponent.HeadingVariant(TitleTextStyle.TitleSectionStyle()).apply {
                text = resources.getString(R.string.registry_hub_registry_perks)
                applyCommonAttrs(ProductTrackingAttrsModifier)
            }
        )

        models.add(
            RegistryInfoListItemComponent.RegistryInfoListItemViewModel().apply {
                setTitle(resources.getString(R.string.registry_hub_stress_free_gifting))
                setBody(resources.getString(R.string.registry_hub_stress_free_gifting_subtitle))
                setIconRes(R.drawable.registry_hub_gift_box)
            }
        )

        models.add(
            RegistryInfoListItemComponent.RegistryInfoListItemViewModel().apply {
                setTitle(resources.getString(R.string.registry_hub_a_dedicated_specialist))
                setBody(resources.getString(R.string.registry_hub_a_dedicated_specialist_subtitle))
                setIconRes(R.drawable.registry_hub_award)
            }
        )

        models.add(
            RegistryInfoListItemComponent.RegistryInfoListItemViewModel().apply {
                setTitle(resources.getString(R.string.registry_hub_completion_discount))
                setBody(resources.getString(R.string.registry_hub_completion_discount_subtitle))
                setIconRes(R.drawable.registry_hub_tag)
            }
        )

        // The help component is created from the resources and the help presenter, and it is
        // always the final model.
        models.add(
            NeedSomeHelpFactory.createComponent(resources, needSomeHelpRouter)
        )
        return models
    }

    /**
     * Appends a secondary button to the shared list. It has icon res 0, Spacing2000 padding on all
     * edges via NoOpAttrsModifier, and fillParent is applied. onClick runs on each tap.
     */
    fun addButton(buttonText: String, onClick: () -> Unit) {
        models.add(
            ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                setText(buttonText)
                setButtonClickListener(onClick)
                setIconRes(0)
                applyCommonAttrs(NoOpAttrsModifier)
                fillParent()
            }
        )
    }

    /**
     * Appends a bold Size3000 title and a regular Size1000 subtitle, in that order. The title gets
     * Spacing5000 top padding with no bottom value set. The subtitle gets zero top and Spacing2000
     * bottom padding.
     */
    fun addTextPair(title: String, subtitle: String) {
        val textFactory = TextComponentFactory
        textFactory.prepare()
        models.add(
            textFactory.create(
                SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size3000, FontStyle.Bold))
            ).apply {
                text = title
                applyCommonAttrs(CommonAttrsModifier.COMMON_ATTRS_DEFAULT)
            }
        )
        models.add(
            textFactory.create(
                SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
            ).apply {
                text = subtitle
                applyCommonAttrs(CommonAttrsModifier.COMMON_ATTRS_ALTERNATE)
            }
        )
    }

    /**
     * Fills an existing summary view model from the counts. The more-items indicator shows only
     * when totalCount is strictly above NUMBER_OF_PRODUCT_PREVIEWS_SHOWN: 6 shows it, 4 hides it.
     */
    open fun bindYourGiftsSummary(dataModel: ProductCountsSection, viewModel: YourGiftsSummaryViewModel) {
        viewModel.setHeaderText(resources.getString(R.string.registry_hub_your_items, dataModel.totalCount))
        viewModel.setProductPreviewImageIds(dataModel.productPreviewImageIds)
        // Tapping the more-items indicator asks the interactor to scroll to the top.
        viewModel.setMoreItemsIndicatorClickListener {
            interactor.scrollToTop()
        }
        viewModel.setMoreItemsIndicatorVisibility(
            if (dataModel.totalCount > NUMBER_OF_PRODUCT_PREVIEWS_SHOWN) View.VISIBLE else View.GONE
        )
        viewModel.setPurchasedListItemText(
            resources.getString(R.string.registry_hub_x_of_y_purchased, dataModel.purchasedCount, dataModel.totalCount)
        )
        // Purchased taps go through RegistryOverviewClickListener type 0, which hides the loading
        // indicator. Ready-to-ship taps go through type 1, which shows the empty state.
        viewModel.purchasedListItemViewModel.listItemClickListener = PurchasedClickCallback(
            RegistryOverviewClickListener(0, this)
        )
        // The listener is set on the nested list item model, so a change is raised for the
        // matching BR field to make data binding pick up that item again.
        viewModel.notifyPropertyChanged(BR.purchasedListItem)
        viewModel.setReadyToShipListItemText(
            resources.getString(R.string.registry_hub_x_ready_to_ship, dataModel.readyToShipCount)
        )
        viewModel.readyToShipListItemViewModel.listItemClickListener =
            ReadyToShipClickCallback(RegistryOverviewClickListener(1, this))
        viewModel.notifyPropertyChanged(BR.readyToShipListItem)
    }

    /**
     * Wraps the given event cards in a carousel and appends it. Spacing is
     * CustomPadding(Spacing1000, Spacing2000), and the fixed item size comes from the large event
     * card width dimension.
     */
    fun addEventCarousel(listItemViewModels: List<EventComponent.EventViewModel>) {
        val carousel = CarouselComponent.CarouselViewModel(
            null,
            EventCarouselFactory(fragment.fragmentContent()),
            spacingStyle = CustomPadding(Spacing1000, Spacing2000),
            heightMode = FixedItemSize(resources.getDimensionPixelOffset(R.dimen.components_common_event_card_large_width))
        )
        CarouselBinder.bindViewModel(carousel, listItemViewModels)
        models.add(carousel)
    }

    /**
     * PERCENTAGE scales the checklist ratio to 0–100. MAX_VALUE_PROP_CARD_COUNT is the
     * illustration card count at which the start-adding-gifts button is inserted.
     * NUMBER_OF_PRODUCT_PREVIEWS_SHOWN is the total above which the more-items indicator becomes
     * visible.
     */
    private companion object {
        const val PERCENTAGE = 100
        const val MANUFACTURER_MAX_LINES = 2
        const val PRODUCT_NAME_MAX_LINES = 3
        const val BROWSE = "browse"
        const val MAX_VALUE_PROP_CARD_COUNT = 3
        const val NUMBER_OF_PRODUCT_PREVIEWS_SHOWN = 4
    }
}
