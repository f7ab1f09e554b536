/*
 * Turns browse data models into bricks, the list items the browse screen shows, choosing a card
 * layout per product from its flags and the store's features. At construction it builds price
 * regex patterns and a shared BrowseConfig that every product binder receives. The product
 * builders record the view model of each non-flash-deal card by sku in one of two maps.
 * applySamplesAvailability later reads the out-of-box map to append an order-samples action, so it
 * only affects cards built before it runs. createBrick is the entry point that routes any data
 * model to the right builder, and subclasses may extend it.
 */
package app.browse.parser

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.browse.brick.BrowseBrickWrapper
import app.browse.card.bind.ConfigurableCardWrapper
import app.browse.card.bind.MediumProductCardBinder
import app.browse.card.bind.PurchaseProductCardBinder
import app.browse.card.setup.VerticalCardConfigurer
import app.browse.presenter.BrowseView3
import app.browse.noresults.NoResultsBrick
import app.browse.presenter.BrowseDataModelConverter
import app.browse.presenter.model.BaseProductDataModel
import app.browse.presenter.model.BrowseEventCardDataModel
import app.browse.presenter.model.BrowseFilterToggleDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.IncidentBannerDataModel
import app.browse.presenter.model.TitleDataModel
import app.browse.price.BrowseHeaderFactory
import app.browse.price.CardViewBinder
import app.browse.price.BelviViaImageBinder
import app.browse.price.OptionTextFormatter
import app.browse.price.ProductCardBinder
import app.browse.price.SamplesClickAction
import app.browse.productcard.ProductCardFactory
import browse.results.ui.ContactSupportModel
import browse.results.ui.FilterSortHeaderModel
import browse.results.ui.IncidentBannerModel
import browse.results.ui.ResultsHeaderModel
import app.databinding26.BindingVariables
import app.databinding26.model.BaseDataModel
import app.databinding.DataBindingBrick
import app.databinding26.brick.Brick
import app.modules.bricks.size.DefaultSpanSize
import app.core.bricks.size.BrickSpanSizeMedium as PaddingDecoration
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.Spacing
import app.design.token.SpacingStyle
import app.design.token.TextColor
import app.errors.network.NetworkErrorMapper.wrapError
import app.lists.rename.logErrorWrapper
import app.locale.LocaleManager
import app.locale.LocaleManager.Store.ELDAZA_COM
import app.locale.LocaleManager.Store.ELDAZA_CO_UK
import app.ui.productcard.CardFactory
import app.mitadex.detailszone.MitaDexDetailsZone
import app.price.PriceFormatter
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel
import app.productcard.medium.ProductCardMediumFactory
import app.productcard.medium.ProductCardMediumVariantB
import app.productcard.medium.ProductCardMediumWithAction
import app.productcard.zones2.ProductCardConstants.VerticalStackedCardBuilder
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.dalnero.view.DalneRoImageViewModel
import app.dalnero.view.DalneRoViewModel
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.textcomponent.style.ActionTextStyle
import app.toggle.ToggleFactory
import app.ui.countdown.CountdownTicker
import app.ui.res.R
import browse.model.enums.ProductCardStyle
import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseFlashDealCardComponent
import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseProductCardComponent
import com.eldaza.component.common.belvivia.BelviViaComponent
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.common.productcard.medium.ProductCardMediumPurchaseComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.models.responses.SamplesData
import logging.frontend.LogFrameworkStarter
import java.util.regex.Pattern

/**
 * Class for parsing data models into bricks.
 * Will be subclassed by specific parser implementations
 */
