package app.registry.hub

import dagger.Lazy
import home.sections.model.SettingsSection
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The registry overview's interactor routes the overview's taps: a page link by what it names (curated collections,
 * shop by style, or any other page), a setting by its type, and nothing registry-bound without a registry.
 */
class OverviewInteractorTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf<Class<*>>(T::class.java)) { _, method, args ->
            if (method.declaringClass != Any::class.java) calls += method.name + (args?.toList() ?: emptyList<Any?>())
            null
        } as T

    private fun interactor(registryId: Int): OverviewInteractor =
        OverviewInteractor(recorder<RegistryCarouselView>(), recorder<RegistryTracker>(), Lazy { registryId }, Lazy { 77L }).apply {
            setRouter(recorder<RegistryDetailsView>())
            calls.clear()
        }

    @Test
    fun aPageLinkOpensWhatItNames() {
        val interactor = interactor(9104)
        interactor.navigateToUrl("https://shop.example/registry/curated-collections/shop-by-style")
        interactor.navigateToUrl("https://shop.example/registry/shop-by-style")
        interactor.navigateToUrl("https://shop.example/registry/faq")
        assertEquals(
            listOf("showStock[9104]", "setQuantity[9104]", "showImageUrl[https://shop.example/registry/faq]"),
            calls
        )
    }

    @Test
    fun withoutARegistryOnlyPlainPagesOpen() {
        val interactor = interactor(0)
        interactor.navigateToUrl("https://shop.example/registry/curated-collections")
        interactor.showDialog(SettingsSection.SettingType.RATING)
        interactor.showNoNetwork()
        assertEquals(listOf("showImageUrl[https://shop.example/registry/curated-collections]"), calls)
    }

    @Test
    fun settingsOpenTheirScreensAndAPrivateRegistrysShareOpensItsSettings() {
        val interactor = interactor(9104)
        interactor.showDialog(SettingsSection.SettingType.RATING)
        // No registry loaded yet counts as private: sharing opens the registry's settings instead.
        interactor.showDialog(SettingsSection.SettingType.URL)
        // The checklist gets the list's id, then the registry's.
        interactor.showNoNetwork()
        assertEquals(
            listOf(
                "showRating[9104]", "trackTap[RG_HUB_OPEN_GIFTSETTINGS]",
                "selectProduct[9104]", "trackTap[RG_HUB_OPEN_SETTINGS]",
                "showQuantity[77, 9104]", "trackTap[RG_HUB_OPEN_CHECKLIST]"
            ),
            calls
        )
    }
}
