package com.eldaza.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.http.ApiClient
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.jossandmain.R
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/** Starts the app the way the launcher does: the manifest's MAIN/LAUNCHER intent, resolved by the package manager. */
object Launcher {

    fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        return requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
            "the manifest names no launcher activity"
        }
    }

    /**
     * The manifest's content providers, which the platform creates as the process starts (the
     * process lifecycle's among them) and Robolectric leaves out.
     */
    @Suppress("UNCHECKED_CAST")
    private fun installProviders() {
        val context = RuntimeEnvironment.getApplication()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /**
     * Sets entries of the shop server stand-in's toggle table, which the app's toggle fetch reads as it starts (the
     * others keep the values of the stand-in's data file).
     */
    fun serverToggles(toggles: Map<String, Boolean>) {
        ShopServer.state.toggles.putAll(toggles)
    }

    /**
     * Runs the main looper until it has been idle, and the shop server stand-in without a request in hand, for a
     * second (a slow machine may take a while to send the next request); at most [millis]. Its clock moves a frame
     * each round, as a device's would, so that what the app posts with a delay (a debounce, a rebind) runs too.
     */
    fun awaitSettled(millis: Long = 15_000) {
        val deadline = System.currentTimeMillis() + millis
        var quietRounds = 0
        while (System.currentTimeMillis() < deadline && quietRounds < 10) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            quietRounds = if (ShopServer.isIdle() && ShadowLooper.getShadowMainLooper().isIdle) quietRounds + 1 else 0
            Thread.sleep(100)
        }
    }

    /** The texts of the text views shown under [view], in layout order. */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the main looper, its clock moving a frame at a time so that views lay out, until [view] shows every one of
     * [texts] (the answers of the shop server's stand-in arrive on other threads); at most thirty seconds. Returns the
     * texts shown then.
     */
    fun awaitShown(view: View, texts: Collection<String>): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var shown = shownTexts(view)
        while (!shown.containsAll(texts) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            shown = shownTexts(view)
        }
        return shown
    }

    /**
     * Waits, at most ten seconds, until [MainApplication] has registered its activity workers, which it does from a
     * thread of their own as it starts (the feature toggles are fetched as the first activity is created); on a
     * device the launcher's activity comes up long after that.
     */
    private fun awaitActivityWorkers() {
        val application = RuntimeEnvironment.getApplication() as? MainApplication ?: return
        val registered = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
            .get(application) as List<*>
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            if (synchronized(registered) { registered.containsAll(application.activityWorkers) }) return
            Thread.sleep(10)
        }
        throw AssertionError("the application's activity workers were not registered")
    }

    /** The component and shop client of the app that the last [launch] started. */
    private var lastComponent: Any? = null
    private var lastClient: OkHttpClient? = null

    /**
     * Cancels the calls that the app of an earlier test still makes, so that none of them runs on into the next test
     * (README, "Build and test").
     */
    private fun cancelEarlierAppCalls() {
        if (MainApplication.appComponent !== lastComponent) lastClient?.dispatcher()?.cancelAll()
    }

    /** Keeps the started app's component and shop client for [cancelEarlierAppCalls]. */
    private fun keepAppClient() {
        val component = MainApplication.appComponent ?: return
        val apiClient = component.javaClass.getDeclaredField("provideApiClientProvider").apply { isAccessible = true }
            .get(component) as Provider<*>
        lastComponent = component
        lastClient = (apiClient.get() as ApiClient).okHttpClient
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent = launcherIntent()): ActivityController<Activity> {
        cancelEarlierAppCalls()
        installProviders()
        awaitActivityWorkers()
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().also { keepAppClient() }
    }

    /**
     * Runs the main looper, its clock moving a frame at a time, until the activity's screen container holds a [T]
     * (the start routes once the toggles, fetched from the shop server's stand-in, arrive) and returns it; fails after
     * thirty seconds.
     */
    inline fun <reified T : Fragment> awaitScreen(activity: FragmentActivity): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? T)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${T::class.java.simpleName} not shown: ${activity.supportFragmentManager.fragments}; requests: ${ShopServer.log}")
    }

    /** The texts the activity's window shows, in view-tree order, once laid out at a phone's size (1080 x 1920). */
    fun shownTexts(activity: Activity): List<String> {
        val root = activity.window.decorView
        // A list told of its items while the host lost its layout request (seen with my orders' header, now and then in
        // a long run) holds them with no rows and no request: ask it again, as the notification would have.
        fun unlaid(view: View): List<RecyclerView> = when {
            view is RecyclerView && (view.adapter?.itemCount ?: 0) > 0 && view.childCount == 0 -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { unlaid(view.getChildAt(it)) }
            else -> emptyList()
        }
        unlaid(root).forEach { it.requestLayout() }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        fun walk(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root)
    }
}
