/*
 * Builds a product screen section by section: an added-to-cart header, protection-plan (warranty)
 * cards and provider links, and recommended-accessory cards, all placed into a nullable
 * ProductSectionsView. Most other calls are forwarded to the injected RelatedItemsView, kept in
 * the `interactor` property, or to the attached view when one exists. The view is set by
 * attachView and cleared by detachView, and every call that touches it first checks for null, so
 * calls made while detached do nothing. The showContinueToCartButton flag outlives the view, so a
 * later attachView can show the button again. The init block registers this presenter with the
 * interactor only after both card listeners have been created.
 */
package app.product2

import android.content.res.Resources
import app.displayurl.model.WarrantyOption
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.BrickValue
import app.ui.divider.NormalDividerFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.perf.metric.PerformanceScreen
import app.price.PriceFormatter
import app.relateditems.cards.ItemHeaderComponent
import app.relateditems.cards.ProductItemCard
import app.relateditems.cards.ProtectionPlanCard
import app.relateditems.cards.ProtectionPlanFeatures
import app.relateditems.cards.ProtectionPlanLinkCard
import app.productoptions2.PreviouslyAddedProduct
import app.productoptions2.ProductInfoModel
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.WarrantySectionModel as ProductOptionWarrantyData
import app.productoptions2.RelatedItemsClass
import app.productoptions2.RelatedItemsData
import app.productoptions2.RelatedProductItem
import app.tracking2.ScribeDependencies as ScribeEventHelper
import app.warranty.model.WarrantyModel
import app.basket.ui.WarrantyPlansViewModel
import app.ui.drawable.DimenRes as BrowseConfig
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFWarranty
import com.eldaza.models.responses.graphql.ServiceProvider

/**
 * Presenter for the related-items screen; the `interactor` and `tracker` properties receive user
 * actions, and the nullable `view` property is the target for the built cards.
 */
