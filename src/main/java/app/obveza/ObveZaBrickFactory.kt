/*
 * Turns a list of data models into the bricks a list screen shows. Each model's type is checked in
 * order and most models become one brick, but a three-event EventsCard yields one brick per
 * returned view model. Each branch picks a layout or component, padding from brickPaddingFactory
 * and a span size, and wires click handlers to interactor. Models with countdowns either receive
 * the CountdownTicker passed in or have their view models registered with it, so their timers
 * update. The interactor property must be assigned before createBricks meets any model whose
 * branch reads it right away.
 */
package app.obveza

import android.content.res.Resources
import android.view.View
import com.eldaza.component.foundational.button.ButtonComponent
import app.brick.carousel.CarouselBrickModel
import app.ui.model.CountModel
import app.locale.LocaleManager
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import app.design.token.SpacingStyle.CompactSpacing
import app.design.token.SpacingStyle.RelaxedSpacing
import app.design.token.BorderRadius.MediumBorderRadius as BorderRadiusMedium
import app.design.token.Spacing.Spacing1500 as CardPaddingSpacing
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1500
import app.design.token.Spacing.Spacing500
import app.price.PriceFormatter
import app.ui.countdown.CountdownTicker
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.model.BaseDataModel
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig
import app.core.bricks.size.BrickSpanSizeMedium
import app.core.bricks.config.BrickSpanSizeSmall
import d.a.sales.viewmodel.ObveZaProductCardViewModel
import app.ui.common.attrs.UniformPadding
import app.obveza.brick.ObveZaProductBrick
import app.imagecard.ImageCardComponent2
import app.eventcard.EventCardFactory
import d.a.x.obveza.promo.ObveZaEventDataModel as CategoryItemDataModel
import d.a.x.obveza.promo.EventsCard
import d.a.x.obveza.promo.BelviViaCard
import d.a.x.obveza.promo.ObveZaMajorPromoDataModel
import d.a.x.obveza.promo.ObveZaMajorPromoWithEventsDataModel
import d.a.x.obveza.promo.ObveZaProductDataModel
import d.a.x.obveza.promo.ObveZaProductsDataModel
import d.a.x.obveza.promo.ObveZaCategoriesDataModel as CardGroupDataModel
import d.a.x.obveza.promo.BannerDataModel
import d.a.x.obveza.promo.ObveZaAliasDataModel
import d.a.x.obveza.promo.BannerCard
import obveza.viewmodel.BannerViewModel
import obveza.viewmodel.CategoryViewModel
import obveza.viewmodel.MajorPromoViewModel
import obveza.viewmodel.PromoTileViewModel
import obveza.viewmodel.ProductsViewModel
import sales.hub.brick.MajorPromoSectionBrick
import sales.hub.brick.ProductsSectionBrick
import java.math.BigDecimal

