package app.scribe.watchdog

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import app.featuretoggles.FeatureToggleKey
import com.eldaza.category.v2.CategoryRedesignFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * Scribe's watchdog from the start: a category page opened by its link tracks its new page through its chained page
 * tracker, and Scribe's sender, handed the event, schedules the watchdog's periodic work through WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class ScribeWatchdogStartTest {

    @Test
    fun aTrackedPageSchedulesTheWatchdogsWork() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_CATEGORY_APP_REDESIGN.toString() to true))
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://category/${ShopServer.state.rootCategory.id}")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitScreen<CategoryRedesignFragment>(activity)
        Launcher.awaitSettled()

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("sendScribeEvents").get()
        assertEquals(work.toString(), listOf(setOf("com.eldaza.scribe.android.watchdog.ScribeWatchdogWorker", "ScribeWatchdog")), work.map { it.tags })
    }
}
