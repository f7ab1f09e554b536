package app.meltafen

import app.databinding26.padding.BrickPaddingFactory
import app.errorhandler.ErrorHandler
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.price.component.PriceTextFormatter
import app.price.component.PriceViewFactory
import app.resources6.DefaultStoreConfig
import app.sales.meltafen.promo.model.MeltafenLegalTextDataModel
import app.sales.meltafen.promo.model.MeltafenObveZaWelcomeDataModel
import app.sales.meltafen.promo.model.MeltafenPromoBannerDataModel
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel.MeltafenMajorPromoEventsDataModel
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel.MeltafenPromoEventGroupDataModel
import app.text.HtmlTextFormatter
import app.ui.countdown.ResourceCountdownTicker
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObveZaPresenterTest {

    private val calls = mutableListOf<String>()
    private var empty = true

    private inline fun <reified T> recording(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        calls += method.name
        if (method.returnType == Boolean::class.javaPrimitiveType) empty && method.name == "isEmpty" else null
    } as T

    private fun presenter(): ObveZaPresenter {
        val resources = RuntimeEnvironment.getApplication().resources
        val priceFormatter = PriceFormatter(resources, DefaultStoreConfig())
        return ObveZaPresenter(
            CarouselInteractor(object : ObveZaDataSource {}, recording<ObveZaScribeEvents>()), recording<ErrorHandler>(),
            priceFormatter, resources, BrickPaddingFactory(), DefaultStoreConfig(), ResourceCountdownTicker(resources),
            Schedulers.trampoline(), PriceModelMapper(priceFormatter),
            PriceViewFactory(recording<app.locale.LocaleManager>(), resources, priceFormatter,
                PriceTextFormatter(resources, HtmlTextFormatter(), priceFormatter)),
            CarouselPlaceholder()
        ).also { it.attachViewForTest() }
    }

    private lateinit var view: ObveZaView

    private fun ObveZaPresenter.attachViewForTest() {
        view = recording()
        // attachView's own calls (loading, initial load) are not what these tests look at.
        val field = ObveZaPresenter::class.java.getDeclaredField("view")
        field.isAccessible = true
        field.set(this, view)
    }

    private fun banner(position: Int) = MeltafenPromoBannerDataModel(1, "u$position", position, "b$position")

    @Test
    fun majorPromoBannersGoAtTheirPositionWithinTheListOrAfterEverything() {
        val presenter = presenter()
        calls.clear()
        presenter.showDataModels(
            listOf(
                MeltafenObveZaWelcomeDataModel("Hi", "there", 0),
                MeltafenMajorPromoEventsDataModel(
                    listOf(MeltafenPromoEventGroupDataModel("Group", emptyList())),
                    listOf(banner(0), banner(3), banner(12))
                ),
                MeltafenLegalTextDataModel("Legal", "body", "more", "t")
            )
        )
        assertEquals(
            listOf(
                "showContentView", "isEmpty", "addSponsoredDivider", "addWelcomeCard", "addMajorPromoEvents",
                "addSponsoredDivider", "addLegalText", "addSponsoredDivider", "topmostViewLoaded"
            ),
            calls
        )
    }

    @Test
    fun aViewAlreadyFilledOnlySwitchesToItsContent() {
        val presenter = presenter()
        empty = false
        calls.clear()
        presenter.showDataModels(listOf(MeltafenObveZaWelcomeDataModel("Hi", "there", 0)))
        assertEquals(listOf("showContentView", "isEmpty"), calls)
    }
}