class ObveZaBrickFactory(private val brickPaddingFactory: BrickPaddingFactory,
                           private val priceFormatter: PriceFormatter,
                           private val resources: Resources,
                           private val localeManager: LocaleManager) {

    /**
     * Must be assigned from outside before use. The products, banner, major promo and product tile
     * branches read it while building, and reading it unset throws
     * UninitializedPropertyAccessException. SeeAllSalesAction and the BelviViaCard action lambda
     * read it again at click time, so later reassignment changes what those clicks call.
     */
    lateinit var interactor: ObveZaInteractor

    /**
     * The when is a statement with no else, so a model of any other type is skipped and adds no
     * brick. Because the is checks run top to bottom, a model matching several types goes to the
     * first matching branch. The output keeps the input order.
     */
    fun createBricks(dataModels: List<BaseDataModel>,
                     countdownInteractor: CountdownTicker): List<Brick> {
        val bricks = mutableListOf<Brick>()

        dataModels.forEach { dataModel ->
            when (dataModel) {
                is CountModel -> {
                    val model = TextComponentFactory.createTextComponent(TextComponentFactory.defaultStyle())
                    // A null text becomes an empty string, so the text component never receives
                    // null.
                    model.text = dataModel.text ?: ""

                    val brickFactory = BrickFactory(model)
                    brickFactory.setPadding(brickPaddingFactory.startTop(RelaxedSpacing.spacing.value, Spacing500.value))
                    brickFactory.setSpanSize(BrickConfig())

                    bricks.add(brickFactory.createBrick())
                }
                is EventsCard -> {
                    // Exactly three events selects the featured layout; any other count, including
                    // zero, falls through to a titled carousel.
                    if (dataModel.events.size == 3) {
                        val viewModels = dataModel.createEventViewModelsWithFeatured(countdownInteractor)
                        viewModels.forEachIndexed { index, viewModel ->
                            val lastOne = index == 2
                            val brickFactory = BrickFactory(viewModel)
                            brickFactory.setPadding(brickPaddingFactory.symmetric(Spacing0.value, Spacing1500.value))
                            brickFactory.setSpanSize(
                                    if (lastOne) { BrickConfig() } else { BrickSpanSizeMedium() })
                            bricks.add(brickFactory.createBrick())
                        }
                    } else {
                        // Here the ticker goes into the view model builder rather than being
                        // called with track, as it is in other branches.
                        val viewModels = dataModel.createEventViewModels(countdownInteractor)
                        bricks.add(CarouselBrickModel(viewModels, headerText = dataModel.title))
                    }
                }
                is ObveZaProductsDataModel -> {
                    // The same priceFormatter is handed to both the view model and the brick.
                    bricks.add(ProductsSectionBrick(
                            ProductsViewModel(dataModel, interactor, priceFormatter),
                            brickPaddingFactory.uniform(Spacing1500.value),
                            resources,
                            BrickConfig(),
                            priceFormatter)
                    )
                }
                is BelviViaCard -> {
                    val viewModels = dataModel.buildViewModels()
                    // Each view model is registered with the ticker before the carousel is built,
                    // so its countdown updates.
                    viewModels.forEach {
                        countdownInteractor.track(it)
                    }

                    bricks.add(CarouselBrickModel(viewModels,
                            headerText = dataModel.title,
                            actionText = resources.getString(R.string.domain_see_all_plan_lane),
                            onActionClick = { interactor.openPlanLane("", "")}))
                }
                is BannerCard -> {
                    // Two banners use BrickSpanSizeMedium; one, three or any other count uses
                    // BrickConfig.
                    val spanSize = if (dataModel.numberOfBanners == 2) {
                        BrickSpanSizeMedium()
                    } else {
                        BrickConfig()
                    }
                    val viewModel = CategoryViewModel(dataModel, interactor)
                    // The layout choice reads useImage from the view model's model, not from
                    // dataModel directly.
                    val layout = if (viewModel.model.useImage) { R.layout.obveza_banner_image } else { R.layout.obveza_sales_banners }
                    val bannerBuilder = Brick2.BrickBuilder(layout).apply {
                        addViewModel(ViewIds.viewModel, viewModel)
                        setPadding(brickPaddingFactory.uniform(Spacing1500.value))
                        setSpanSize(spanSize)
                    }
                    bricks.add(bannerBuilder.build())
                }
                is ObveZaMajorPromoDataModel -> {
                    val promoViewModel = PromoTileViewModel(dataModel, interactor, resources)

                    // The presence of headerImage picks the layout. Both layouts bind the same
                    // PromoTileViewModel, and neither builder sets padding or span size.
                    val brickBuilder =
                            if (dataModel.headerImage != null) {
                                Brick2.BrickBuilder(R.layout.obveza_major_promo_with_background_brick)
                                        .apply { addViewModel(ViewIds.viewModel, promoViewModel) }
                            } else {
                                Brick2.BrickBuilder(R.layout.obveza_major_promo_large_header_brick)
                                        .apply { addViewModel(ViewIds.viewModel, promoViewModel) }
                            }
                    bricks.add(brickBuilder.build())
                }
                is ObveZaMajorPromoWithEventsDataModel -> {
                    val viewModel= MajorPromoViewModel(dataModel,
                            interactor,
                            resources,
                            localeManager,
                            countdownInteractor
                    )
                    // The brick receives the padding factory itself instead of a padding value
                    // computed here.
                    val brick = MajorPromoSectionBrick(viewModel, brickPaddingFactory)
                    bricks.add(brick)
                }
                is ObveZaProductDataModel -> {
                    val price = dataModel.salePrice
                    val name = dataModel.name
                    val imageId = dataModel.imageIreId
                    // For example, a null price gives false, 0 gives false, and any positive price
                    // gives true and is formatted below; otherwise salePrice stays empty.
                    val isOnSale = price != null && price > 0
                    val salePrice =
                            if (isOnSale) {
                                // The !! runs only after the null check in isOnSale has passed.
                                priceFormatter.formatPrice(price!!)
                            } else {
                                ""
                            }

                    val sku = dataModel.sku
                    // The card uses the small span and alternating relaxed and compact padding
                    // values. ProductImageBinder gets this factory and the data model.
                    bricks.add(ObveZaProductBrick(
                            ObveZaProductCardViewModel(name, imageId, "", salePrice, sku, ProductImageBinder(this, dataModel)),
                            resources,
                            BrickSpanSizeSmall(),
                            brickPaddingFactory.of(RelaxedSpacing.spacing.value, CompactSpacing.spacing.value,
                                    RelaxedSpacing.spacing.value, CompactSpacing.spacing.value),
                            false,
                            false,
                            priceFormatter
                    ))
                }
                is BannerDataModel -> {
                    val banner = dataModel
                    // Uses the same small span and padding values as the ObveZaProductDataModel
                    // branch.
                    val bannerBrickBuilder = Brick2.BrickBuilder(R.layout.obveza_banner_item_brick).apply {
                        setSpanSize(BrickSpanSizeSmall())
                        setPadding(brickPaddingFactory.of(RelaxedSpacing.spacing.value, CompactSpacing.spacing.value,
                                RelaxedSpacing.spacing.value, CompactSpacing.spacing.value))
                        addViewModel(ViewIds.viewModel, BannerViewModel(banner, interactor))
                    }
                    bricks.add(bannerBrickBuilder.build())
                }
                is CategoryItemDataModel -> {
                    val item = dataModel
                    // Every display field, including endsDateInMillis from millisLeft, is set
                    // before the card is registered with the ticker below.
                    val imageCardBrick = EventCardFactory.createSmallCard()
                    imageCardBrick.imageIreId = item.imageId
                    imageCardBrick.badgeText = item.badgeText
                    imageCardBrick.eventName = item.name
                    imageCardBrick.endsDateInMillis = item.millisLeft
                    imageCardBrick.commonAttrs.cornerRadius = BorderRadiusMedium
                    imageCardBrick.onClick = DataModelClickListener(this, item)
                    // A private sale hides both the event name and the ends text; any other sale
                    // shows both. The two expressions give the same result from the same flag.
                    imageCardBrick.eventNameVisibility = (
                            when (item.isPrivateSale) {
                                false -> View.VISIBLE
                                true -> View.GONE
                            }
                    )

                    imageCardBrick.endsTextVisibility = (
                            if (item.isPrivateSale) View.GONE else View.VISIBLE
                            )

                    // Registering the card lets the ticker update it as millisLeft runs down.
                    countdownInteractor.track(imageCardBrick)

                    val brickFactory = BrickFactory(imageCardBrick)
                    // Compact spacing goes in the first and third positions and zero in the second
                    // and fourth.
                    brickFactory.setPadding(brickPaddingFactory.of(CompactSpacing.spacing.value, Spacing0.value,
                            CompactSpacing.spacing.value, Spacing0.value))
                    brickFactory.setSpanSize(BrickSpanSizeSmall())
                    bricks.add(brickFactory.createBrick())
                }
                is ObveZaAliasDataModel -> {
                    // The button shows the shop-all text, and its click runs SeeAllSalesAction for
                    // this model's alias. No padding or span size is set on this brick.
                    val buttonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
                    val style = 0
                    style.takeIf { it != 0 }?.also { buttonViewModel.setIconRes(it) }
                    style.takeIf { it != 0 }?.also { buttonViewModel.setIconRes(it) }
                    val text = resources.getString(R.string.sales_shop_all_sales)
                    buttonViewModel.setText(text)
                    val action = SeeAllSalesAction(this, dataModel)
                    buttonViewModel.setButtonClickListener(action)

                    val buttonBrick = BrickFactory(buttonViewModel)
                    bricks.add(buttonBrick.createBrick())
                }
                is CardGroupDataModel -> {
                    // Each category becomes a ShadowImageCard. The image id is categoryId
                    // converted to a string, descriptions are capped at two lines, and the click
                    // listener gets the shared trackingKey plus the card's position in categories.
                    val viewModels = dataModel.categories.mapIndexed { index, model ->
                        val trackingKey = dataModel.trackingKey
                        ImageCardComponent2.ShadowImageCard().apply {
                            imageIreId = model.categoryId.toString()
                            descriptionText = model.name
                            maxLines = 2
                            onClick = CategoryClickListener(this@ObveZaBrickFactory, model, trackingKey, index)
                            commonAttrs.padding = UniformPadding(CardPaddingSpacing)
                        }
                    }
                    // The header reuses the see-all string from the BelviViaCard branch, but
                    // clicks go to ObveZaBrickAction(dataModel) instead of opening the plan lane
                    // directly.
                    bricks.add(CarouselBrickModel(viewModels,
                            headerText = dataModel.title,
                            actionText = resources.getString(R.string.domain_see_all_plan_lane),
                            onActionClick = ObveZaBrickAction(dataModel)))
                }
            }
        }
        // Contains one entry per handled model, or one per view model for a three-event
        // EventsCard, in input order.
        return bricks
    }
}
