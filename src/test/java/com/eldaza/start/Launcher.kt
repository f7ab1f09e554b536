package com.eldaza.start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.jossandmain.R
import io.reactivex.subjects.PublishSubject
import com.eldaza.eldaza.common.MainApplication
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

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
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /**
     * Gives the app's toggles repository the toggles a fetch would leave in it (the test has no
     * server to fetch them from; the app asks for them as its activity is created): a start waits
     * for them before it routes.
     */
    fun deliverFeatureToggles(toggles: Map<String, Boolean> = emptyMap()) {
        val component = requireNotNull(MainApplication.appComponent)
        val provider = component.javaClass.getDeclaredField("provideFeatureToggleRepositoryProvider").apply { isAccessible = true }
        val repository = (provider.get(component) as Provider<*>).get()
        repository.javaClass.getDeclaredField("memoryCachedToggles").apply { isAccessible = true }.set(repository, toggles)
        @Suppress("UNCHECKED_CAST")
        val updates = repository.javaClass.getDeclaredField("featureToggleUpdates").apply { isAccessible = true }
            .get(repository) as PublishSubject<Long>
        updates.onNext(0L)
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent = launcherIntent()): ActivityController<Activity> {
        installProviders()
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /**
     * Runs the main looper until the activity's screen container holds a [T] (the start routes once
     * the toggles, read on other threads, arrive) and returns it; fails after ten seconds.
     */
    inline fun <reified T : Fragment> awaitScreen(activity: FragmentActivity): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? T)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${T::class.java.simpleName} not shown: ${activity.supportFragmentManager.fragments}")
    }
}
