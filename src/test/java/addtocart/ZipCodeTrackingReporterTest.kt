package addtocart

import app.ar.ArFeatureChecker
import app.ar.support.ArSupportChecker
import app.cart.model.AddToCartDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.libra.LibraRepository
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProduct3DInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Add-to-cart tracking: an empty event name sends nothing, a failure carries the "3dmodel" flag
 * (AR supported and an approved 3D model), a login-before-add sets the screen name and sends the
 * event with the SKU and category.
 */
class ZipCodeTrackingReporterTest {

    private val events = mutableListOf<List<Any?>>()
    private var trackingName: String? = null
    private var arSupported = true

    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private val reporter = ZipCodeTrackingReporter(
        stub<WfTrackingManager> { name, args ->
            when (name) {
                "trackEventWithPayload" -> events += args!!.toList()
                "setTrackingName" -> trackingName = args!![0] as String?
            }
            null
        },
        ArFeatureChecker(
            stub<ArSupportChecker> { _, _ -> arSupported },
            stub<LibraRepository>(),
            stub<FeatureTogglesHelper>()
        )
    )

    private fun model(with3dModel: Boolean) = AddToCartDataModel(WFProduct().apply {
        sku = "SKU1"
        product3dInfo = WFProduct3DInfo().apply { hasApproved3dModelForDevice = with3dModel }
    })

    @Test
    fun failureEventsAndTheirThreeDFlag() {
        reporter.trackAddFailure(model(true), AddToCartTrackingData("txn", ""))
        assertEquals(0, events.size)

        reporter.trackAddFailure(model(true), AddToCartTrackingData("txn", "ATC"))
        arSupported = false
        reporter.trackAddFailure(model(true), AddToCartTrackingData("txn", "ATC"))
        arSupported = true
        reporter.trackAddFailure(model(false), AddToCartTrackingData("txn", "ATC"))

        assertEquals(listOf("1", "0", "0"), events.map { (it[3] as Map<*, *>)["3dmodel"] })
        assertEquals(TrackingAction.FAILURE, events[0][1])
        assertEquals("txn", events[0][4])
    }

    @Test
    fun loginBeforeAddSetsTheScreenAndSendsSkuAndCategory() {
        reporter.trackLoginBeforeAdd(model(false), AddToCartTrackingData("txn", "ATC"))
        assertEquals("LoginBeforeAddToBasket", trackingName)
        assertEquals("LoginBeforeAddToBasket", events.single()[0])
        val payload = events.single()[3] as Map<*, *>
        assertEquals("SKU1", payload["sku"])
        assertEquals("0", payload["mkcid"])
    }
}
