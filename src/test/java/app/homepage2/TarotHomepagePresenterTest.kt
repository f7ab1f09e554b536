package app.homepage2

import android.app.Application
import app.auth.CustomerStore
import app.cards.model.ContractBannerDataModel
import app.cards.model.FlexGridCardDataModel
import app.cards.model.HomepageMultimediaWithCtaLinkDataModel
import app.cards.model.JalreMexDataModel
import app.cards.model.ListLinkDataModel
import app.cards.model.WelcomeBackDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.features.StoreFeatureProvider
import app.homepage.HomepageItemFactory
import app.locale.CustomerIdRepository
import app.locale.LocaleManagerImpl
import app.notifications.api.NotificationMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.price.component.PriceTextFormatter
import app.price.component.PriceViewFactory
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.tracking.TransactionToken
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import app.ui.countdown.CountdownTicker
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentCenteredComponent
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponent
import com.eldaza.homepageuicomponents.homepagecontent.HomepageContentComponentLegacy
import com.eldaza.models.responses.graphql.JalreMex
import d.a.buildinfo.BuildInfo
import device.identity.DeviceIdentity
import homepage.models.HomepageModule
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The homepage presenter's rows: one or more per card in order, section headers above their
 * sections; the flex grid's and the shop-the-look section's forms; photo tags reaching the sections
 * it keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TarotHomepagePresenterTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** An interface whose calls are recorded by name, with the first argument's class. */
    private inline fun <reified T> fake(calls: MutableList<String> = mutableListOf(), crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.firstOrNull()?.let { "(" + it.javaClass.name.substringAfterLast('.') + ")" } ?: "")
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val view = mutableListOf<String>()

    private fun presenter(lsrbStore: Boolean = false, legacyStore: Boolean = false): TarotHomepagePresenter {
        val noFeatures = fake<StoreFeatureProvider>()
        val prices = PriceFormatter(app.resources, noFeatures)
        val store = fake<StoreConfig> {
            when (it) {
                "isLuxuryOrSpecialtyRetailBrandStore" -> lsrbStore
                "isLegacyLsrbStore" -> legacyStore
                else -> null
            }
        }
        val scribe = ScribeDependencies(
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), DeviceIdentity(app, AppPreferences(app), app.resources),
            B2bScribeInfo(), object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
        )
        val priceViews = PriceViewFactory(
            LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo()),
            app.resources, prices, PriceTextFormatter(app.resources, HtmlTextFormatter(), prices)
        )
        return TarotHomepagePresenter(
            fake<HomepageContentView>(), fake<TarotCardContentView>(), app.resources, prices, TransactionToken("tx"),
            fake<CountdownTicker>(), store, HomepageItemFactory(priceViews), DeviceIdentity(app, AppPreferences(app), app.resources),
            PriceModelMapper(prices), priceViews, Schedulers.trampoline(), Schedulers.trampoline(), fake<FeatureTogglesHelper>(), scribe
        ).apply { attachView(fake<HomepageContentView2>(view), fake<HomepageScreenView>()) }
    }

    private val module = HomepageModule()
    private fun item(title: String) = HomepageMultimediaWithCtaLinkDataModel("k", "", "1", "", title, "/$title", 1f)
    private fun flexGrid(forcedOnPhone: Boolean, alignment: String = "") =
        FlexGridCardDataModel("flex_grid_card", alignment, forcedOnPhone, false, listOf(item("a"), item("b")), module, "")
    private fun shopTheLook() = JalreMexDataModel("shop_the_look_room_ideas", "k", "", emptyList(), module, "", "", "Looks", "/looks")

    @Test
    fun cardsBecomeRowsInOrderWithHeadersAboveTheirSections() {
        val presenter = presenter()
        view.clear()
        presenter.showItems(listOf(
            ContractBannerDataModel("promo_banner_contract_purchasing", "k", module),
            ListLinkDataModel("list", "k", "See all", emptyList(), module, "", "", "Links", "/links"),
            WelcomeBackDataModel("app_welcome_card", "", "", emptyList(), module, "", "", "")
        ))
        assertEquals(listOf("clean", "addContractsBannerLayout(ContractsBannerItem)", "addCardHeaderGraphQL(SectionHeaderViewModel)",
            "addListLink(ProductItemsMapper)", "addWelcomeBackBrick(TextComponent\$TextViewModel)", "update"), view)

        view.clear()
        presenter.showItems(emptyList())
        assertEquals(listOf("clean"), view)
    }

    @Test
    fun flexGridIsTheForcedCarouselElseLegacyRowsWithoutForYouElseCentredOrDefaultRows() {
        val presenter = presenter()
        view.clear()
        presenter.showItems(listOf(flexGrid(forcedOnPhone = true)))
        presenter.showItems(listOf(flexGrid(forcedOnPhone = false)))
        presenter.setBannerVisible(true)
        presenter.showItems(listOf(flexGrid(forcedOnPhone = false, alignment = "center")))
        presenter.showItems(listOf(flexGrid(forcedOnPhone = false, alignment = "left")))
        assertEquals(listOf(
            "clean", "addFlexGridCard(EventListMapper)", "update",
            "clean", "addHomepageContentLegacy($LEGACY)", "addHomepageContentLegacy($LEGACY)", "update",
            "clean", "addHomepageContent($CENTRED)", "addHomepageContent($CENTRED)", "update",
            "clean", "addHomepageContent($DEFAULT)", "addHomepageContent($DEFAULT)", "update"
        ), view)
    }

    @Test
    fun shopTheLookSectionFollowsForYouAndTheStoreAndPhotosReachTheKeptSections() {
        presenter(lsrbStore = true).run {
            view.clear()
            setBannerVisible(true)
            showItems(listOf(shopTheLook()))
            setBannerVisible(false)
            showItems(listOf(shopTheLook()))
            showJalreMexPhotos(arrayListOf(JalreMex.JalreMexPhoto()))
        }
        presenter(legacyStore = true).run { showItems(listOf(shopTheLook())); showJalreMexPhotos(arrayListOf()) }
        assertEquals(listOf(
            "clean", "addJalreMexCarouselGraphQLLsrb(JalreMexSection)", "update",
            "clean", "addJalreMexCarouselGraphQL(JalreMexCardModel)", "update",
            "updateDefaultJalreMexCarouselGraphQL(ArrayList)", "updateJalreMexCarouselGraphQLLsrb(ArrayList)",
            "clean", "addJalreMexCarouselGraphQLLsrbLegacy(LegacyJalreMexSection)", "update"
        ), view)
    }

    private companion object {
        val LEGACY = HomepageContentComponentLegacy.ViewModel::class.java.name.substringAfterLast('.')
        val CENTRED = HomepageContentCenteredComponent.ViewModel::class.java.name.substringAfterLast('.')
        val DEFAULT = HomepageContentComponent.ViewModel::class.java.name.substringAfterLast('.')
    }
}
