/*
 * Maps browse data models to bricks for a product grid, using shimmer placeholder cards for empty
 * entries. convertBricks clears a shared ComponentPool and then walks the models. Each
 * BrowseEmptyDataModel becomes a vertical stacked shimmer card: six wrapped copies are stored in
 * the pool under the "Grid" tag, and one more brick goes into the result. Every other model goes
 * through the base class's createBrick. convertHeader saves the header's product card style in
 * browseConfig, and buildProductBrick reads it later to choose between the legacy and the standard
 * product renderer.
 */
package selvenor.productgrid

import android.content.res.Resources
import android.view.ViewGroup
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.core.bricks.size.BrickSpanSizeMedium as PaddingDecoration
import app.databinding26.model.BaseDataModel
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.browse.parser.BrowseDataModelToViewParser
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel
import app.browse.presenter.model.BrowseEmptyDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.design.token.Spacing
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.ui.productcard.CardFactory
import app.ui.countdown.CountdownTicker
import app.browse.brick.BrowseBrickWrapper as BrickBuilder
import app.ui.ids3.ComponentPool
import app.ui.ids3.ShimmeringViewModelWrapper as ComponentWrapper
import browse.model.enums.ProductCardStyle
import browse.results.ui.FilterSortHeader
import browse.results.ui.FilterSortHeaderModel
import com.eldaza.selvenor.SelvenorFragment
import app.browse.SelvenorInteractor

/**
 * View model mapper that maps browse data models to bricks, using shimmer cards for empty data models
 */
open class ProductGridViewModelMapper(
        private val interactions: SelvenorInteractor,
        private val countdownInteractor: CountdownTicker,
        private val storeFeatureProvider: StoreConfig,
        brickPaddingFactory: BrickPaddingFactory,
        resources: Resources,
        localeManager: LocaleManager,
        priceFormatter: PriceFormatter,
        stringUtil: HtmlTextFormatter,
        xrHelper: ArFeatureChecker,
        customerProvider: CustomerStore,
        open val fragment: SelvenorFragment
) : BrowseDataModelToViewParser(
        interactions,
        resources,
        brickPaddingFactory,
        localeManager,
        priceFormatter,
        stringUtil,
        xrHelper,
        customerProvider) {

    /**
     * Pool of shimmer wrappers keyed by tag; convertBricks refills it and clearShimmer empties it.
     */
    private var shimmerViewModelList = ComponentPool()

    companion object {
        // Number of pooled shimmer wrappers created for each empty data model.
        const val NUMBER_OF_SHIMMER_PRODUCTS = 6
        // Pool key for the product grid's shimmer wrappers; each empty model replaces the list
        // stored under it.
        const val PRODUCT_GRID_SHIMMER_TAG = "Grid"
    }

    /**
     * Clear the shimmer Bricks from the cache in componentPool
     */
    open fun clearShimmer() {
        // Drops the wrappers cached by the last convertBricks call; the next conversion rebuilds
        // them.
        shimmerViewModelList.destroyAll()
    }

    /**
     * Converts the data models to bricks, building shimmer bricks for empty data models
     */
    override fun convertBricks(dataModelList: List<BaseDataModel>): List<Brick> {
        // Clear the cached shimmer list if any
        shimmerViewModelList.destroyAll()
        val typeSet = dataModelList
        // Without a context the shimmer cards can't be built, so the empty data models are dropped
        val filteredDataModels = if (fragment.context == null) {
            // For example, [header, empty, product] becomes [header, product], so no shimmer brick
            // is built.
            typeSet.filterNot { it is BrowseEmptyDataModel }
        } else {
            typeSet
        }
        val typeFactory = filteredDataModels
        // Produces exactly one brick per remaining model, in the same order.
        return typeFactory.map { dataModel: BaseDataModel ->
            return@map if (dataModel is BrowseEmptyDataModel) {
                // Builds the shimmer bricks
                val brickConfig: BrickBuilder.() -> Unit = {
                    val spacing: Spacing = Spacing.Spacing500
                    setValue(brickPaddingFactory.createPadding(spacing.dimenRes, spacing.dimenRes))
                    setSecondaryValue(PaddingDecoration())
                }
                // A single card instance backs the returned brick and all six pooled wrappers.
                val shimmerCard = CardFactory.createVerticalStackedCard {
                    // Reached only when the context check above found a context; requireContext
                    // throws if there is none.
                    context = fragment.requireContext()
                    updateComponentAttributes {
                        layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                        imageWidth = ViewGroup.LayoutParams.MATCH_PARENT
                        imageHeight = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                // A new empty list replaces any earlier one, so with several empty models only the
                // last model's six wrappers stay in the pool.
                shimmerViewModelList.componentsByTag[PRODUCT_GRID_SHIMMER_TAG] = ArrayList()
                // The cast only restores the element type of the list created just above, so the
                // null branch is not taken here.
                @Suppress("UNCHECKED_CAST")
                val shimmerComponents = shimmerViewModelList.componentsByTag[PRODUCT_GRID_SHIMMER_TAG] as MutableList<ComponentWrapper>?
                if (shimmerComponents != null) {
                    for (i in 0 until NUMBER_OF_SHIMMER_PRODUCTS) {
                        // Sets the flag on the same shared card on every pass.
                        shimmerCard.shimmerEnabled = true
                        // Each wrapper gets its own brick, built with the same padding config.
                        val shimmerBrick = BrickBuilder(shimmerCard).apply(brickConfig).build()
                        shimmerComponents.add(ComponentWrapper(shimmerCard, shimmerBrick))
                    }
                }
                // Built separately from the pooled bricks; this is the brick returned for the
                // empty model.
                BrickBuilder(shimmerCard).apply(brickConfig).build()
            } else {
                // Non-empty models are built by the base class, using this mapper's interactor,
                // countdown ticker and store config.
                createBrick(dataModel, interactions = interactions,
                        countdownInteractor = countdownInteractor,
                        storeFeatureProvider = storeFeatureProvider)
            }
        }
    }

    /**
     * Override base class to provide custom config for filtersort header display
     */
    override fun convertHeader(dataModel: BrowseHeaderDataModel?): FilterSortHeader {
        // Store the header's product card view style before creating the FilterSortHeaderModel
        browseConfig.productCardStyle = dataModel!!.productCardViewStyle
        // dataModel!! above throws if the header is null, so this line is never reached with null.
        return FilterSortHeaderModel(dataModel, resources, interactions)
    }

    /**
     * The style tested here is the one convertHeader last stored, so bricks built before any
     * header use the default browseConfig value.
     */
    override fun buildProductBrick(dataModel: BaseProductDataModel, interactions: BrowseView3, countdownInteractor: CountdownTicker, storeFeatureProvider: StoreConfig): Brick {
        // List style toggle case needs to use Legacy list style cell renderer
        if (browseConfig.isEligibleForListStyleProductCardV3 && browseConfig.productCardStyle == ProductCardStyle.PRODUCT_CARD_LIST_STYLE_TOGGLE.layoutId) {
            // The legacy path takes no store config.
            return buildLegacyProductBrick(dataModel, interactions, countdownInteractor)
        }

        // Any other style or eligibility falls back to the base class renderer.
        return super.buildProductBrick(dataModel, interactions, countdownInteractor, storeFeatureProvider)
    }
}
