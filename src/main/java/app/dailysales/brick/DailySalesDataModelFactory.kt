/*
 * Maps a GraphQL event browse response into the ordered list of data models that the daily-sales
 * brick mapper renders. On the first page it adds, in order, an optional quantity meter, an
 * optional related-events countdown, the browse header and one toggle per usable filter option.
 * Every page then adds its products, and the last page appends sale items built from the event and
 * the first promotion banner. isLastPage is recomputed on each call. Both feature flags stay false
 * unless their setters run before toBricks.
 */
package app.dailysales.brick

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.browse.presenter.BrowseResponseMapper
import app.browse.presenter.model.BrowseFilterToggleDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.ProductDisplayData
import app.databinding18.BasketProductDataModel
import app.databinding18.QuantityMeterDataModel
import app.text.HtmlTextFormatter
import app.featuretoggles.FeatureTogglesHelper
import app.price.PriceFormatter
import app.countdown.RelatedEventsCountdownModel
import app.sales.related.SaleItemsBuilder
import app.resources6.StoreConfig
import com.eldaza.models.responses.Banner
import com.eldaza.models.responses.WFWelviNix
import com.eldaza.models.responses.browse.BrowseResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

/**
 * isSolrEvent only matters together with refineForUI.isSearchable, when the header's third
 * argument is built.
 */
open class DailySalesDataModelFactory(
    private val storeFeatureProvider: StoreConfig,
    private val priceFormatter: PriceFormatter,
    private val stringUtil: HtmlTextFormatter,
    private val resources: Resources,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val isSolrEvent: Boolean
) : BrowseResponseMapper {

    private var isLastPage: Boolean = false
    /**
     * The expected page size, against which the last-page test compares the page it receives.
     */
    private var numProductsPerPage = 24

    private var bundleEventEnabled: Boolean = false
    private var hideEventsTimerEnabled: Boolean = false

    companion object {
        private const val FIRST_PAGE = 1

        private const val INVALID_VALUE = -1

        private const val FLOORING_SKU_TYPE = 1
        private const val WALLPAPER_SKU_TYPE = 2
    }

    /**
     * Converts the response to a list of data models.
     * @param browseResponse the [BrowseResponse]
     * @return list of data models
     */
    override fun toBricks(browseResponse: BrowseResponse): List<BaseDataModel> {
        val eventResponse = browseResponse as? GraphQLResponse
        val pageSize = eventResponse?.data?.event?.browse?.products?.size ?: INVALID_VALUE
        // totalResults is 0 when the event exists but has no browse count, and -1 only when there
        // is no event at all.
        val totalResults =
            eventResponse?.data?.event?.let { it.browse?.productCount ?: 0 } ?: INVALID_VALUE
        val currentPage = eventResponse?.data?.event?.browse?.pagination?.currentPage ?: INVALID_VALUE
        // A page is the last one when the earlier full pages plus this page's size equal the
        // total, or when this page is short. With 24 per page, a page 2 of 10 items out of 34
        // results gives 24*1+10 = 34, which is true. A full page 2 out of 60 results gives 48,
        // which is false.
        isLastPage =
            numProductsPerPage * (currentPage - 1) + pageSize == totalResults || pageSize < numProductsPerPage

        val dataModelList = mutableListOf<BaseDataModel>()
        // Unlike the safe cast above, this cast is unchecked, so any non-GraphQL response throws
        // ClassCastException here; a missing page number counts as the first page.
        val currentEventPage =
            (browseResponse as GraphQLResponse).data?.event?.browse?.pagination?.currentPage
                ?: 1
        if (currentEventPage == FIRST_PAGE) {
            browseResponse.data?.event?.let { event ->
                val promotion = event.bundledPricingPromotion

                // The meter needs both the bundle flag and showBuyXForY, while the product loop
                // below uses the promotion whether or not the flag is set.
                if (null != promotion && bundleEventEnabled) {
                    if (promotion.showBuyXForY) {
                        dataModelList.add(
                            QuantityMeterDataModel(
                                promotion.quantityApplied,
                                promotion.quantity,
                                promotion.buyXForYMessage.orEmpty(),
                                promotion.showOrnamentShop,
                                promotion.eventId.orEmpty()
                            )
                        )
                    }
                }
            }

            val event = browseResponse.data?.event
            val isCountdownV3Enabled = hideEventsTimerEnabled
            event?.let {
                // hideEventsTimerEnabled is passed as the countdown's V3 switch, and the countdown
                // is added only if it reports it should show and the store enables event
                // countdowns.
                val countdown = RelatedEventsCountdownModel(it, isCountdownV3Enabled)
                if (countdown.shouldShowCountdown() && storeFeatureProvider.isEventCountdownEnabled()) {
                    dataModelList.add(countdown)
                }

            }

            // The header takes the event name or empty, the product count or 0, and isSolrEvent &&
            // (isSearchable ?: false).
            dataModelList.add(
                BrowseHeaderDataModel(
                    browseResponse.data?.event?.eventName.orEmpty(),
                    browseResponse.data?.event?.browse?.productCount ?: 0,
                    isSolrEvent && browseResponse.data?.event?.browse?.refineForUI?.isSearchable ?: false
                )
            )

            browseResponse.data?.event?.browse?.refineForUI?.let { refine ->

                refine.filteredOptions.let { options ->
                    for (o in options) {
                        // Options that cannot be clicked, or that are hidden, get no toggle.
                        if (!o.clickable || o.hidden) {
                            continue
                        }

                        val filterToggleDataModel = BrowseFilterToggleDataModel(
                            o.optionId,
                            o.displayName
                                ?: "", o.checked
                        )
                        dataModelList.add(filterToggleDataModel)
                    }
                }
            }
        }

        // Products without a sku are dropped; this part runs on every page, after any first-page
        // models.
        browseResponse.data?.event?.browse?.products?.filter { !it.sku.isNullOrEmpty() }?.forEach {

            // When there is a bundled promotion, every product becomes a basket model, and the
            // event's toWelviNix result is cast to WFWelviNix.
            if (browseResponse.data?.event?.bundledPricingPromotion != null) {
                val basketProduct =
                    BasketProductDataModel(
                        it,
                        browseResponse.data?.event?.toWelviNix() as WFWelviNix,
                        browseResponse.data?.event?.bundledPricingPromotion!!,
                        priceFormatter
                    )
                dataModelList.add(basketProduct)
            } else {
                val productModel = ProductDisplayData(it)
                // Flooring and wallpaper skus show the customer price as the sale price when one
                // is present, and otherwise keep the default.
                if (it.specialSkuType == FLOORING_SKU_TYPE || it.specialSkuType == WALLPAPER_SKU_TYPE) {
                    productModel.salePrice = it.itemPrice?.customerPrice ?: productModel.salePrice
                }
                dataModelList.add(productModel)
            }

        }

        if (isLastPage) {
            val eventJson: Banner? =
                browseResponse.data?.promotions?.banners?.firstOrNull()

            // Only the first banner is used, and null is passed when there are none.
            val saleItems = SaleItemsBuilder(resources, priceFormatter, stringUtil)
                .buildItems(
                    browseResponse.data?.event,
                    eventJson,
                    false
                )
            dataModelList.addAll(saleItems)
        }

        return dataModelList
    }


    /**
     * This must be called before toBricks to take effect; the default is false.
     */
    fun setBundleEventEnabled(bundleEventEnabled: Boolean) {
        this.bundleEventEnabled = bundleEventEnabled
    }

    fun setHideEventsTimerEnabled(hideEventsTimerEnabled: Boolean) {
        this.hideEventsTimerEnabled = hideEventsTimerEnabled
    }

}
