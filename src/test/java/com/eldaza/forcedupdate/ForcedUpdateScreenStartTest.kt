package com.eldaza.forcedupdate

import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding7.LoadingButtonBinding
import app.update.ui.UpdateType
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The forced and the soft update screens, started as the app starts (launcher intent, real
 * MainApplication) and shown through the activity's CyletraDeeplinkRouter.showForceUpdate, as
 * PelraRoSelector and SoftUpgradeDelegate ask for them.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateScreenStartTest {

    private fun showUpdateScreen(updateType: UpdateType, uri: Uri?): MainActivity {
        val activity = Launcher.launch().get() as MainActivity
        activity.showForceUpdate(activity, ForcedUpdateFragment.InitialStateDataModel(updateType, uri))
        ShadowLooper.idleMainLooper()
        // The screen's brick is in a RecyclerView, which makes its item views on layout.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return activity
    }

    private fun MainActivity.currentScreen() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun forcedUpdateScreenShowsItsDataBoundUpdateButton() {
        val activity = showUpdateScreen(UpdateType.HARD, null)

        assertTrue(activity.currentScreen() is ForcedUpdateFragment)
        val button = activity.findViewById<LoadingButtonComponent>(R.id.google_play_store_button)
        assertTrue(button.isShown)
        // The loading button's layout came in through its data binding (the foundational mapper).
        val buttonLayout = button.getChildAt(0)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(buttonLayout) is LoadingButtonBinding)
    }

    @Test
    fun softUpdateScreenShowsAndKeepsTheBackPress() {
        val activity = showUpdateScreen(UpdateType.SOFT, Uri.parse("eldaza://home"))

        assertTrue(activity.currentScreen() is ForcedUpdateFragment)
        assertTrue(activity.findViewById<View>(R.id.dismiss).isShown)
        // The update screen consumes the back press: it stays.
        activity.onBackPressed()
        assertTrue(activity.currentScreen() is ForcedUpdateFragment)
    }
}
