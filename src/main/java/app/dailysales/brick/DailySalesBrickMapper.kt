/*
 * Turns the daily-sales list of data models into UI bricks on top of the browse parser.
 * convertBricks first finds any quantity meter and hands it to the view. If the list opens with a
 * related-events countdown, it starts tracking that countdown, shows it as the screen header and
 * drops it from the list. Each remaining model is matched by type to a layout brick with its own
 * view model, padding and behavior. Anything unmatched falls back to the base class's createBrick.
 */
package app.dailysales.brick

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.databinding26.BindingVariables
import app.databinding26.behavior.BrickBehavior as LimitedSalesDecoration
import app.databinding26.behavior.BrickBehavior as PaddingDecoration
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.databinding26.brick.Brick
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import com.eldaza.jossandmain.R
import app.browse.price.BrowseHeaderFactory
import app.browse.parser.BrowseDataModelToViewParser
import app.browse.presenter.model.BrowseHeaderDataModel
import browse.results.ui.FilterSortHeader
import app.databinding18.BasketProductDataModel
import app.databinding18.BasketProductViewHolder
import app.databinding18.QuantityMeterDataModel
import app.category.model3.CategoryDataModel
import app.cart.model.ProductCarousel
import app.ui.countdown.CountdownTicker
import app.ui.model.HeaderTextDataModel
import app.text.HtmlTextFormatter
import app.dailysales.WelviNixView
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.countdown.BannerCountdownModel
import app.countdown.CountdownEventModel
import app.countdown.RelatedEventsCountdownModel
import app.sales.related.SimilarSalesCarousel
import d.a.sales.viewmodel.DealCardViewModel
import d.a.sales.viewmodel.FeaturedSalesViewModel
import d.a.sales.viewmodel.SalesEndCountdownViewModel
import app.resources6.StoreConfig
import app.ui.ids3.BrickFactory
import app.ui.delegate.ListItemFactory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.design.token.Spacing
import shared.builders.ComponentSupport

/**
 * The view callbacks and countdown ticker are kept for this class's own use, the store config is
 * kept for fallback bricks, and the rest go straight to the base parser.
 */
