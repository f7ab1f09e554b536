package com.eldaza.account

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.AccountPresenter
import app.account.MainScreenPresenter
import app.account.MyAccountPresenter
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.account.redesign.MyAccountFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The account tab, reached as the app starts (launcher intent, real MainApplication, stored
 * sign-in token so PelraRoSelector shows the tabbed main screen) and selected as the bottom
 * navigation selects it; no server answers.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountTabStartTest {

    /** Starts the app signed in and selects the account tab as the bottom navigation does; returns what the tab shows. */
    private fun openAccountTab(): Fragment? {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val main = Launcher.awaitScreen<TabbedMainFragment>(Launcher.launch().get() as MainActivity)

        main.setSelectedTab(4)
        shadowOf(Looper.getMainLooper()).idle()
        return main.childFragmentManager.findFragmentById(R.id.container)
    }

    @Test
    fun selectingTheAccountTabShowsTheAccountScreen() {
        val account = openAccountTab()
        assertTrue(account is MyAccountFragment)
        assertTrue(account!!.requireView().isShown)
        // Injected as the app injects it: the retained account presenter attached to the screen.
        val screen = account as MyAccountFragment
        assertTrue(screen.presenter is MainScreenPresenter)
        assertSame(screen.presenter, screen.retainedState.presenter)
        assertNotNull(screen.scribeTracker)
        // The rows the pushed view model gives are drawn: a section header, a row, and one of the
        // sign-out button and the sign-in footer, as the customer's login state says.
        val resources = screen.resources
        val root = screen.requireView()
        assertTrue(root.findViewById<TextView>(R.id.settings_header).let {
            it.isShown && it.text == resources.getString(R.string.account_settings_new)
        })
        assertTrue(root.showsText(resources.getString(R.string.account_privacy_and_terms)))
        assertTrue(root.showsText(resources.getString(R.string.account_sign_out)) !=
            root.showsText(resources.getString(R.string.account_sign_in_or_create_an_account)))
    }

    /** An update made while the account screen's interactor has no presenter reaches the presenter it gets next. */
    @Test
    fun anUpdateWithoutAPresenterReachesTheNextOne() {
        val screen = openAccountTab() as MyAccountFragment
        val interactor = MainScreenPresenter::class.java.getDeclaredField("interactor")
            .apply { isAccessible = true }.get(screen.presenter) as MyAccountPresenter
        val calls = mutableListOf<String>()
        val presenter = Proxy.newProxyInstance(AccountPresenter::class.java.classLoader, arrayOf(AccountPresenter::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as AccountPresenter

        interactor.setPresenter(null)
        interactor.updateDataModel(false)
        assertEquals(emptyList<String>(), calls)
        interactor.setPresenter(presenter)
        assertEquals(listOf("showLoadingSpinner"), calls)
    }

    @Test
    fun theWelcomeLinkSelectsTheAccountTabOfTheMainScreen() {
        val context = RuntimeEnvironment.getApplication()
        CustomerPreferences(context).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val controller = Launcher.launch()
        val main = Launcher.awaitScreen<TabbedMainFragment>(controller.get() as MainActivity)
        Launcher.awaitSettled()

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://account/welcome")).setClassName(context, MainActivity::class.java.name))
        Launcher.awaitSettled()
        assertTrue(main.childFragmentManager.findFragmentById(R.id.container) is MyAccountFragment)
    }

    /** On a cold start from the link (no screen shown before it) the main screen comes up on its account tab. */
    @Test
    fun theWelcomeLinkOnAColdStartShowsTheMainScreenOnTheAccountTab() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://account/welcome")).setClassName(context, MainActivity::class.java.name)
        val main = Launcher.awaitScreen<TabbedMainFragment>(Launcher.launch(link).get() as MainActivity)
        Launcher.awaitSettled()

        val account = main.childFragmentManager.findFragmentById(R.id.container)
        assertTrue(account is MyAccountFragment && account.requireView().isShown)
        assertEquals(R.id.action_account, main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
    }

    private fun View.showsText(text: String): Boolean = when {
        this is TextView -> isShown && this.text.toString() == text
        this is ViewGroup -> (0 until childCount).any { getChildAt(it).showsText(text) }
        else -> false
    }
}
