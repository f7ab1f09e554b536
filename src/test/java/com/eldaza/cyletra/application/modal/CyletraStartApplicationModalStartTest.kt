package com.eldaza.cyletra.application.modal

import app.databinding26.brick.Brick2
import app.drawer.DrawerComponentFragment
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.category.CategoryFragment
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.eldaza.zenmetec.ZenmeTecFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The store card's application from the shop tab, as the user starts it: with the stand-in's toggle table turning the
 * card application on, the shop page's credit card link opens the application's start modal in the drawer, with its
 * texts and actions; its Cancel closes the drawer.
 */
@RunWith(RobolectricTestRunner::class)
class CyletraStartApplicationModalStartTest {

    private fun openTheCreditCardLink(activity: MainActivity) {
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()
        val shop = main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment
        val page = shop.childFragmentManager.fragments.single() as CategoryFragment
        val link = RuntimeEnvironment.getApplication().getString(R.string.category_eldaza_credit_card)
        page.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
            .filterIsInstance<ListItemViewModel>().single { it.primaryTextViewModel.text.toString() == link }
            .listItemClickListener.onClick(page.requireView())
    }

    private fun awaitModal(activity: MainActivity): CyletraStartApplicationModalFragment {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val drawer = activity.supportFragmentManager.findFragmentByTag(DrawerComponentFragment.TAG)
            drawer?.childFragmentManager?.fragments?.filterIsInstance<CyletraStartApplicationModalFragment>()?.firstOrNull()
                ?.takeIf { it.view != null }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the start modal was not shown: ${activity.supportFragmentManager.fragments}")
    }

    @Test
    fun theShopsCreditCardLinkOpensTheApplicationsStartModalAndCancelClosesIt() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        openTheCreditCardLink(activity)

        val modal = awaitModal(activity)
        val resources = activity.resources
        val store = resources.getString(R.string.app_name)
        val expected = listOf(
            resources.getString(R.string.cyletra_start_application_modal_text, store, store),
            resources.getString(R.string.cyletra_start_application_modal_apply_now),
            resources.getString(R.string.cyletra_start_application_modal_cancel))
        val shown = Launcher.awaitShown(modal.requireView(), expected)
        assertTrue(shown.toString(), shown.containsAll(expected))

        fun cancel(view: android.view.View): List<ActionTextComponent> = when (view) {
            is ActionTextComponent -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { cancel(view.getChildAt(it)) }
            else -> emptyList()
        }
        cancel(modal.requireView()).single().performClick()
        Launcher.awaitSettled()
        assertNull(activity.supportFragmentManager.findFragmentByTag(DrawerComponentFragment.TAG))
    }
}
