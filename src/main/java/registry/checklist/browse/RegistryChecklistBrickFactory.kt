/*
 * Turns registry checklist browse data models into bricks for display, one brick per model and in
 * the same order. Category models become a category carousel, and product models become medium
 * product cards with a secondary "add" action. Every other model goes to the inherited
 * createBrick. Each product card's view model is stored in viewModelMap under its SKU, so
 * updateAddButtonText can later relabel that card's action without rebuilding the list.
 */
package registry.checklist.browse

import android.content.res.Resources
import android.view.View
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.databinding26.model.BaseDataModel
import app.databinding26.brick.Brick
import app.core.bricks.size.BrickSpanSizeMedium as PaddingDecoration
import app.databinding26.padding.BrickPaddingFactory
import app.browse.price.ProductCardBinder
import app.browse.card.bind.ProductCardBinder as ProductCardDetailsBinder
import d.a.f0.a.a.price.PriceBinder as ProductCardPriceBinder
import app.browse.parser.BrowseDataModelToViewParser
import browse.results.ui.FilterSortHeader as BrowseHeaderBrick
import app.browse.presenter.model.BaseProductDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.ui.ids3.BrickFactory
import app.productcard.medium.ProductCardMediumFactory.create as createMediumProductCard
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.Theme.Colors.ThemeColorProvider as ActionTextColor
import app.design.token.Spacing.Spacing250
import app.design.token.Spacing.Spacing500
import app.ui.countdown.CountdownTicker as CountdownInteractor
import app.text.HtmlTextFormatter
import device.identity.DeviceIdentity
import app.locale.LocaleManager
import app.price.PriceFormatter
import com.eldaza.jossandmain.R
import app.resources6.StoreConfig as StoreFeatureProvider
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import registry.checklist.categories.CategoriesBrick
import registry.checklist.categories.CategoriesDataModel
import registry.checklist.categories.CategoriesViewModel
import java.util.Locale

/**
 * Extends the shared browse parser and adds registry-specific handling for category and product
 * models; the constructor arguments it does not keep are passed to the parent.
 */