open class RelatedItemsPresenter(
    private val interactor: RelatedItemsView,
    private val tracker: ProductDetailsView,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val localeManager: LocaleManager,
    networkThread: io.reactivex.Scheduler,
    uiThread: io.reactivex.Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeEventHelper
) : ScribePageViewPresenter(
    networkThread,
    uiThread,
    featureTogglesHelper,
    scribeEventHelper
), RelatedItemsScreen {
    /**
     * Only the view reference is dropped here; showContinueToCartButton keeps its value so
     * attachView can restore the button.
     */
    open override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * The superclass is destroyed before the interactor.
     */
    open override fun destroy() {
        super.destroy()
        interactor.destroy()
    }

    /**
     * Clearing the flag first also stops a later attachView from showing the button again, even
     * when no view is attached now.
     */
    open override fun hideContinueToCartButton() {
        showContinueToCartButton = false
        val view = this.view
        if (view != null) {
            view.hideContinueToCartButton()
        }
    }

    open override fun hideLoadingIndicator() {
        val view = this.view
        if (view != null) {
            view.hideLoadingIndicator()
        }
    }

    open override fun hideProgress() {
        interactor.hideProgress()
    }

    /**
     * The routing argument falls back to an empty string when no view is attached or when the
     * view's routedFromArgs is null.
     */
    open override fun onLearnMore(serviceProvider: String, anchorSku: String, url: String) {
        val interactor: RelatedItemsView = interactor
        val view: ProductSectionsView? = view
        interactor.showWarrantyDialog(
            serviceProvider, anchorSku, url, if (view == null) "" else view.routedFromArgs ?: ""
        )
    }

    open override fun onContinue() {
        interactor.showEmptyState()
    }

    /**
     * Adds sections in a fixed order: added-to-cart header, then warranty, then an optional
     * divider, the accessories header and one card per related item. When related products are
     * turned off, only the compact protection-plan section can be added.
     */
    open override fun showCarousel(
        relatedItems: RelatedItemsData,
        warranties: WarrantyModel,
        isWarrantyPlansEnabled: Boolean
    ) {
        // With no attached view nothing is built, and the continue-to-cart flag is left unchanged.
        val sectionsView: ProductSectionsView? = view
        if (sectionsView == null) {
            return
        }
        if (relatedItems.showRelatedProducts) {
            val previouslyAddedProduct: PreviouslyAddedProduct? = relatedItems.previouslyAddedProduct
            // The continue-to-cart button and its flag are tied to having a previously added
            // product; without one the flag keeps its earlier value.
            if (previouslyAddedProduct != null) {
                sectionsView.showAddedToCart(
                    ItemHeaderComponent(
                        previouslyAddedProduct
                    )
                )
                sectionsView.showContinueToCartButton()
                showContinueToCartButton = true
            }
            if (relatedItems.shouldShowWarranty()) {
                val warrantyView: ProductSectionsView? = view
                if (warrantyView != null) {
                    // When warranty plans are enabled, the header and provider link are built
                    // here. Otherwise the non-compact addProtectionPlanSection builds the whole
                    // section.
                    if (isWarrantyPlansEnabled) {
                        val headerText: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
                            SpacedTextStyle(
                                FontAttributes(
                                    TextColor.FontColor.DefaultLabelFontColor,
                                    TextStyle.Size1000,
                                    FontStyle.Bold
                                )
                            )
                        )
                        // The header wording depends on whether the interactor reports its drawer
                        // as open, the same choice made in addProtectionPlanSection.
                        if (interactor.isDrawerOpen()) {
                            headerText.text = resources.getString(StringIds.commercial_protection_plan)
                        } else {
                            headerText.text = resources.getString(StringIds.related_items_protection_plan)
                        }
                        val sProvidersDataModel: ProductOptionWarrantyData? =
                            relatedItems.warrantySection
                        // Without a warranty section model, nothing from the warranty block is
                        // added, not even the header already built above.
                        if (sProvidersDataModel != null) {
                            warrantyView.addHeader(headerText, createBrickPadding(relatedItems))
                            // The provider link here is read from relatedItems.product, while
                            // addProtectionPlanSection reads it from the warranty section's own
                            // product.
                            addServiceProviderSection(
                                warrantyView,
                                relatedItems.product,
                                false
                            )
                            if (isWarrantyPlansEnabled) {
                                val warrantyPlansViewModel = WarrantyPlansViewModel(
                                    resources,
                                    priceFormatter,
                                    warranties,
                                    interactor,
                                    brickPaddingFactory,
                                    localeManager = localeManager
                                )
                                // The view property is read again before each add, and the !!
                                // relies on that fresh null check just above.
                                if (view != null) {
                                    view!!.addWarrantySection(warrantyPlansViewModel)
                                }
                            } else {
                                val warrantyCard =
                                    ProtectionPlanCard(
                                        sProvidersDataModel,
                                        resources,
                                        warrantyInteractions,
                                        priceFormatter,
                                        false,
                                        localeManager
                                    )
                                if (view != null) {
                                    view!!.addProtectionPlans(warrantyCard)
                                }
                            }
                        }
                    } else {
                        addProtectionPlanSection(warrantyView, relatedItems, false)
                    }
                }
            }
            // Each step below that needs the view checks it again, so a view detached partway
            // through only skips the rest of the adds.
            if (relatedItems.hasRelatedItems()) {
                if (isWarrantyPlansEnabled) {
                    val verticalPadding: Int
                    val divider: DividerComponent.DividerViewModel = NormalDividerFactory.createNormalDivider()
                    // Spacing depends on whether a warranty section sits above: 3000 spacing when
                    // shouldShowWarranty is true, 1000 otherwise.
                    verticalPadding =
                        if (relatedItems.shouldShowWarranty()) BrowseConfig.homebase_spacing_3000 else BrowseConfig.homebase_spacing_1000
                    if (view != null) {
                        view!!.addRecommendedAccessoriesDivider(divider, verticalPadding)
                    }
                }
                val headerText2: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Bold
                        )
                    )
                )
                headerText2.text = resources.getString(StringIds.relateditems_domain_recommended_accessories)
                if (view != null) {
                    // Uses the same padding rule as the warranty header, so the accessories header
                    // also shifts when a previously added product is shown.
                    view!!.addHeader(headerText2, createBrickPadding(relatedItems))
                }
                // Items from all classes are flattened in class order, then item order, into one
                // run of ProductItemCards that share relatedItemInteractions.
                val relatedItemsClasses: Iterator<RelatedItemsClass> =
                    relatedItems.relatedItemsClasses.iterator()
                while (relatedItemsClasses.hasNext()) {
                    for (dataModel: RelatedProductItem in relatedItemsClasses.next().items) {
                        if (view != null) {
                            view!!.addRelatedItem(
                                ProductItemCard(
                                    dataModel,
                                    resources,
                                    priceFormatter,
                                    relatedItemInteractions
                                )
                            )
                        }
                    }
                }
            }
        } else if (relatedItems.shouldShowWarranty()) {
            // Compact layout: no header is added, and the cards come in the order chosen by
            // addProtectionPlanSection.
            addProtectionPlanSection(sectionsView, relatedItems, true)
        }
    }

    open override fun showEmptyContent() {
        interactor.showEmptyContent()
    }

    open override fun showLoadingIndicator() {
        val view = this.view
        if (view != null) {
            view.showLoadingIndicator()
        }
    }

    open override fun topmostViewLoaded() {
        val view = this.view
        if (view != null) {
            view.topmostViewLoaded()
        }
    }

    /**
     * Steps run in order: store the view, hand the router to the interactor, call
     * tracker.showEmptyState, dismiss through the interactor if the view is empty, and re-show the
     * continue button if the flag is set.
     */
    open override fun attachView(v: ProductSectionsView, r: RelatedItemsPresenter2) {
        val sectionsView: ProductSectionsView = v as ProductSectionsView
        val router: RelatedItemsPresenter2 = r as RelatedItemsPresenter2
        view = sectionsView
        interactor.setRouter(router)
        tracker.showEmptyState()
        // The emptiness check runs after the view is stored, so the view stays attached even when
        // the interactor is told to dismiss.
        if (sectionsView.isEmpty()) {
            interactor.dismiss()
        }
        if (showContinueToCartButton) {
            sectionsView.showContinueToCartButton()
        }
    }

    open override fun updateScreenName(screenName: PerformanceScreen) {
        val view = this.view
        if (view != null) {
            view.updateScreenName(screenName)
        }
    }

    /**
     * Does nothing when the warranty section is null. In compact mode the order is plan card,
     * value props, provider link. Otherwise it is header, provider link, value props (only if
     * showValueProps), then plan card.
     */
    open fun addProtectionPlanSection(
        sectionsView: ProductSectionsView,
        relatedItems: RelatedItemsData,
        isCompact: Boolean
    ) {
        val sProvidersDataModel: ProductOptionWarrantyData? = relatedItems.warrantySection
        if (sProvidersDataModel != null) {
            if (isCompact) {
                // The boolean argument passed here and to ProtectionPlanFeatures matches isCompact
                // (true) for this branch.
                val warrantyCard = ProtectionPlanCard(
                    sProvidersDataModel,
                    resources,
                    warrantyInteractions,
                    priceFormatter,
                    true,
                    localeManager
                )
                val valuePropsCard = ProtectionPlanFeatures(
                    sProvidersDataModel.getValuePropsSectionModel(),
                    resources,
                    this,
                    true
                )
                sectionsView.addProtectionPlans(warrantyCard)
                sectionsView.addValueProps(valuePropsCard)
                addServiceProviderSection(
                    sectionsView,
                    sProvidersDataModel.product,
                    true
                )
            } else {
                val headerText: TextComponent.TextViewModel
                // Both branches build the same bold Size1000 style; only the string resource
                // differs, chosen by the drawer state.
                if (interactor.isDrawerOpen()) {
                    headerText = TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(
                                TextColor.FontColor.DefaultLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Bold
                            )
                        )
                    )
                    headerText.text = resources.getString(StringIds.commercial_protection_plan)
                } else {
                    headerText = TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(
                                TextColor.FontColor.DefaultLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Bold
                            )
                        )
                    )
                    headerText.text = resources.getString(StringIds.related_items_protection_plan)
                }
                sectionsView.addHeader(
                    headerText,
                    createBrickPadding(relatedItems)
                )
                addServiceProviderSection(
                    sectionsView,
                    sProvidersDataModel.product,
                    false
                )
                // The compact branch always adds value props, but here they depend on the
                // showValueProps flag.
                if (relatedItems.showValueProps) {
                    val valuePropsCard2 = ProtectionPlanFeatures(
                        sProvidersDataModel.getValuePropsSectionModel(),
                        resources,
                        this,
                        false
                    )
                    sectionsView.addValueProps(valuePropsCard2)
                }
                val warrantyCard2 =
                    ProtectionPlanCard(
                        sProvidersDataModel,
                        resources,
                        warrantyInteractions,
                        priceFormatter,
                        false,
                        localeManager
                    )
                // The plan card comes last in this layout, after the header, provider link and any
                // value props.
                sectionsView.addProtectionPlans(warrantyCard2)
            }
        }
    }

    /**
     * Only the first entry of warrantyCollection is used. An empty collection or a null service
     * provider adds nothing.
     */
    open fun addServiceProviderSection(
        sectionsView: ProductSectionsView,
        product: WFProduct,
        isCompact: Boolean
    ) {
        if (!product.warrantyCollection.isEmpty()) {
            // Calling get(0) is reached only after the emptiness check above.
            val warranty: WFWarranty = product.warrantyCollection.get(0)
            val provider: ServiceProvider? = warranty.serviceProvider
            if (provider != null) {
                // Missing provider name, image id or description become empty strings, so the link
                // card always gets non-null text. The product's sku goes in as the last value.
                val providerModel: ProductInfoModel = ProductInfoModel(
                    provider.name ?: "",
                    provider.imageId ?: "",
                    provider.description ?: "",
                    product.sku
                )
                val linkCard: ProtectionPlanLinkCard = ProtectionPlanLinkCard(
                    providerModel,
                    resources,
                    this,
                    isCompact,
                    localeManager
                )
                sectionsView.addServiceProvider(linkCard)
            }
        }
    }

    // Arguments not named here keep the factory's defaults.
    open fun createBrickPadding(relatedItems: RelatedItemsData): BrickValue {
        // With a previously added product: top padding 1000 and start/end margins 2000, so the
        // header sits below the added-to-cart header. Without one: start margin 2000 and top
        // margin 3000.
        val padding: BrickValue =
            if (relatedItems.previouslyAddedProduct != null) brickPaddingFactory.createPadding(
                topPadding = Spacing2.Spacing1000.resId,
                startMargin = Spacing2.Spacing2000.resId,
                endMargin = Spacing2.Spacing2000.resId
            ) else brickPaddingFactory.createPadding(
                startMargin = Spacing2.Spacing2000.resId,
                topMargin = Spacing2.Spacing3000.resId
            )
        return padding
    }

    open override fun showWarranty() {
        interactor.showWarranty()
    }

    /**
     * Replaces the warranty section already on screen with updateWarrantySection instead of adding
     * a new one; only warrantyDataModel feeds the new view model.
     */
    open override fun showRelatedItem(
        relatedItems: RelatedItemsData,
        warrantyDataModel: WarrantyModel
    ) {
        val warrantyPlansViewModel = WarrantyPlansViewModel(
            resources,
            priceFormatter,
            warrantyDataModel,
            interactor,
            brickPaddingFactory,
            localeManager = localeManager
        )
        val view = this.view
        if (view != null) {
            view.updateWarrantySection(warrantyPlansViewModel)
        }
    }

    /**
     * Shared by every ProtectionPlanCard built here; it reads the current view when a selection
     * happens, not the view present when the card was built.
     */
    private val warrantyInteractions: ProtectionPlanCard.ProtectionPlanListener =
        object : ProtectionPlanCard.ProtectionPlanListener {
            // The selection is always forwarded, with an empty routing argument when detached.
            // Scrolling to the top happens only when the card asks for the drawer to close.
            open override fun onItemSelected(dataModel: WarrantyOption, dismissDrawer: Boolean) {
                val sectionsView: ProductSectionsView? = view
                interactor.showSelectedOption(
                    dataModel,
                    sectionsView?.routedFromArgs ?: "")
                if (dismissDrawer) {
                    interactor.scrollToTop()
                }
            }

            open override fun onViewPlans() {
                interactor.scrollToTop()
            }
        }
    /**
     * Maps product card actions onto the interactor, and for details clicks and add-to-cart also
     * onto the tracker, which is told first.
     */
    private val relatedItemInteractions: ProductItemCard.ProductItemListener =
        object : ProductItemCard.ProductItemListener {
            // The tracker is notified before the item is handed to interactor.addToCart.
            override fun onDetailsClick(addedItem: RelatedProductItem) {
                tracker.showSelectedVariant(addedItem)
                interactor.addToCart(addedItem)
            }

            override fun onSecondaryAction(dataModel: RelatedProductItem) {
                interactor.showProductOverview(dataModel)
            }

            override fun onItemClick(dataModel: RelatedProductItem) {
                interactor.showRemoveItem(dataModel)
            }

            override fun onNotifyMe(dataModel: RelatedProductItem) {
                interactor.showDrawerFor(dataModel)
            }

            override fun onAddToCart(
                item: RelatedProductItem,
                selectedItem: ProductOptionCategoryItem
            ) {
                tracker.showVariantSelector(selectedItem)
                // Example: a product with 3 standard options and 1 selected id calls
                // showProductOption. With 1 option, or 3 options and no selected ids, it calls
                // showOptionDrawer.
                if (item.product.productOptionsStandard.size > 1 && !item.selectedOptionIds.isEmpty()) {
                    interactor.showProductOption(item, selectedItem)
                } else {
                    interactor.showOptionDrawer(item, selectedItem)
                }
            }
        }
    /**
     * Null while detached; set only by attachView and cleared by detachView.
     */
    private var view: ProductSectionsView? = null
    /**
     * Set when the added-to-cart header is shown and cleared by hideContinueToCartButton; read by
     * attachView to restore the button.
     */
    private var showContinueToCartButton = false

    /**
     * Kotlin runs initializers in declaration order, so this block runs after both listener
     * properties exist. Moving it above them would register the presenter while those listeners
     * were still null.
     */
    init {
        interactor.setPresenter(this)
    }
}
