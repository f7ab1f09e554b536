package com.eldaza.forcedupdate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding7.LoadingButtonBinding
import app.featuretoggles.FeatureToggleKey
import app.update.ui.UpdateType
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowLooper

/**
 * The forced and the soft update screens, started as the app starts (launcher intent, real
 * MainApplication) and shown through the activity's CyletraDeeplinkRouter.showForceUpdate: the soft
 * one as PelraRoSelector's launch check finds a soft upgrade due (SoftUpgradeDelegate); the forced
 * one, which nothing in the app asks for yet, through that method.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateScreenStartTest {

    private fun showUpdateScreen(updateType: UpdateType, uri: Uri?): MainActivity {
        val activity = Launcher.launch().get() as MainActivity
        // The start routes first (its first screen would otherwise replace the update screen).
        Launcher.awaitSettled()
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
    fun launchWithASoftUpgradeDueShowsTheSoftUpdateScreen() {
        // Soft upgrade on, not yet shown, on wifi: SoftUpgradeDelegate's check holds.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_SOFT_UPGRADE.toString() to true))
        val activity = Launcher.launch().get() as MainActivity

        Launcher.awaitScreen<ForcedUpdateFragment>(activity)
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertTrue(activity.findViewById<View>(R.id.dismiss).isShown)
        // The update screen consumes the back press: it stays.
        activity.onBackPressed()
        assertTrue(activity.currentScreen() is ForcedUpdateFragment)
    }
}
