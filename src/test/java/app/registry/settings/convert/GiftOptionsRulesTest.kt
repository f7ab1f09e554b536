package app.registry.settings.convert

import android.app.Application
import app.di.ServiceLocator
import app.featuretoggles.FeatureTogglesHelper
import app.modal.sheet.ModalSheetFragment
import app.network.NetworkConfig2
import app.registry.settings.RegistrySettingsService
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse
import com.eldaza.registry.settings.network.RegistrySettingsRequests
import com.eldaza.registry.settings.network.RegistrySettingsUpdateGraphQLResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The gift options' load and save, through the settings service over recorded requests: the loaded registry's gift
 * card and shipping settings reach the presenter (the details query names gift cards showGiftCard), a save sends the
 * toggles' states as the update's details and closes the screen only once the update answers, an answer with errors
 * keeps it open, and with no registry nothing is asked or sent. While the flexible shipping toggle is hidden, a save
 * keeps the registry's stored shipping setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftOptionsRulesTest {

    private val gson = Gson()
    private val heard = mutableListOf<String>()
    private var controlledShipping = false
    private var updateAnswer = """{"data":{"customer":{"registry":{"update":{"id":9104,"giftCardEnabled":false}}}}}"""

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private val requests = proxy(RegistrySettingsRequests::class.java) { name, args ->
        when (name) {
            "fetchRegistrySettings" -> Observable.just(WFResponse(gson.fromJson(
                """{"data":{"registry":{"registries":[{"id":9104,"showGiftCard":true,"isControlledShippingEnabled":$controlledShipping}]}}}""",
                RegistrySettingsDetailsGraphQLResponse::class.java)))
            "updateRegistrySettings" -> {
                val variables = JsonParser.parseString(gson.toJsonTree(args!![1]).asJsonObject.get("variables").asString).asJsonObject
                heard += "update(${args[0]},${variables.get("registryId")},${variables.getAsJsonObject("input").get("details")})"
                Observable.just(WFResponse(gson.fromJson(updateAnswer, RegistrySettingsUpdateGraphQLResponse::class.java)))
            }
            else -> throw AssertionError(name)
        }
    }

    private fun interactor(registryId: Int): RegistrySettingsInteractorImpl {
        val config = proxy(NetworkConfig2::class.java) { name, _ -> if (name == "getHost") "http://shop.test" else null }
        val service = RegistrySettingsService(TransactionToken("tx-1"), object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }, config)
        val tracker = proxy(RegistrySettingsTracker::class.java) { _, _ -> null }
        return RegistrySettingsInteractorImpl(tracker, service, { registryId }, Schedulers.trampoline(),
            Schedulers.trampoline(), RuntimeEnvironment.getApplication().resources).apply {
            setPresenter(proxy(RegistrySettingsPresenter::class.java) { name, args ->
                if (name == "startSetView") heard += "settings(giftCard=${args!![0]},flexShipping=${args[1]})"
                null
            })
            setRouter(object : RegistrySettingsRouter {
                override fun goBack() { heard += "closed" }
                override fun showBottomSheet(viperModalSheetFragment: ModalSheetFragment) { heard += "sheet" }
            })
        }
    }

    @Test
    fun loadAndSaveTheRegistrysGiftOptions() {
        val options = interactor(9104)
        options.loadSettings()
        options.saveShippingSettings(giftCard = false, flexShipping = true)
        updateAnswer = """{"errors":[{"message":"not yours"}]}"""
        options.saveShippingSettings(giftCard = true, flexShipping = true)

        assertEquals(listOf(
            "settings(giftCard=true,flexShipping=false)",
            "update(http://shop.test/graphql,9104,{\"isControlledShippingEnabled\":true,\"showGiftCard\":false})",
            "closed",
            "update(http://shop.test/graphql,9104,{\"isControlledShippingEnabled\":true,\"showGiftCard\":true})",
        ), heard)
    }

    @Test
    fun aSaveWithTheShippingToggleHiddenKeepsTheStoredSetting() {
        controlledShipping = true
        val options = interactor(9104)
        val toggles = proxy(FeatureTogglesHelper::class.java) { _, _ -> Observable.just(false) }
        val presenter = RegistrySettingsPresenterImpl(proxy(RegistrySettingsTracker::class.java) { _, _ -> null }, options,
            RuntimeEnvironment.getApplication().resources, toggles)
        presenter.attachView(proxy(RegistrySettingsView::class.java) { name, _ -> if (name == "isEmpty") true else null }, null)
        presenter.saveSettings()
        assertEquals(listOf("update(http://shop.test/graphql,9104,{\"isControlledShippingEnabled\":true,\"showGiftCard\":true})"), heard)
    }

    @Test
    fun withNoRegistryNothingIsAskedOrSent() {
        val options = interactor(0)
        options.loadSettings()
        options.saveShippingSettings(giftCard = true, flexShipping = false)
        assertEquals(emptyList<String>(), heard)
    }
}
