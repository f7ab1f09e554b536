package app.velvilor

import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.promo.productsection.VelviLorDataModel
import app.resources.ids.ViewAttributeIds
import app.resources6.DefaultStoreConfig
import app.sales.brick.BannerBrick
import app.sales.brick.SaleEndBrick
import app.sales.brick.SaleEventBrick
import app.ui.countdown.ResourceCountdownTicker
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.google.gson.Gson
import device.identity.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules the major promotion's page is built by, from a promotion as the parser reads it: an ended promotion (no
 * events, no products, no current events) shows only that it has ended, and a half-width page puts its events two a
 * row with each divider banner at its 1-based row.
 */
@RunWith(RobolectricTestRunner::class)
class MajorPromoBrickBuilderTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun promo(currentVersion: String): VelviLorDataModel {
        val response = Gson().fromJson("""{"data": {"major_promotions": {"name": "Spring", "current_version": $currentVersion}}}""",
            GraphQLResponse::class.java)
        return VelviLorDataParser(VelviLorDataParser2()).apply(WFResponse(response)) as VelviLorDataModel
    }

    private fun build(dataModel: VelviLorDataModel): List<Any?> {
        val builder = MajorPromoBrickBuilder(app.resources, PriceFormatter(app.resources, DefaultStoreConfig()), BrickPaddingFactory(),
            CountdownPair(ResourceCountdownTicker(app.resources), ResourceCountdownTicker(app.resources)),
            DeviceIdentity(app, AppPreferences(app), app.resources))
        builder.populate(dataModel, { _, _ -> }, { }, { _, _ -> })
        return builder.bricks.map { (it as? Brick2)?.getBindingVariable(ViewAttributeIds.viewModel) }
    }

    @Test
    fun anEndedPromotionShowsOnlyThatItHasEnded() {
        val bricks = build(promo("""{"productList": [], "more_ways_to_shop_banners": [], "divider_banners": [],
            "event_group_collection": [{"name": "Gone", "events": []}]}"""))
        assertEquals(1, bricks.size)
        assertEquals("Spring", (bricks.single() as SaleEndBrick).saleName.text.toString())
    }

    @Test
    fun halfWidthEventsFillRowsOfTwoAroundTheirDivider() {
        val events = (1..4).joinToString { """{"id": $it, "name": "Event $it", "end_time": ${System.currentTimeMillis() + 3_600_000}}""" }
        val bricks = build(promo("""{"mobile_layout_type": 2, "productList": [], "more_ways_to_shop_banners": [],
            "divider_banners": [{"location": 2, "custom_url": "eldaza://sales", "image_resource_id": 5}],
            "event_group_collection": [{"name": "All", "events": [$events]}]}"""))
        assertEquals(listOf("Event 1", "Event 2", "banner 2", "Event 3", "Event 4"), bricks.map {
            when (it) {
                is SaleEventBrick -> it.dataModel.name
                is BannerBrick -> "banner ${it.dataModel.location}"
                else -> it.toString()
            }
        })
    }
}
