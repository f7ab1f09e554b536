package app.brand

import app.auth.CustomerStore
import app.brand.data.BrandLogoDataModel
import app.brivetec.model.BrandDataModel
import app.browse.model.KeywordRequest
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.network.cache.browse.BrowseCache
import app.notifications.api.NotificationMarker
import app.perf.metric.PerformanceScreen
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import com.eldaza.models.responses.WFDaltevel
import device.identity.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.page.TrackablePage
import java.lang.reflect.Proxy

/**
 * The brand page's page view (BrandTrackingPresenter): sent only once a brand is selected, with the
 * brand's id and template name and where the search that led to it was started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrandTrackingPresenterTest {

    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @Test
    fun theBrandPageViewWaitsForTheBrandAndNamesIt() {
        val scribe = ScribeDependencies(
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), DeviceIdentity(app, AppPreferences(app), app.resources),
            B2bScribeInfo(), object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
        )
        val tracker = BrandTrackingPresenter(fake<WfTrackingManager>(), TransactionToken("tx"),
            fake<TrackablePage> { if (it == "isNewPage") true else null }, scribe, fake<FeatureTogglesHelper>(), fake<BrowseCache>())
        val request = KeywordRequest("oakline").apply { searchIndex = 3 }

        tracker.handlePhpResponse(WFDaltevel(), request)
        assertNull(tracker.scribePageViewEventData)
        assertEquals(PerformanceScreen.BRANDUNKNOWNSCREEN, tracker.getTrackingSource())

        tracker.onBrandSelected(BrandDataModel("Oakline", 4.0, "SELECTION_LITE", null, null, BrandLogoDataModel(0, null),
            null, null, emptyList(), emptyList(), 42L))
        tracker.handlePhpResponse(WFDaltevel(), request)
        assertEquals(mapOf("caid" to "0", "MaID" to "42", "ClickLocation" to "TN_SEARCH_REG_AUTOCOMPLETE_3", "rtype" to "9",
            "brandTemplateType" to "BrandSelectionLite", "redir" to "oakline"), tracker.scribePageViewEventData)
        assertEquals(PerformanceScreen.BRANDSELECTIONLITE, tracker.getTrackingSource())
    }
}
