package app.basket.injection

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.cart.dialog.CreateSnackbarConfig
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls
import app.deeplink2.DeepLinkConfig
import app.dialogs.IndustryFragment
import app.home.bottomnav.BottomNavigationHelper
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.navigation.CommerceNavigator
import app.network.Environment2
import app.notifications.NotificationSettings
import app.notifications.push.preferences.PushPreferences
import app.search.SearchListener
import app.tracking.TransactionToken
import app.notifications.dialog.PushNotificationDialog
import app.tracking.WfTrackingManager
import com.eldaza.eldaza.common.views.WFButton
import com.eldaza.main.TabbedMainFragment
import org.robolectric.Robolectric
import app.ui.res.ResourceIds
import com.eldaza.search.SearchFragment
import d.a.buildinfo.BuildConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The tabbed main screen's router: where each of its calls leads through the shim's commerce
 * navigation and the fragment manager, and the conditions on the industry prompt, the favorites
 * snackbar and the push opt-in prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabbedMainRouterTest {

    /** An interface whose calls are recorded by name and arguments and go to [answer]. */
    private inline fun <reified T> fake(calls: MutableList<String> = mutableListOf(), crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += method.name + arguments.joinToString(prefix = "(", postfix = ")")
            answer(method.name, arguments) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    private lateinit var app: Application
    private val navigation = mutableListOf<String>()
    private val shown = mutableListOf<Any?>()
    private var northAmerica = true
    private val fragment = TabbedMainFragment()
    private lateinit var bottomNavigation: BottomNavigationHelper
    private lateinit var router: TabbedMainRouter

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        fragment.eldazaFragmentManager = fake<EldazaFragmentManager> { name, args ->
            when (name) {
                "showTitle" -> navigation += "title:${args[0]}"
                "attachContent", "showDialogCallback", "showSnackbar" -> shown += args[0]
            }
            null
        }
        // The shim is the app's navigation: its screen and commerce sides in one object.
        val shim = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TabbedMainShim::class.java, CommerceNavigator::class.java)) { _, method, args ->
            navigation += method.name + (args ?: emptyArray()).drop(1).joinToString(prefix = "(", postfix = ")")
            null
        } as TabbedMainShim
        bottomNavigation = BottomNavigationHelper(app.resources)
        val notifications = object : NotificationSettings(app, fake<Environment2>(), fake<BuildConfigProvider>(), PushPreferences(app),
            app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            override fun shouldShowOptInReminder() = true
        }
        val deeplinks = DeeplinkUrls(object : DeepLinkConfig {
            override val appName = "eldaza"
            override val scheme1 = "eldaza"
            override val scheme2 = "eldaza2"
        })
        router = TabbedMainRouter(fragment, app.resources, bottomNavigation, notifications, fake<EmptyMarker>(),
            fake<LocaleManager> { name, _ -> if (name == "isNorthAmerica") northAmerica else null }, shim, TransactionToken("tx"), deeplinks)
    }

    @Test
    fun commerceCallsGoThroughTheShimsNavigation() {
        val afterLogin = fake<EmailChangeListener>()
        router.showItems(afterLogin)
        router.showSearchSuggestion(null)
        router.showSearchSuggestion("ann@example.com")
        router.resetScroll()
        router.showCountBadge("lamp", 3, true, "img")
        router.showHeader("eldaza://sales")
        assertEquals(listOf("openEmailLogin(${afterLogin})", "openCart()", "openCartWithLocation(ann@example.com)",
            "showFundedReview(tx)", "openSearch(lamp, 3, true, img)", "title:eldaza://sales"), navigation)
    }

    @Test
    fun searchOpensWithTheKeywordAndTheListener() {
        val listener = fake<SearchListener>()
        router.showWarehouseInfo("sofa", listener)
        val search = shown.single() as SearchFragment
        assertEquals("sofa", search.arguments!!.getString("initial"))
        assertTrue(search.searchListener === listener)
    }

    @Test
    fun promptsAppearOnlyWhenTheirConditionsHold() {
        // The industry prompt is for North America only.
        router.hideSearchBox()
        assertTrue(shown.single() is IndustryFragment)
        shown.clear()
        northAmerica = false
        router.hideSearchBox()
        assertTrue(shown.isEmpty())

        // No message, no snackbar; with one, its action opens the favorites list.
        router.trackSearchEvent("img", "", "Living room", "c1", 9L, "SKU1")
        assertTrue(shown.isEmpty())
        router.trackSearchEvent("img", "Added to Living room", "Living room", "c1", 9L, "SKU1")
        val snackbar = shown.single() as CreateSnackbarConfig
        assertEquals("Added to Living room", snackbar.message)
        snackbar.action()
        assertTrue(navigation.single().startsWith("title:") && navigation.single().contains("listId=9"))

        // The push opt-in is not offered off the sales tab, nor while the reminder is still due.
        shown.clear()
        router.showEmptyState()
        bottomNavigation.currentSelectedBottomBarIndex = 2
        router.showEmptyState()
        assertTrue(shown.isEmpty())
    }

    @Test
    fun pushOptInDialogRecordsTheAnswerAndCloses() {
        var enabled = false
        var stamps = 0
        val notifications = object : NotificationSettings(app, fake<Environment2>(), fake<BuildConfigProvider>(), PushPreferences(app),
            app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            override fun isNotificationEnabled() = enabled
            override fun updateLastUpdatedTime() {
                stamps++
            }
        }
        val tracking = mutableListOf<String>()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        fun answer(buttonId: Int): PushNotificationDialog =
            PushNotificationDialog(activity, "Stay up to date?", "tx", notifications, fake<WfTrackingManager>(tracking)).also {
                it.show()
                it.findViewById<WFButton>(buttonId)!!.performClick()
            }

        // Accepting while notifications are off stamps the time before and after tracking.
        val accepted = answer(ResourceIds.push_notification_yes)
        assertEquals(2, stamps)
        assertEquals("trackEventWithPayload(PushModalAcceptTap, Tap, PushNotificationDialog, {context=messaging}, tx)", tracking.single())
        assertTrue(!accepted.isShowing)

        // Accepting with notifications on stamps once; declining stamps twice.
        stamps = 0
        enabled = true
        answer(ResourceIds.push_notification_yes)
        assertEquals(1, stamps)
        stamps = 0
        answer(ResourceIds.push_notification_no)
        assertEquals(2, stamps)
        assertTrue(tracking.last().startsWith("trackEventWithPayload(PushModalDeclineTap"))
    }
}
