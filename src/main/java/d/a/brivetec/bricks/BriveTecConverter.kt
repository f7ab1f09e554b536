package d.a.brivetec.bricks

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.brand.BrandItemFactory
import app.brand.view.BriveTecView
import app.brivetec.brick.BrandVideoBrick
import app.brivetec.brick.CarouselResources
import app.brivetec.brick.ImageCarouselBrick
import app.brivetec.brick.ShopCardCarouselBrick
import app.brivetec.brick.SubcategoryNavigatorBrick
import app.brivetec.cards.BrandDescriptionViewModel
import app.brivetec.cards.BrandReviewsModel
import app.brivetec.cards.BrandStlViewModel
import app.brivetec.cards.BriveTecColorsViewModel
import app.brivetec.cards.HeadlineDescriptionViewModel
import app.brivetec.cards.ImageCarouselViewModel
import app.brivetec.cards.ImageHeroViewModel
import app.brivetec.cards.ImageWithCtaViewModel
import app.brivetec.cards.LogoCardModel
import app.brivetec.cards.ProductCarouselModel
import app.brivetec.cards.QuadCardModel
import app.brivetec.cards.RecommendedShopsModel
import app.brivetec.cards.SixPackViewModel
import app.brivetec.cards.StlHeroModel
import app.brivetec.cards.SubcategoryNavigatorViewModel
import app.brivetec.cards.VideoViewModel
import app.brivetec.model.BrandDataModel
import app.browse.parser.BrowseDataModelToViewParser
import app.browse.presenter.model.BrowseHeaderDataModel
import app.core.main.BR
import app.databinding.DataBindingBrick
import app.databinding26.base.BaseViewModel
import app.databinding26.brick.Brick
import app.databinding26.model.BaseDataModel
import app.databinding26.padding.BrickPaddingFactory
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.ui.countdown.CountdownTicker
import browse.results.ui.FilterSortHeader
import com.eldaza.jossandmain.R
import android.content.res.Resources

/**
 * The brand page's converter: a brand data model becomes the item factory's cards, each in its brick (the carousels,
 * subcategory navigator and video in their own bricks, the other cards bound to their layouts), in the factory's
 * order; every other model is built as the browse parser builds it. The page hands it its context and its list's
 * recycled view pool once its view is attached, before the cards are built.
 */
open class BriveTecConverter(
    private val interactions: BriveTecView,
    private val itemFactory: BrandItemFactory,
    private val countdownInteractor: CountdownTicker,
    private val storeFeatureProvider: StoreConfig,
    brickPaddingFactory: BrickPaddingFactory,
    resources: Resources,
    localeManager: LocaleManager,
    priceFormatter: PriceFormatter,
    stringUtil: HtmlTextFormatter,
    xrHelper: ArFeatureChecker,
    customerProvider: CustomerStore,
) : BrowseDataModelToViewParser(
    interactions, resources, brickPaddingFactory, localeManager, priceFormatter, stringUtil, xrHelper, customerProvider,
) {
    private var context: Context? = null
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    fun setContext(context: Context) {
        this.context = context
    }

    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool) {
        this.recycledViewPool = recycledViewPool
    }

    /** Info blocks built from now on are laid out in a single column. */
    fun refreshBrands() = itemFactory.enableSingleColumnQuadrupleInfoBlock()

    override fun convertBricks(dataModelList: List<BaseDataModel>): List<Brick> = dataModelList.flatMap { model ->
        val pageContext = context
        if (model is BrandDataModel && pageContext != null) {
            itemFactory.createBrandItems(model, interactions, pageContext).map(::createCardBrick)
        } else {
            listOf(createBrick(model, interactions, countdownInteractor, storeFeatureProvider))
        }
    }

    override fun convertHeader(dataModel: BrowseHeaderDataModel?): FilterSortHeader =
        createDataModelBrick(dataModel!!, interactions)

    private fun createCardBrick(card: BaseViewModel<out BaseDataModel>): Brick = when (card) {
        is ProductCarouselModel -> CarouselResources(recycledViewPool, card)
        is ImageCarouselViewModel -> ImageCarouselBrick(recycledViewPool, card)
        is RecommendedShopsModel -> ShopCardCarouselBrick(recycledViewPool, card)
        is SubcategoryNavigatorViewModel -> SubcategoryNavigatorBrick(recycledViewPool, card, brickPaddingFactory)
        is VideoViewModel -> BrandVideoBrick(card)
        else -> DataBindingBrick.Builder(layoutOf(card)).also { builder ->
            builder.addBinding(BR.viewModel, card)
        }.build()
    }

    private fun layoutOf(card: BaseViewModel<out BaseDataModel>): Int = when (card) {
        is LogoCardModel -> R.layout.brandlandingpages_brick_brand_logo
        is BrandReviewsModel -> R.layout.brandlandingpages_brick_brand_rating
        is BrandDescriptionViewModel -> R.layout.brandlandingpages_brick_brand_description
        is ImageHeroViewModel -> R.layout.brandlandingpages_brick_brand_hero_image
        is StlHeroModel -> R.layout.brandlandingpages_brick_brand_hero_stl
        is ImageWithCtaViewModel -> R.layout.brandlandingpages_brick_brand_image_with_cta
        is BrandStlViewModel -> R.layout.brandlandingpages_brand_stl_with_cta
        is SixPackViewModel -> R.layout.brandlandingpages_brick_brand_six_pack
        is QuadCardModel -> R.layout.brandlandingpages_brick_custom_brand_quadruple_image_grid
        is HeadlineDescriptionViewModel -> R.layout.brandlandingpages_brick_brand_text_block
        is BriveTecColorsViewModel -> R.layout.brandlandingpages_brick_shop_by_attribute
        else -> throw IllegalArgumentException("${card::class.java.simpleName} has no brand page layout")
    }
}
