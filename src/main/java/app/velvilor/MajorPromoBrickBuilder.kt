/*
 * Turns a VelviLorDataModel into an ordered list of bricks for the major promo page, collected in
 * the bricks field. populate takes one of two paths. With no content it shows a sale-ended brick
 * plus more-sales banners. Otherwise it builds a fixed sequence: header image, countdown, a
 * layout-specific event section, top-pick products, current events, more-sales banners and footer
 * image. Each add method appends one brick or a run of bricks, so the order of calls in populate
 * is the display order. Countdown view models are registered with the shared countdown interactors
 * as bricks are built, and the click callbacks given to populate are captured inside the bricks.
 */
package app.velvilor

import android.content.res.Resources
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig
import app.bricks.config.BrickSpanConfig as BrickSpan
import app.text.util.ColorStringExt
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.ThemedStyle
import app.design.token.SpacingStyle as SpacingScale
import app.design.token.TextColor.FontColor.WhiteLabelFontColor
import app.design.token.TextStyle.Size3000
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import device.identity.DeviceIdentity
import app.price.PriceFormatter
import app.resources.ids.BrickLayoutRes
import app.sales.CommonDrawableRes
import app.resources.ids.SalesColorRes
import app.resources6.StringIds as SalesStringRes
import app.resources.ids.ViewAttributeIds
import app.sales.velvilor.brick.EventCarouselBrick as EventCarouselSectionBrick
import app.sales.velvilor.brick.SalesProductSectionBrick
import app.promo.productsection.CountdownDataModel
import app.promo.productsection.VelviLorDataModel
import app.promo.productsection.MoreWaysToShopBannerDataModel
import app.promo.productsection.ProductSectionDataModel
import app.promo.productsection.PromoImageDataModel
import app.promo.productsection.PromotionEventDataModel
import app.sales.brick.BannerBrick
import app.sales.brick.DailySalesBrick
import app.sales.brick.EventCarouselBrick
import app.sales.brick.PlaceholderBrick
import app.sales.brick.ProductCarouselBrick
import app.sales.brick.SaleCountdownTitleBrick
import app.sales.brick.SaleEndBrick
import app.sales.brick.SaleEventBrick
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import java.util.LinkedList

/**
 * resources supplies strings and the fallback background color. countdownInteractors supplies the
 * starts-in and ends-in countdowns that built bricks register with.
 */