open class RegistryChecklistBrickFactory(
    private val interactions: RegistryChecklistBrowseInteractor,
    private val countdownInteractor: CountdownInteractor,
    private val storeFeatureProvider: StoreFeatureProvider,
    brickPaddingFactory: BrickPaddingFactory,
    resources: Resources,
    localeManager: LocaleManager,
    priceFormatter: PriceFormatter,
    stringUtil: HtmlTextFormatter,
    xrHelper: ArFeatureChecker,
    customerProvider: CustomerStore,
    private val deviceInfoUtil: DeviceIdentity
) : BrowseDataModelToViewParser(
    interactions, resources, brickPaddingFactory,
    localeManager, priceFormatter, stringUtil, xrHelper, customerProvider
) {

    /**
     * Checks models in a fixed order: CategoriesDataModel first, then BaseProductDataModel, then
     * anything else. A model matching both types becomes a category brick.
     */
    override fun convertBricks(dataModelList: List<BaseDataModel>): List<Brick> {
        // Sized to the input because exactly one brick is added per data model.
        val bricks = ArrayList<Brick>(dataModelList.size)
        for (dataModel in dataModelList) {
            val brick: Brick
            if (dataModel is CategoriesDataModel) {
                brick = CategoriesBrick(CategoriesViewModel(dataModel, interactions, resources))
            } else if (dataModel is BaseProductDataModel) {
                // Secondary action style shared by every product card: primary label color,
                // FontSize1000, regular weight.
                val actionTextViewModel = ActionTextComponent.ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = ActionTextColor,
                        fontAttributes = FontAttributes(
                            ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            ActionTextStyle.ActionTextFontSize.FontSize1000,
                            ActionTextStyle.ActionTextFontStyle.BaseRegular
                        )
                    )
                )
                // The label is chosen from two flags, and isSkuAddedToRegistry wins over
                // isRegistryQuickAddCandidate. On a tablet the order is view_in_registry, then
                // add_to_registry, then choose_options. On other devices it is the capitalized
                // registry label, then cart_compare_add, then surpriseanddelight_options.
                val addText = if (deviceInfoUtil.isTablet) {
                    resources
                        .getString(
                            if (dataModel.isSkuAddedToRegistry) {
                                R.string.registry_checklist_view_in_registry
                            } else {
                                if (dataModel.isRegistryQuickAddCandidate) {
                                    R.string.registry_checklist_add_to_registry
                                } else {
                                    R.string.choose_options
                                }
                            }
                        )
                } else {
                    if (dataModel.isSkuAddedToRegistry) {
                        // Same label updateAddButtonText applies on non-tablets, so a freshly
                        // built card and a relabeled card match.
                        getCapitalizedRegistryLabel()
                    } else {
                        resources
                            .getString(
                                if (dataModel.isRegistryQuickAddCandidate) {
                                    R.string.cart_compare_add
                                } else {
                                    R.string.surpriseanddelight_options
                                }
                            )
                    }
                }

                actionTextViewModel.setText(addText ?: "")
                actionTextViewModel.setIconRes(R.drawable.homebase_ic_registry_2000)
                // The click always goes to onAddToRegistry with this model, whichever label is
                // shown, so that handler must handle already-added items and items that need
                // options.
                actionTextViewModel.setOnClickAction { interactions.onAddToRegistry(dataModel) }

                // The lambda fills the card builder from the product model; the action text
                // becomes the card's secondary action.
                val productCard = createMediumProductCard(
                    {
                        imageViewModel = ProductCardBinder.getImageViewModel(dataModel)
                        manufacturerText =
                            ProductCardBinder.getManufacturerText(dataModel, browseConfig.resources)
                        onClick = ProductCardBinder.makeClickListener(interactions, dataModel)
                        onLongClick = ProductCardBinder.makeFavoriteListener(interactions, dataModel)
                        productNameText = dataModel.productNameText
                        favIconVisibility = ProductCardBinder.getDisplayPriceVisibility(dataModel)
                        favoriteButtonViewModel =
                            ProductCardBinder.createFavoriteButtonViewModel(dataModel, interactions)
                        reviewStarsViewModel = ProductCardDetailsBinder.bindReviewStars(dataModel, this)
                        shippingInfoTopText = ProductCardBinder.getTitleText(dataModel)
                        shippingInfoBottomText = ProductCardBinder.getSubtitleText(dataModel)
                        shipsInTimeText =
                            ProductCardBinder.getShipsInTimeSubtitleText(dataModel, browseConfig.resources)
                        shippingInfoStyle = ProductCardBinder.getSubtitleTextStyle(dataModel)
                        productMoreOptionsText =
                            ProductCardBinder.getOptionText(dataModel, browseConfig)
                        openBoxPriceText = dataModel.openBoxPriceString.orEmpty()
                        // These binder calls take the builder itself and set badge, price, stock
                        // and autoship fields on it.
                        ProductCardBinder.setCommonUICardProperties(commonAttrs)
                        ProductCardDetailsBinder.bindBadge(dataModel, this, browseConfig)
                        ProductCardPriceBinder.bindPrice(dataModel, this, browseConfig)
                        ProductCardDetailsBinder.bindStockStatus(dataModel, this, browseConfig)
                        ProductCardDetailsBinder.bindAutoshipText(dataModel, this)

                        // The open-box price is only switched on when text exists. Otherwise its
                        // visibility keeps whatever the builder defaults to.
                        if (openBoxPriceText.isNotEmpty()) {
                            openBoxPriceVisibility = View.VISIBLE
                        }
                    },
                    actionTextViewModel
                )
                (viewModelMap as MutableMap<String, ProductCardMediumViewModel>)[dataModel.sku] = productCard
                // Wraps the card with Spacing250 and Spacing500 padding and a medium span size
                // before building the brick.
                brick = BrickFactory(productCard).apply {
                    setPadding(
                        brickPaddingFactory
                            .createPadding(
                                Spacing250.value,
                                Spacing500.value
                            )
                    )
                    setSpanSize(PaddingDecoration())
                }.createBrick()
            } else {
                // Models this class does not recognize are built by the inherited browse logic.
                brick = createBrick(
                    dataModel,
                    interactions,
                    countdownInteractor,
                    storeFeatureProvider
                )
            }
            bricks.add(brick)
        }
        return bricks
    }

    /**
     * The header model must be non-null; a null value throws a NullPointerException at the !!
     * operator.
     */
    override fun convertHeader(dataModel: BrowseHeaderDataModel?): BrowseHeaderBrick =
        createDataModelBrick(dataModel!!, interactions)

    /**
     * Upper-cases only the first character using the device's default locale, so "registry"
     * becomes "Registry". The string must have at least one character for substring(0, 1).
     */
    fun getCapitalizedRegistryLabel(): String {
        val registryLabel = resources.getString(R.string.registry)
        return registryLabel.substring(0, 1).uppercase(Locale.getDefault()) + registryLabel.substring(1)
    }

    /**
     * Switches a card's action label to the added-to-registry wording used in convertBricks. Does
     * nothing if no card is stored for the SKU or the card has no secondary action.
     */
    open fun updateAddButtonText(sku: String) {
        val viewModel = viewModelMap[sku] as ProductCardMediumViewModel?
        viewModel?.secondaryActionViewModel?.apply {
            text = (
                if (deviceInfoUtil.isTablet) {
                    // getText is used here, unlike the getString in convertBricks, so any styling
                    // in the resource is kept.
                    resources.getText(R.string.registry_checklist_view_in_registry)
                } else {
                    getCapitalizedRegistryLabel()
                }
            )
        }
    }
}
