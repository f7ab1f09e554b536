package app.homepage3

import android.view.View
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.deals.model.HpCardDataModel
import app.deals.model.ImageSliderItem
import app.deals.model.ImageSliderModel
import app.deals.model.IreLinkDataModel
import app.favorites.BrareFenSource
import app.home.widgets.ImageSliderItemViewModel
import app.home.widgets.ImageSliderViewModel
import com.google.gson.Gson
import d.a.r.s2.cards.CardContent
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The rules the home tab's hero carousel rests on: an image banner of several images becomes the
 * carousel, one slide an image, while a banner of one image stays the single banner; the circles
 * show only for more than one slide.
 */
@RunWith(RobolectricTestRunner::class)
class HeroCarouselRulesTest {

    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun banner(items: String): HpCardDataModel = TarotCardMapper.INSTANCE.apply(Gson().fromJson(
        """{"card_type":"hero_banner","root_display_type":"image_banner","display_model":{"click_location":"Hp Hero"},
            "item_collection":[$items]}""", CardContent::class.java)) as HpCardDataModel

    @Test
    fun anImageBannerOfSeveralImagesIsTheCarouselAndOfOneTheSingleBanner() {
        val shown = mutableListOf<Pair<String, Any?>>()
        val controller = HomescreenController(stub(), object : HomeItemsHolder {
            override val items = emptyList<HpCardDataModel>()
            override fun setItems(items: List<HpCardDataModel>) = Unit
            override fun clearItems() = Unit
        }, stub<LoginStateProvider>(), stub<BrareFenSource> { _, _ -> Observable.never<Any>() },
            BasketRepository(stub(), stub { _, _ -> Observable.never<Any>() }))
        controller.setPresenter(stub { name, args -> if (name.startsWith("show")) shown.add(name to args.firstOrNull()); null })

        val several = banner("""{"name":"Sofa Week","url":"/sale/1","image_ireid":1,"hex_color":"#6D4C41","end_date":"2026-12-20 10:00:00"},
            {"name":"Rugs","url":"/sale/2","image_ireid":2}""")
        val one = banner("""{"name":"Lamps","url":"/sale/3","image_ireid":3}""")
        controller.setSections(listOf(several, one))

        assertEquals(listOf(
            "showShopByDepartment" to ImageSliderModel(listOf(
                ImageSliderItem("/sale/1", several.getCardId(0), "#6D4C41", "1", "2026-12-20 10:00:00"),
                ImageSliderItem("/sale/2", several.getCardId(1), null, "2", null))),
            "showCardItem" to null
        ), shown.map { (name, model) -> name to (model as? ImageSliderModel) })
        val single = shown[1].second as IreLinkDataModel
        assertEquals(listOf(3, "/sale/3", one.getCardId(0)), listOf(single.ireId, single.url, single.clickLocation))
    }

    @Test
    fun theCirclesShowForMoreThanOneSlideOnly() {
        val resources = RuntimeEnvironment.getApplication().resources
        val interactions = stub<ImageSliderItemViewModel.ImageSliderInteractions>()
        fun slides(count: Int) = ImageSliderModel((1..count).map { ImageSliderItem("/sale/$it", "HP_HERO$it", null, "$it", null) })

        assertEquals(View.INVISIBLE, ImageSliderViewModel(slides(1), resources, interactions).pagerIndicatorVisibility)
        assertEquals(View.VISIBLE, ImageSliderViewModel(slides(2), resources, interactions).pagerIndicatorVisibility)
    }
}