abstract class BrowseDataModelToViewParser(
            private val interactions: BrowseView3,
    val resources: Resources,
    val brickPaddingFactory: BrickPaddingFactory,
    private val localeManager: LocaleManager,
    val priceFormatter: PriceFormatter,
    private val stringUtil: HtmlTextFormatter,
    xrHelper: ArFeatureChecker,
    customerProvider: CustomerStore,
) : BrowseDataModelConverter {

    // Mapper used to convert sku to produtVerticalCardViewModel object. Needed for Samples feature.
    val skuToOOBViewModelMap = mutableMapOf<String, ProductCardVerticalComponent.ViewModel>()
    /**
     * Medium product view models keyed by sku, filled by the legacy builder and the tried-and-true
     * or close-out branch and exposed read-only through viewModelMap; a repeated sku replaces the
     * earlier entry.
     */
    private val skuToViewModelMap = mutableMapOf<String, ProductCardMediumViewModel>()

    /**
     * Both patterns are built once in init from the formatter's separators and are handed on to
     * BrowseConfig; nothing else in this class reads them.
     */
    private val rangePattern: Pattern
    private val pricePattern: Pattern

    /**
     * Declared lateinit but always assigned in init, so it is set before any builder runs; it is
     * public and mutable, so callers may swap it or flip its var flags, and every later card reads
     * the current instance.
     */
    lateinit var browseConfig: BrowseConfig

    init {
        // A price is optional spaces, any run of digits and grouping separators, one decimal
        // separator, two or more digits, then optional spaces; with ',' for grouping and '.' for
        // decimals, " 1,234.56 " matches while "1234" does not, because a decimal part is
        // required.
        val regex = String.format("\\s*[%s0-9]*[%s][0-9]{2,}\\s*", priceFormatter.groupingSeparator2, priceFormatter.decimalSeparator2)
        // The range pattern is two price patterns joined by a hyphen, so "10.00-25.99" and
        // "1,000.00 - 2,000.00" match it.
        val regex2 = regex + "-" + regex
        this.rangePattern = Pattern.compile(regex2)
        this.pricePattern = Pattern.compile(regex)
        // The B2B flag is computed once here, from the customer and store at construction, and is
        // true only for a customer with B2B experience on the ELDAZA_COM store; later changes to
        // the customer do not reach this config.
        browseConfig = BrowseConfig(
                resources,
                brickPaddingFactory,
                localeManager,
                priceFormatter,
                stringUtil,
                rangePattern,
                pricePattern,
                xrHelper,
                customerProvider.customer.hasB2bExperience && localeManager.isStore(ELDAZA_COM),
        )
    }

    /**
     * Configuration settings for browse content
     */
    open class BrowseConfig(
            val resources: Resources,
            val brickPaddingFactory: BrickPaddingFactory,
            val localeManager: LocaleManager,
            val priceFormatter: PriceFormatter,
            val stringUtil: HtmlTextFormatter,
            val rangePattern: Pattern,
            val pricePattern: Pattern,
            val xrHelper: ArFeatureChecker,
            val isB2bWFUSCustomer: Boolean,
            var isEligibleForListStyleProductCardV3: Boolean = false,
            var productCardStyle: Int = ProductCardStyle.PRODUCT_CARD_GRID_STYLE_TOGGLE.layoutId,
            var libraTestRangeAndFromHTMLPricing: Boolean = false,
            var showSamplesActionText: Boolean = false,
            var showOpenBoxPriceText: Boolean = false,
            var showProductReviews: Boolean = false,
            var useAppSRBVisionProductCardUpdate: Boolean = false
    ) : BaseDataModel()

    /**
     * Uses this parser's resources together with the interactions passed in, which may differ from
     * the interactions given to the constructor.
     */
    internal fun createDataModelBrick(dataModel: BrowseHeaderDataModel, interactions: BrowseView3): FilterSortHeaderModel {
        return FilterSortHeaderModel(dataModel, resources, interactions)
    }

    /**
     * Brick builder for product cards.
     */
    fun buildLegacyProductBrick(
            dataModel: BaseProductDataModel,
            interactions: BrowseView3,
            countdownInteractor: CountdownTicker
    ): Brick {
        // Every field in the flash-deal card and binder below is read from this one config
        // snapshot.
        val productDataModelConfig = browseConfig
        // Lightning deals get a horizontal flash-deal card with a countdown; all other products
        // get a horizontal medium card. Flash-deal cards are never recorded in either sku map.
        return if (dataModel.isLightningDeal) {
            val flashDealCardModel =
                    HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel().apply {
                        imageUrl = dataModel.imageUrl
                        imageIreId = dataModel.imageIreId
                        // A null promo text becomes an empty badge rather than leaving the badge
                        // unset.
                        setBadgeText(dataModel.promoText.orEmpty())
                        setProductName(dataModel.productNameText)
                        belviViaText = productDataModelConfig.resources.getString(R.string.sales_flash_deal)

                        // Clearance (return sales) items wrap the formatted sale price in the
                        // clearance string; other items show the formatted sale price alone.
                        priceText = if (dataModel.isReturnSales) {
                            productDataModelConfig.resources.getString(
                                    R.string.clearance_price,
                                    productDataModelConfig.priceFormatter.formatPrice(dataModel.salePrice),
                            )
                        } else {
                            productDataModelConfig.priceFormatter.formatPrice(dataModel.salePrice)
                        }

                        // The was and list checks are independent here, so a product that passes
                        // both shows both a was price and a list or RRP price, unlike
                        // buildProductBrick, which shows only one.
                        if (ProductCardBinder.isDiscounted(dataModel, productDataModelConfig.localeManager)) {
                            wasLabel = productDataModelConfig.resources.getString(R.string.was_uk)
                            wasPrice = ProductCardBinder.getPriceText(dataModel, productDataModelConfig)
                        }

                        // The label is RRP on the ELDAZA_CO_UK store and the generic list label
                        // elsewhere, while the value is the old price text in both cases.
                        if (ProductCardBinder.isUkSalesPriceDifferent(dataModel, productDataModelConfig.localeManager)) {
                            setListLabel(if (productDataModelConfig.localeManager.isStore(ELDAZA_CO_UK)) {
                                productDataModelConfig.resources.getString(R.string.browse_rrp_uk)
                            } else {
                                productDataModelConfig.resources.getString(R.string.list)
                            })
                            listPrice = ProductCardBinder.getOldPriceText(dataModel, productDataModelConfig)
                        }

                        endsDateInMillis = dataModel.endsInDateInMillis
                        setFreeShippingText(dataModel.freeShippingText)
                        onClick = ProductCardBinder.makeClickListener(interactions, dataModel)
                        onLongClick = ProductCardBinder.makeFavoriteListener(interactions, dataModel)
                        commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
                        setProductMoreOptionsText(
                                OptionTextFormatter.formatOptionText(dataModel, productDataModelConfig))
                    }
            // The finished view model is registered with the countdown ticker before it is
            // wrapped, so the brick holds the same instance the ticker was given.
            countdownInteractor.track(flashDealCardModel)

            val flashDealBuilder = BrowseBrickWrapper(flashDealCardModel)
            // DefaultSpanSize is the secondary value for both legacy cards; the flash-deal card
            // gets no padding value, while the medium card below does.
            flashDealBuilder.setSecondaryValue(DefaultSpanSize())
            flashDealBuilder.build()
        } else {
            // The binder holds the data model, config and interactions, and is invoked on the view
            // model once that model exists.
            val configure =
                    MediumProductCardBinder(
                            dataModel,
                            productDataModelConfig,
                            interactions,
                    )
            // The swatch view model is wrapped in ProductCardMediumWithAction and passed as the
            // card's constructor argument, so swatches are in place before the binder runs.
            val productCardViewModel =
                    HorizontalBrowseProductCardComponent.ProductCardViewModel(
                            ProductCardBinder.createSwatchViewModel(
                                    dataModel,
                                    interactions,
                                    productDataModelConfig
                            ).let(::ProductCardMediumWithAction)
                    )
            configure.invoke(productCardViewModel)
            // The AR tag view model is added only when the AR checker, invoked with the product's
            // 3D-model flag, returns true.
            if (productDataModelConfig.xrHelper(dataModel.has3dModel)) {
                productCardViewModel.createArTagViewModel()
            }

            // Recorded after binding, so viewModelMap hands out fully configured cards.
            skuToViewModelMap[dataModel.sku] = productCardViewModel

            val productCardBuilder = BrowseBrickWrapper(productCardViewModel)
            // margin_2 and Spacing500 are the two padding dimensions for this card; the newer
            // builder uses Spacing250 and Spacing500 for its purchase cards.
            productCardBuilder.setValue(brickPaddingFactory.createPadding(R.dimen.margin_2, Spacing.Spacing500.dimenRes))
            productCardBuilder.setSecondaryValue(DefaultSpanSize())
            productCardBuilder.build()
        }
    }

    /**
     * Brick builder for product cards.
     */
    open fun buildProductBrick(
        dataModel: BaseProductDataModel,
        interactions: BrowseView3,
        countdownInteractor: CountdownTicker,
        storeFeatureProvider: StoreConfig
    ): Brick {
        // Same config snapshot as the legacy builder; the branch conditions below are checked in
        // order, so the lightning-deal flag wins over tried-and-true and close-out.
        val productDataModelConfig = browseConfig

        return when {
            dataModel.isLightningDeal -> {
                val flashDealCardModel = BelviViaComponent.BelviViaViewModel().apply {
                    imageUrl = dataModel.imageUrl
                    imageIreId = dataModel.imageIreId
                    badgeText = dataModel.promoText.orEmpty()
                    productName = dataModel.productNameText
                    belviViaText = productDataModelConfig.resources.getString(R.string.sales_flash_deal)
                    // The manufacturer line is filled from a format string only for a non-blank
                    // name; otherwise it is an empty string.
                    manufacturerText =
                        if (dataModel.manufacturerName.isNotBlank()) {
                            productDataModelConfig.resources.getString(
                                R.string.domain_by_manufacturer_format,
                                dataModel.manufacturerName
                            )
                        } else ""
                    priceText =
                        if (dataModel.isReturnSales) {
                            productDataModelConfig.resources.getString(
                                R.string.clearance_price,
                                productDataModelConfig.priceFormatter.formatPrice(dataModel.salePrice)
                            )
                        } else {
                            productDataModelConfig.priceFormatter.formatPrice(dataModel.salePrice)
                        }
                    // The two strike-through kinds are mutually exclusive here: when the UK
                    // sale-price check passes, the RRP or list price is used and the discount
                    // check is never reached; when neither passes, strikeThroughPrice is not set.
                    if (ProductCardBinder.isUkSalesPriceDifferent(dataModel, productDataModelConfig.localeManager)) {
                        val rrpLabel = if (productDataModelConfig.localeManager.isStore(ELDAZA_CO_UK)) {
                            productDataModelConfig.resources.getString(R.string.browse_rrp_uk)
                        } else {
                            productDataModelConfig.resources.getString(R.string.list)
                        }
                        val rrpValue = ProductCardBinder.getOldPriceText(dataModel, productDataModelConfig)
                        // A StrikeThroughPrice pairs the label with its value; RRP on
                        // ELDAZA_CO_UK, the generic list label on other stores.
                        strikeThroughPrice = BelviViaComponent.StrikeThroughPrice(rrpLabel, rrpValue)
                    } else if (ProductCardBinder.isDiscounted(dataModel, productDataModelConfig.localeManager)) {
                        // The was branch uses the current price text as its value, while the RRP
                        // branch uses the old price text.
                        val wasLabel = productDataModelConfig.resources.getString(R.string.was_uk)
                        val wasValue = ProductCardBinder.getPriceText(dataModel, productDataModelConfig)
                        strikeThroughPrice = BelviViaComponent.StrikeThroughPrice(wasLabel, wasValue)

                    }
                    endsDateInMillis = dataModel.endsInDateInMillis
                    // The trailing true passed here and to CardViewBinder below is the only
                    // visible difference in the arguments from a plain card's handlers.
                    onClick = BelviViaImageBinder(interactions, dataModel, true)
                    onLongClick = CardViewBinder(true, interactions, dataModel)
                    commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
                    productMoreOptionsText = OptionTextFormatter.formatOptionText(dataModel, productDataModelConfig)
                }
                // The view model is registered with the countdown ticker before wrapping, as in
                // the legacy builder.
                countdownInteractor.track(flashDealCardModel)

                val flashDealBuilder = BrowseBrickWrapper(flashDealCardModel)
                // PaddingDecoration is an import alias for BrickSpanSizeMedium, a span size, used
                // as the secondary value the way DefaultSpanSize is in the legacy builder.
                flashDealBuilder.setSecondaryValue(PaddingDecoration())
                flashDealBuilder.build()
            }
            // Tried-and-true or close-out products get a medium purchase card whose view model is
            // recorded in skuToViewModelMap, not in the out-of-box map.
            dataModel.isTriedAndTrue || dataModel.isCloseOut -> {
                // The PurchaseProductCardBinder made from the data model, config and interactions
                // is handed to ConfigurableCardWrapper, which is applied through also to a new
                // purchase view model built on ProductCardMediumVariantB.
                var productCardViewModel: ProductCardMediumViewModel = PurchaseProductCardBinder(
                    dataModel,
                    productDataModelConfig,
                    interactions,
                ).let {
                    if (!dataModel.isTriedAndTrue && !dataModel.isCloseOut) {
                        val swatches =
                            ProductCardBinder.createSwatchViewModel(dataModel, interactions, productDataModelConfig)
                        ProductCardMediumFactory.create(it, swatches)
                            .also {
                                if (productDataModelConfig.xrHelper(dataModel.has3dModel)) {
                                    it.createArTagViewModel()
                                }
                            }
                    } else {
                        val wrapper = ConfigurableCardWrapper(it)
                        ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel(
                            ProductCardMediumVariantB(),
                        ).also(wrapper)
                    }
                }

                // Recorded after configuration, so viewModelMap returns this configured purchase
                // card for the sku.
                skuToViewModelMap[dataModel.sku] = productCardViewModel
                val productCardBuilder = BrowseBrickWrapper(productCardViewModel)
                // Spacing250 and Spacing500 are the padding dimensions for purchase cards.
                productCardBuilder.setValue(brickPaddingFactory.createPadding(
                    Spacing.Spacing250.dimenRes,
                    Spacing.Spacing500.dimenRes,
                ))
                productCardBuilder.setSecondaryValue(PaddingDecoration())
                productCardBuilder.build()
            }
            // default case, return OOB product card
            else -> {
                // All remaining products get an out-of-box vertical card; luxury or
                // specialty-retail brand stores pick a configurer, and every other store delegates
                // to ProductCardFactory.
                if (storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
                    // In a customer-facing store VerticalCardConfigurer is used; otherwise the SRB
                    // vision flag in browseConfig selects VerticalStackedCardBuilder, and without
                    // it VerticalCardConfigurer is used again.
                    var productCardViewModel = if (
                        storeFeatureProvider.isCustomerFacing()
                    ) {
                        CardFactory.createMediumCard(
                            configure = VerticalCardConfigurer(
                                dataModel,
                                interactions,
                                browseConfig
                            )
                        )
                    } else if (browseConfig.useAppSRBVisionProductCardUpdate) {
                        // Chosen only when the store is not customer-facing and
                        // useAppSRBVisionProductCardUpdate is set on the current browseConfig.
                        CardFactory.createMediumCard(
                            configure = VerticalStackedCardBuilder(
                                dataModel,
                                interactions,
                                browseConfig,
                            )
                        )
                    } else {
                        CardFactory.createMediumCard(
                            configure = VerticalCardConfigurer(
                                dataModel,
                                interactions,
                                browseConfig
                            )
                        )
                    }

                    // Every out-of-box card is stored by sku here, which is the only map
                    // applySamplesAvailability looks up.
                    skuToOOBViewModelMap[dataModel.sku] = productCardViewModel

                    BrowseBrickWrapper(
                        productCardViewModel,
                    ).apply {
                        // Both out-of-box branches use the same padding pair, Spacing500 with the
                        // default spacing style, and the same span size.
                        setValue(
                            brickPaddingFactory.createPadding(
                                Spacing.Spacing500.dimenRes,
                                SpacingStyle.DefaultSpacing.spacing.dimenRes,
                            ),
                        )
                        setSecondaryValue(PaddingDecoration())
                    }.build()
                } else {
                    // The factory result is used as the receiver of run, so this refers to the
                    // created view model and the block's last expression, the built brick, is what
                    // is returned.
                    ProductCardFactory.createCard(
                        dataModel,
                        interactions,
                        browseConfig,
                    ).run {

                        // Recorded before wrapping so that later samples updates can find this
                        // card by sku.
                        skuToOOBViewModelMap[dataModel.sku] = this

                        BrowseBrickWrapper(
                            this,
                        ).apply {
                            setValue(
                                brickPaddingFactory.createPadding(
                                    Spacing.Spacing500.dimenRes,
                                    SpacingStyle.DefaultSpacing.spacing.dimenRes,
                                ),
                            )
                            setSecondaryValue(PaddingDecoration())
                        }.build()
                    }
                }
            }
        }
    }

    // Applies Samples Availability on a productCard if applicable
    open fun applySamplesAvailability(
        samplesAvailabilityInfo: Map<String, SamplesData>
    ) {
        // Must run after the cards are built; a sku that has no out-of-box card in the map is
        // skipped without effect.
        for ((sku, sampleInfo) in samplesAvailabilityInfo.entries) {
            // Samples are offered only when the sku has samples and its single-sample price equals
            // FREE_SINGLE_SAMPLE_PRICE (0.00); a sample priced 2.50 adds nothing.
            val hasSuffleToAllowSamples = sampleInfo.hasSamples && sampleInfo.singleSamplePrice == FREE_SINGLE_SAMPLE_PRICE
            if (hasSuffleToAllowSamples) {
                // The receiver is the stored out-of-box view model, so detailsZone below belongs
                // to that card.
                skuToOOBViewModelMap[sku]?.run {
                    val entities = mutableListOf<ComponentViewModel>()

                    // The existing bottom entities are copied into a new list, and the
                    // order-samples action is then appended after them, so it always appears last.
                    val existingBottomEntities: List<ComponentViewModel>? =
                        (detailsZone as? MitaDexDetailsZone.DetailsZoneViewModel)?.viewModelState?.bottomEntities?.toList()
                    // When detailsZone is not a DetailsZoneViewModel, or has no bottom entities,
                    // the list starts empty.
                    if (existingBottomEntities != null) {
                        entities.addAll(existingBottomEntities)
                    }

                    // The action text uses the primary-label font colour and FontSize1000 with the
                    // base regular style, and its drawable shares the primary-label colour.
                    val orderSamples =
                        ActionTextComponent.ActionTextViewModel(
                            ActionTextStyle(
                                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                                fontAttributes =
                                    FontAttributes(
                                        fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                        fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                                        fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                                    ),
                            ),
                        ).apply {
                            // The currency label and the button string come from the current
                            // browseConfig rather than from the constructor arguments.
                            browseConfig.let {
                                val currency = it.priceFormatter.currencyLabel
                                // Already true on this path, so the swatch icon, text, click
                                // action and spacing are always set.
                                if (sampleInfo.hasSamples) {
                                    iconRes = R.drawable.browse_ic_swatches
                                    text = it.resources.getString(R.string.order_samples)
                                    // The click action uses the interactions given to the
                                    // constructor, since this method takes none, together with the
                                    // sample data and currency label.
                                    setClickAction(
                                        SamplesClickAction(
                                            interactions,
                                            sampleInfo,
                                            currency,
                                        ))
                                    // A raw value of 16 for spacing, with no unit applied here.
                                    spacing = 16
                                }
                            }
                        }

                    // Calling this method again for the same sku appends a second action, because
                    // the list starts from the entities already on the card.
                    entities.add(orderSamples)
                    (detailsZone as? MitaDexDetailsZone.DetailsZoneViewModel)?.apply {
                        // Bottom entities are replaced only on a DetailsZoneViewModel; for other
                        // detail zones the built list is discarded.
                        setBottomEntities(entities)
                    }
                }
            }
        }
    }

    // Override to add additional brick parsing support
    open fun createBrick(
            dataModel: BaseDataModel,
            interactions: BrowseView3,
            countdownInteractor: CountdownTicker,
    storeFeatureProvider: StoreConfig,
    ): Brick {
        // Any product data model goes to buildProductBrick, never to buildLegacyProductBrick; all
        // other models are matched by their concrete type below.
        return if (dataModel is BaseProductDataModel) {
            buildProductBrick(dataModel, interactions, countdownInteractor, storeFeatureProvider)
        } else when (dataModel) {
            is IncidentBannerDataModel -> {
                // Banner, event card and promo models are bound through data binding, with their
                // view model set as the layout's viewModel variable.
                DataBindingBrick.BrickBuilder(R.layout.browse_incident_banner_brick).apply {
                    addVariable(BindingVariables.viewModel, IncidentBannerModel(dataModel, interactions, resources))
                }.build()
            }

            is TitleDataModel -> {
                // A TitleDataModel is shown as a no-results brick with a contact-support model
                // that also uses the HTML text formatter.
                NoResultsBrick(
                        ContactSupportModel(dataModel, interactions, resources, stringUtil)
                )
            }

            is BrowseHeaderDataModel -> {
                BrowseHeaderFactory.createBrowseHeader(dataModel, interactions, resources)
            }

            is BrowseEventCardDataModel -> {
                DataBindingBrick.BrickBuilder(R.layout.browse_event_card_brick).apply {
                    setPadding(brickPaddingFactory.createPadding(R.dimen.sixteen_dp, R.dimen.four_dp))
                    addVariable(BindingVariables.viewModel, ResultsHeaderModel(dataModel, interactions))
                }.build()
            }

            is BrowseFilterToggleDataModel -> {
                // The filter toggle takes its label and checked state from the data model, and its
                // check listener is given the interactions together with the same data model.
                BrowseBrickWrapper(ToggleFactory.createDefault().apply {
                    text = dataModel.displayName
                    checked = dataModel.enabled
                    setToggleCheckListener(DataModelInteractionLambda(interactions, dataModel))
                }).build()
            }

            is DalneRoDataModel -> {
                DataBindingBrick.BrickBuilder(R.layout.shipping_promo_brick).apply {
                    addVariable(BindingVariables.viewModel, DalneRoViewModel(dataModel, interactions, storeFeatureProvider))
                }.build()
            }

            is DalneRoImageDataModel -> {
                DataBindingBrick.BrickBuilder(R.layout.shipping_promo_brick_events).apply {
                    addVariable(BindingVariables.viewModel, DalneRoImageViewModel(dataModel, interactions))
                }.build()
            }

            else -> {
                // For example, an unknown FooDataModel gives the message "FooDataModel is not
                // parsable by BrowseDataModelToViewParser".
                val message = "${dataModel::class.java.simpleName} $unparseableDataModelMessage $TAG"
                val ex = IllegalArgumentException(message)
                // The exception is wrapped and logged before it is thrown, so an unsupported model
                // is recorded even when a caller catches the exception.
                val wrapper: AbstractErrorWrapper = wrapError(TAG, PACKAGE, message, ex)
                LogFrameworkStarter.logErrorWrapper(TAG, message, wrapper)
                // Subclasses that add model types must handle them before delegating to this
                // method, or they reach this throw.
                throw ex
            }
        }
    }

    /**
     * Read-only view of the medium-card map; it is the live map, not a copy, so later builds
     * appear in it.
     */
    val viewModelMap: Map<String, ProductCardMediumViewModel>
        get() = skuToViewModelMap

    /**
     * The message, package and tag feed only the error path of createBrick; the sample price feeds
     * applySamplesAvailability.
     */
    companion object {
        private const val unparseableDataModelMessage = "is not parsable by"
        private const val PACKAGE = "com.eldaza.browse.helpers.parsers"
        private const val TAG = "BrowseDataModelToViewParser"

        /**
         * A Double, compared by value against each sku's single-sample price.
         */
        private const val FREE_SINGLE_SAMPLE_PRICE = 0.00
    }
}