open class MajorPromoBrickBuilder(
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val countdownInteractors: CountdownPair,
    private val deviceInfoUtil: DeviceIdentity
) {

    /**
     * Span counts for addWelviNixBricks: one event per row for FULL_WIDTH, two for
     * HALF_WIDTH.
     */
    companion object {
        const val FULL_WIDTH_NUM_COLUMNS = 1
        const val HALF_WIDTH_NUM_COLUMNS = 2
    }

    /**
     * Output in display order. populate and the add methods only append to it and nothing here
     * clears it, so a second populate call adds a second set after the first.
     */
    open val bricks = LinkedList<Brick>()
    /**
     * Stays 0 unless the data model has a background color. In that case the string is parsed with
     * parseColorOrDefault, with the legacy white color passed as the default. Only this class and
     * its subclasses can set it.
     */
    open var backgroundColor: Int = 0
        protected set

    /**
     * The callbacks are not invoked here; the bricks built below capture them and call them on
     * clicks. The more-ways callback receives true for dividers placed among events and false for
     * banners in the more-sales section.
     */
    open fun populate(
        dataModel: VelviLorDataModel,
        moreWaysToShopClickedCallback: (MoreWaysToShopBannerDataModel, Boolean) -> Unit,
        onWelviNixClickedCallback: (PromotionEventDataModel) -> Unit,
        onProductClickedCallback: (GraphQLProductResponse, WFSimpleDraweeView) -> Unit
    ) {
        // With no content the page gets only a sale-ended brick titled with the sale name,
        // followed by the more-sales banners; every other section is skipped.
        if (dataModel.hasNoContent()) {
            val brickTitle = dataModel.saleName
            bricks += Brick2
                .BrickBuilder(BrickLayoutRes.sales_sale_has_ended_brick)
                .setSpan(BrickConfig())
                .setPadding(brickPaddingFactory.createPadding(Spacing1000.resId, Spacing2000.resId))
                .setViewModel(ViewAttributeIds.viewModel, SaleEndBrick(resources, brickTitle))
                .build()

            addMoreSalesBricks(dataModel, moreWaysToShopClickedCallback)
        } else {
            if (dataModel.hasBackgroundColor()) {
                val tempBackgroundColor = dataModel.backgroundColor
                backgroundColor = ColorStringExt.parseColorOrDefault(tempBackgroundColor, resources.getColor(SalesColorRes.legacy_color_white, null))
            }

            if (dataModel.hasHeaderImageIreId()) {
                addPromoImageBrick(PromoImageDataModel(ireId = dataModel.headerImageIreId))
            }

            // The header countdown is tracked by the starts-in interactor, while the event bricks
            // below use the ends-in interactor.
            if (dataModel.showCountdownTimer) {
                val countdownDataModel = CountdownDataModel(dataModel)
                countdownInteractors.getStartsInCountdown().track(countdownDataModel)
                bricks += Brick2
                    .BrickBuilder(BrickLayoutRes.sales_major_promo_countdown)
                    .setSpan(BrickConfig())
                    .setPadding(brickPaddingFactory.createPadding(Spacing1000.resId, Spacing2000.resId))
                    .setViewModel(ViewAttributeIds.viewModel, SaleCountdownTitleBrick(countdownDataModel, resources))
                    .build()
            }

            // FULL_WIDTH and HALF_WIDTH share addWelviNixBricks and differ only in span count;
            // CAROUSEL interleaves carousels and dividers here.
            when (dataModel.layoutType) {
                BrickWidth.FULL_WIDTH -> {
                    addWelviNixBricks(
                        dataModel,
                        FULL_WIDTH_NUM_COLUMNS,
                        moreWaysToShopClickedCallback,
                        onWelviNixClickedCallback
                    )
                }
                BrickWidth.HALF_WIDTH -> {
                    addWelviNixBricks(
                        dataModel,
                        HALF_WIDTH_NUM_COLUMNS,
                        moreWaysToShopClickedCallback,
                        onWelviNixClickedCallback
                    )
                }
                BrickWidth.CAROUSEL -> {

                    val eventCarousels = dataModel.carousels
                    val dividers = dataModel.dividers

                    val countdown = countdownInteractors.getEndsInCountdown()
                    val numEvents = eventCarousels.size
                    // adapterSize is the exact number of bricks the loop emits: one per carousel
                    // plus one per divider.
                    val adapterSize = numEvents + dividers.size

                    if (adapterSize > 0) {
                        var i = 0
                        var eventIndex = 0
                        var bannerIndex = 0
                        // Each pass emits one brick at item position i. Dividers are consumed in
                        // list order, so a divider whose position has already passed is held until
                        // the carousels run out and is then appended. Example: 3 carousels and one
                        // divider at location 2 give carousel 0, divider, carousel 1, carousel 2.
                        do {
                            // divider locations are 1-based
                            if ((bannerIndex < dividers.size && i == dividers[bannerIndex].location - 1) || eventIndex == numEvents) {
                                addMoreWaysBrick(
                                    BannerBrick(
                                        dividers[bannerIndex]
                                    ) { moreWaysDataModel: MoreWaysToShopBannerDataModel ->
                                        moreWaysToShopClickedCallback(
                                            moreWaysDataModel,
                                            true
                                        )
                                    }
                                )
                                bannerIndex++
                            } else {
                                val eventCarouselBrick = EventCarouselBrick(
                                    eventCarousels[eventIndex],
                                    resources,
                                    deviceInfoUtil
                                ) { event: PromotionEventDataModel ->
                                    onWelviNixClickedCallback(
                                        event
                                    )
                                }
                                // Every item in the carousel registers its countdown with the
                                // ends-in interactor.
                                eventCarouselBrick.items.forEach { brickItem ->
                                    countdown.track(brickItem.countdownViewModel)
                                }
                                bricks += EventCarouselSectionBrick(
                                    eventCarouselBrick,
                                    brickPaddingFactory
                                )
                                eventIndex++
                            }
                            i++
                        } while (i < adapterSize)
                    }
                }
            }

            if (dataModel.hasProducts()) {
                val productSectionDataModel = ProductSectionDataModel(dataModel)
                val useLightSectionTitle = dataModel.useLightSectionTitle
                addSectionTitleBrick(
                    createSectionTitle(resources.getString(SalesStringRes.sales_top_picks_from_this_sale), useLightSectionTitle)
                )

                // image is asserted non-null before forwarding, so a null image from the carousel
                // throws NullPointerException.
                val productSectionCarouselBrick = ProductCarouselBrick(
                    productSectionDataModel,
                    priceFormatter,
                    resources,
                    brickPaddingFactory
                ) { product, image ->
                    onProductClickedCallback(product, image!!)
                }
                val salesProductSectionBrick = SalesProductSectionBrick(
                    resources,
                    productSectionCarouselBrick,
                    brickPaddingFactory
                )
                bricks += salesProductSectionBrick
            }

            // The current-events section also registers its countdowns with the ends-in
            // interactor, by handing the interactor to DailySalesBrick rather than tracking them
            // here.
            if (dataModel.showCurrentEvents) {
                val eventSectionDataModel = dataModel.eventSectionModel
                val useLightSectionTitle = dataModel.useLightSectionTitle
                addSectionTitleBrick(
                    createSectionTitle(resources.getString(SalesStringRes.sales_top_picks_for_you), useLightSectionTitle)
                )

                val eventCarouselBrick = DailySalesBrick(
                    eventSectionDataModel,
                    resources,
                    brickPaddingFactory,
                    countdownInteractors.getEndsInCountdown(),
                    deviceInfoUtil,
                    onWelviNixClickedCallback
                )
                val salesProductSectionBrick = SalesProductSectionBrick(
                    resources,
                    eventCarouselBrick,
                    brickPaddingFactory
                )
                bricks += salesProductSectionBrick
            }

            // In the content path, more-sales banners follow both sections and precede the footer
            // image.
            addMoreSalesBricks(dataModel, moreWaysToShopClickedCallback)

            if (dataModel.hasFooterImageUrl()) {
                addPromoImageBrick(PromoImageDataModel(dataModel.footerImageUrl))
            }
        }
    }

    /**
     * Wraps the image model in a full-span placeholder brick with the same padding pair used by
     * every brick in this builder.
     */
    fun addPromoImageBrick(dataModel: PromoImageDataModel) {
        bricks += Brick2
            .BrickBuilder(BrickLayoutRes.sales_promo_image_brick)
            .setSpan(BrickConfig())
            .setPadding(brickPaddingFactory.createPadding(Spacing1000.resId, Spacing2000.resId))
            .setViewModel(ViewAttributeIds.viewModel, PlaceholderBrick(dataModel))
            .build()
    }

    /**
     * Section titles come from BrickFactory rather than Brick2, with full span and the standard
     * padding.
     */
    fun addSectionTitleBrick(titleViewModel: TextComponent.TextViewModel) {
        bricks += BrickFactory(titleViewModel).apply {
            setPadding(brickPaddingFactory.createPadding(Spacing1000.resId, Spacing2000.resId))
            setSpanSize(BrickConfig())
        }.createBrick()
    }

    /**
     * The light variant builds white, regular-weight text with compact horizontal padding. The
     * dark variant uses the stock section-title style.
     */
    fun createSectionTitle(sectionTitle: String, useLightSectionTitle: Boolean): TextComponent.TextViewModel {
        val titleViewModel: TextComponent.TextViewModel
        if (useLightSectionTitle) {
            titleViewModel = TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        WhiteLabelFontColor,
                        Size3000,
                        FontStyle.Regular
                    ),
                    0,
                    0,
                    DrawableIds.components_foundational_sale_label_background,
                    paddingRight = SpacingScale.CompactSpacing.spacing.resId,
                    paddingLeft = SpacingScale.CompactSpacing.spacing.resId,
                    paddingTop = Spacing0.resId,
                    paddingBottom = DimenRes.components_foundational_margin_2
                )
            )

            titleViewModel.text = sectionTitle
            // This replaces the sale-label drawable passed to the style with a transparent
            // background.
            titleViewModel.backgroundDrawableRes = CommonDrawableRes.components_common_transparent_background

            titleViewModel.viewModelState.minLines = Spacing0.resId
            titleViewModel.applyPaddingRes(Spacing0.resId)
            titleViewModel.textGravity = Spacing0.resId
            titleViewModel.viewModelState.styleRes = ThemedStyle(Spacing0.resId)
        } else {
            titleViewModel = TextComponentFactory.deprecated.createTextComponent(TitleTextStyle.TitleSectionStyle())
            titleViewModel.text = sectionTitle
        }
        return titleViewModel
    }

    /**
     * Unlike the carousel loop, divider locations here count rows, not items. The current row i is
     * the number of events placed divided by spanCount, plus the number of dividers placed, since
     * each divider fills a full row.
     */
    fun addWelviNixBricks(
        dataModel: VelviLorDataModel,
        spanCount: Int,
        moreWaysToShopClickedCallback: (MoreWaysToShopBannerDataModel, Boolean) -> Unit,
        onWelviNixClickedCallback: (PromotionEventDataModel) -> Unit
    ) {
        // Only event bricks use this span config; dividers are added through addMoreWaysBrick with
        // the default BrickConfig.
        val brickConfig = BrickSpan(spanCount)
        val dailySalesEvents = dataModel.events
        val dailySalesBanners = dataModel.dividers
        val countdown = countdownInteractors.getEndsInCountdown()
        val numEvents = dailySalesEvents.size
        val adapterSize = numEvents + dailySalesBanners.size

        if (adapterSize > 0) {
            var count = 0
            var i = 0
            var eventIndex = 0
            var bannerIndex = 0
            // count tracks emitted bricks and ends the loop after adapterSize of them. Example
            // with spanCount 2, four events and one divider at location 2: after events 0 and 1, i
            // is 2/2 + 0 = 1, which equals 2 - 1, so the divider goes next. Then i becomes 1 + 1
            // and events 2 and 3 follow.
            do {
                count++
                // divider locations are 1-based
                if (bannerIndex < dailySalesBanners.size && (i == dailySalesBanners[bannerIndex].location - 1 || eventIndex == numEvents)) {
                    addMoreWaysBrick(
                        BannerBrick(
                            dailySalesBanners[bannerIndex]
                        ) { moreWaysDataModel: MoreWaysToShopBannerDataModel ->
                            moreWaysToShopClickedCallback(
                                moreWaysDataModel,
                                true
                            )
                        }
                    )
                    bannerIndex++
                } else {
                    val eventBrick = SaleEventBrick(
                        dailySalesEvents[eventIndex],
                        resources,
                        dataModel.hasBackgroundColor(),
                        deviceInfoUtil,
                    ) { event: PromotionEventDataModel ->
                        onWelviNixClickedCallback(
                            event
                        )
                    }
                    // Each event brick's countdown is registered with the ends-in interactor
                    // before the brick is added.
                    countdown.track(eventBrick.countdownViewModel)
                    bricks += Brick2
                        .BrickBuilder(BrickLayoutRes.sales_major_promo_event)
                        .setSpan(brickConfig)
                        .setPadding(
                            brickPaddingFactory.createPadding(
                                Spacing1000.resId,
                                Spacing2000.resId
                            )
                        )
                        .setViewModel(ViewAttributeIds.viewModel, eventBrick)
                        .build()
                    eventIndex++
                }
                // Integer division means a divider can only land after a full row of events: with
                // spanCount 2 and one event placed, i stays 0.
                i = eventIndex / spanCount + bannerIndex
            } while (count < adapterSize)
        }
    }

    /**
     * Adds a more-sales title, then one banner brick per more-ways-to-shop banner in list order.
     * Nothing is added when there are no banners.
     */
    fun addMoreSalesBricks(
        dataModel: VelviLorDataModel,
        moreWaysToShopClickedCallback: (MoreWaysToShopBannerDataModel, Boolean) -> Unit
    ) {
        if (dataModel.hasMoreWaysToShopBanners()) {
            addSectionTitleBrick(
                createSectionTitle(
                    resources.getString(
                        SalesStringRes.sales_more_sales
                    ),
                    dataModel.useLightSectionTitle
                )
            )

            // These banners pass false as the callback's second argument, which tells them apart
            // from dividers placed among events.
            dataModel.moreWaysToShopBanners.forEach { banner ->
                addMoreWaysBrick(BannerBrick(banner) { dataModel: MoreWaysToShopBannerDataModel ->
                    moreWaysToShopClickedCallback(
                        dataModel,
                        false
                    )
                })
            }
        }
    }

    /**
     * Shared by divider banners and more-sales banners; every banner gets the default full span
     * and the standard padding.
     */
    fun addMoreWaysBrick(banner: BannerBrick) {
        bricks += Brick2
            .BrickBuilder(BrickLayoutRes.sales_more_ways_to_shop_banner)
            .setSpan(BrickConfig())
            .setPadding(
                brickPaddingFactory.createPadding(
                    Spacing1000.resId,
                    Spacing2000.resId
                )
            )
            .setViewModel(ViewAttributeIds.viewModel, banner)
            .build()
    }
}