open class DailySalesBrickMapper(
    private val interactions: WelviNixView,
    private val countdownInteractor: CountdownTicker,
    resources: Resources,
    brickPaddingFactory: BrickPaddingFactory,
    localeManager: LocaleManager,
    priceFormatter: PriceFormatter,
    stringUtil: HtmlTextFormatter,
    private val storeFeatureProvider: StoreConfig,
    xrHelper: ArFeatureChecker,
    customerProvider: CustomerStore
) : BrowseDataModelToViewParser(
    interactions, resources, brickPaddingFactory,
    localeManager, priceFormatter, stringUtil, xrHelper, customerProvider
) {

    companion object {
        private const val HEADER_DATA_MODEL_INDEX = 0
    }

    /**
     * The model must be non-null, because the !! throws NullPointerException on null before any
     * brick is built.
     */
    override fun convertHeader(dataModel: BrowseHeaderDataModel?): FilterSortHeader =
        createDataModelBrick(dataModel!!, interactions)

    override fun convertBricks(dataModelList: List<BaseDataModel>): List<Brick> {
        var brickDataModels = dataModelList
        // Only the first QuantityMeterDataModel is found and sent to the view, and every meter is
        // removed by the filter below, so none becomes a list brick.
        val quantityMeterModel =
            dataModelList.find { it is QuantityMeterDataModel } as QuantityMeterDataModel?
        quantityMeterModel?.let { interactions.showBundledMeter(it) }

        // Only a countdown at position 0 becomes the header; a countdown at any later position
        // stays in the list and gets a brick in the when below.
        if (dataModelList.size > 0 && dataModelList[0] is RelatedEventsCountdownModel) {
            // The header countdown is registered with the ticker here because it never reaches the
            // list branch that tracks countdowns.
            countdownInteractor.track(dataModelList[0] as RelatedEventsCountdownModel)


            interactions.showDailySalesHeader(SalesEndCountdownViewModel(
                dataModelList[0] as RelatedEventsCountdownModel, resources,
                interactions
            ))

            // the leading countdown is shown as the header, so it gets no brick of its own
            brickDataModels = dataModelList.subList(1, dataModelList.size)
        }
        // Filtering runs after the header countdown is removed, so the indices below count only
        // the models that become bricks.
        val items = brickDataModels.filter { it !is QuantityMeterDataModel }
        return items.mapIndexed { index, _dataModel ->
            val dataModel = _dataModel
            when (dataModel) {
                is RelatedEventsCountdownModel -> {
                    // Countdowns still in the list are tracked as their bricks are built, for
                    // example one that followed a leading quantity meter.
                    countdownInteractor.track(dataModel)
                    DataBindingBrick.Builder(R.layout.brick_daily_sales_header).apply {
                        ComponentSupport.configureBuilder(this)
                        addViewModel(
                            BindingVariables.viewModel,
                            SalesEndCountdownViewModel(dataModel, browseConfig.resources, interactions)
                        )
                    }.build()
                }
                is BrowseHeaderDataModel -> {
                    // The index is the position left after the meter and the leading countdown are
                    // removed. With [meter, countdown, header, ...] the countdown stays at index 0
                    // and the header lands at 1, so the header comes from BrowseHeaderFactory.
                    // With [countdown, header, ...] or [header, ...] the header sits at 0 and goes
                    // to the base createBrick.
                    if (index == 1) {
                        BrowseHeaderFactory.createBrowseHeader(dataModel, interactions, browseConfig.resources)
                    } else {
                        createBrick(dataModel, interactions, countdownInteractor, storeFeatureProvider)
                    }
                }
                is BasketProductDataModel -> {
                    // Bundled products use the bundled product layout, with padding taken from the
                    // Spacing500 and Spacing1000 tokens.
                    val bundledViewModel: BasketProductViewHolder = BasketProductViewHolder(
                        dataModel, resources, interactions
                    )
                    DataBindingBrick.Builder(R.layout.surpriseanddelight_bundled_product_brick).apply {
                        addViewModel(BindingVariables.viewModel, bundledViewModel)
                        setPadding(
                            brickPaddingFactory.paddingOf(
                                Spacing.Spacing500.resId,
                                Spacing.Spacing1000.resId
                            )
                        )
                        // PaddingDecoration and LimitedSalesDecoration are both import aliases of
                        // BrickBehavior, so this brick and the limited-sales brick get the same
                        // behavior type.
                        setBehavior(PaddingDecoration())
                    }.build()
                }
                is BannerCountdownModel -> {
                    // Banner countdowns use the closeout banner layout with twenty_dp and no_dp
                    // padding, and they are not registered with the ticker.
                    val featuredSalesViewModel: FeaturedSalesViewModel = FeaturedSalesViewModel(
                        dataModel, interactions
                    )
                    DataBindingBrick.Builder(R.layout.sales_closeout_banner_brick).apply {
                        setPadding(brickPaddingFactory.paddingOf(R.dimen.twenty_dp, R.dimen.no_dp))
                        addViewModel(BindingVariables.viewModel, featuredSalesViewModel)
                    }.build()
                }
                is CountdownEventModel -> {
                    val dealCardViewModel: BaseViewModel<CountdownEventModel> = DealCardViewModel(
                        dataModel, interactions
                    )
                    // The deal card's own CountdownEventModel is registered with the ticker, as
                    // the RelatedEventsCountdownModel branch does.
                    countdownInteractor.track(dealCardViewModel.dataModel)
                    DataBindingBrick.Builder(R.layout.sales_limited_sales_event).apply {
                        setBehavior(LimitedSalesDecoration())
                        setPadding(
                            brickPaddingFactory.paddingOfEdges(
                                R.dimen.sixteen_dp, R.dimen.four_dp,
                                R.dimen.sixteen_dp, R.dimen.four_dp
                            )
                        )
                        addViewModel(BindingVariables.viewModel, dealCardViewModel)
                    }.build()
                }
                is ProductCarousel -> {
                    // The carousel builds its own brick through buildCarousel, so no padding or
                    // behavior is set here.
                    val similarSalesCarousel: SimilarSalesCarousel = SimilarSalesCarousel(
                        dataModel,
                        resources,
                        priceFormatter
                    )
                    similarSalesCarousel.buildCarousel(interactions = interactions)
                }
                is HeaderTextDataModel -> {
                    // Section header text gets Spacing2000 on the first padding edge and no_dp on
                    // the other three.
                    val textViewModel = ComponentSupport.createText(TextComponentFactory).apply {
                        text = dataModel.text
                    }
                    BrickFactory(textViewModel).apply {
                        setPadding(
                            brickPaddingFactory.paddingOfEdges(
                                Spacing.Spacing2000.resId,
                                R.dimen.no_dp,
                                R.dimen.no_dp,
                                R.dimen.no_dp
                            )
                        )
                    }.createBrick()
                }
                is CategoryDataModel -> {
                    // Each category row pairs the category name with an image from the model's
                    // ireId, and taps go through InteractionClickListener with this model.
                    val leftImageViewModel = ListItemFactory.createLeftImageViewModel(
                        InteractionClickListener(interactions, dataModel),
                        dataModel.categoryName,
                        ImageComponentFactory.createImage().apply { imageIreId = dataModel.ireId }
                    )
                    BrickFactory(leftImageViewModel).createBrick()
                }
                else -> createBrick(dataModel, interactions, countdownInteractor, storeFeatureProvider)
            }
        }
    }
}
