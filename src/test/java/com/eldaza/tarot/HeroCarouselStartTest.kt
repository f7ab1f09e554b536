package com.eldaza.tarot

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.auth.LoginState
import app.belvivia.CmsBannerBrick
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.home.widgets.ImageSliderItemViewModel
import app.homepage3.JalvoRia
import app.permission.primer.CustomerPreferences
import com.eldaza.eldaza.common.views.CirclePageIndicator
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The home tab's hero carousel, reached as the app starts signed in with the homepage GraphQL
 * toggle off: the stand-in's image banner of its running sales becomes one slide each, in the
 * banner brick, the first shown in its sale's colour, with a circle for each page under them.
 */
@RunWith(RobolectricTestRunner::class)
class HeroCarouselStartTest {

    @Test
    fun theImageBannerOfTheRunningSalesShowsAsTheHeroCarousel() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        val home = main.childFragmentManager.findFragmentById(R.id.container) as TarotFragment
        main.loginStateProvider.setLoginState(LoginState(isLoggedIn = true))
        Launcher.awaitSettled()

        val running = ShopServer.state.sales.filter { it.startsInHours <= 0 && it.endsInHours > 0 }
        val hero = home.dataManager.bricks.filterIsInstance<CmsBannerBrick>().single()
        val slides = hero.dataManager.bricks.map { (it as Brick2).getBindingVariable(JalvoRia.viewModel) as ImageSliderItemViewModel }
        assertEquals(running.map { it.id.toString() }, slides.map { it.getLabel() })
        assertEquals(running.map { Color.parseColor(it.color) }, slides.map { it.getBackgroundColor() })
        assertEquals(running.map { "https://www.eldaza.example/daily-sales/event?event_id=${it.id}" }, slides.map { it.dataModel.link })

        val pages = activity.findViewById<RecyclerView>(R.id.home_banner_recycler_view)
        assertEquals(running.size, pages.adapter!!.itemCount)
        val shown = pages.getChildAt(0)
        assertEquals(running.first().id.toString(), shown.contentDescription)
        assertEquals(Color.parseColor(running.first().color), (shown.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, activity.findViewById<CirclePageIndicator>(R.id.cms_pager_indicator).visibility)
    }
}
