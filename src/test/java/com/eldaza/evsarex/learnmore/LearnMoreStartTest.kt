package com.eldaza.evsarex.learnmore

import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * The made-to-order guide (the custom upholstery's learn more), made by the component: it shows its heading and each
 * step of the stand-in's guide, its title and its detail. Its opener, the old product page's custom upholstery header
 * (`UpholsteryHeaderBrick`'s learn more, through the page interactor's `onTapAction`), is not in the build, so the
 * test opens the screen as that opener would, after the launch.
 */
@RunWith(RobolectricTestRunner::class)
class LearnMoreStartTest {

    @Test
    fun theGuideShowsTheShopsStepsOfAMadeToOrderPiece() {
        val activity = Launcher.launch().get() as MainActivity
        Launcher.awaitSettled()
        activity.pushContent(LearnMoreFragment())
        val guide = Launcher.awaitScreen<LearnMoreFragment>(activity)
        val steps = ShopServer.state.customProductGuide
        assertTrue(steps.isNotEmpty())
        val texts = listOf(activity.getString(R.string.evsarex_guide_header)) + steps.flatMap { listOf(it.title, it.detail) }
        val shown = Launcher.awaitShown(guide.requireView(), texts)
        assertTrue("$texts not all in $shown; requests: ${ShopServer.log}", shown.containsAll(texts))
    }
}
