package com.eldaza.debugoptions.deeplinks

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.card.link.LinkCard
import app.databinding26.brick.Brick2
import app.databinding3.BindingVariables
import app.entity.mapping.click.StoredDeeplinkViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.debugoptions.deeplinks.stored.StoredDeeplinksFragment
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The debug menu's deeplinks row, from the app's start on the configuration deeplink: the deeplink
 * screen opens the typed deeplink and stores it, and its stored deeplinks list shows it beside the
 * app's sample deeplinks; a stored row, tapped, is back on the deeplink screen, which opens it.
 */
@RunWith(RobolectricTestRunner::class)
class DebugDeeplinkStartTest {

    private inline fun <reified T : Fragment> FragmentActivity.await(until: (T) -> Boolean = { true }): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as? T)?.takeIf { it.view != null && until(it) }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${T::class.java.simpleName} not shown: ${supportFragmentManager.fragments}")
    }

    private fun StoredDeeplinksFragment.rows() = dataManager.bricks.mapNotNull {
        ((it as? Brick2)?.getBindingVariable(BindingVariables.viewModel) as? StoredDeeplinkViewModel)?.text?.text
    }

    private fun isStored(context: Context, url: String): Boolean {
        val file = context.getDatabasePath("deep_links").takeIf { it.exists() } ?: return false
        // Room makes the file before its table: until the table stands, nothing is stored.
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf("deep_link")).use { it.moveToFirst() && it.getInt(0) > 0 } &&
                db.rawQuery("SELECT COUNT(*) FROM deep_link WHERE url = ?", arrayOf(url)).use { it.moveToFirst() && it.getInt(0) > 0 }
        }
    }

    @Test
    fun theTypedDeeplinkOpensAndIsStored() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val menu = activity.await<DebugOptionsFragment>()
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        rows.filterIsInstance<LinkCard>().single { it.text == "Deeplinks" }.onClick(menu.requireView())

        val screen = activity.await<DebugDeeplinkFragment> { it.binding?.viewModel != null }
        val typed = "eldaza://keyword?keyword=lamp"
        screen.binding!!.viewModel!!.urlInput.apply { text = typed; onChange(typed) }
        val application = shadowOf(context)
        while (application.nextStartedActivity != null) Unit
        screen.binding!!.viewModel!!.goToDeeplinkButton.onClick(screen.requireView())
        val opened = application.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(typed, opened?.dataString)
        // The insert runs on the io scheduler; a user's next tap comes after it has finished.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && !isStored(context, typed)) Thread.sleep(20)

        screen.binding!!.viewModel!!.loadDeeplinkButton.onClick(screen.requireView())
        val stored = activity.await<StoredDeeplinksFragment> { it.rows().contains("url = $typed") }
        assertTrue("rows: ${stored.rows()}", stored.rows().containsAll(listOf("url = $typed", "url = eldaza://home")))

        val home = "eldaza://home"
        stored.dataManager.bricks.mapNotNull { (it as? Brick2)?.getBindingVariable(BindingVariables.viewModel) as? StoredDeeplinkViewModel }
            .single { it.text.text == "url = $home" }.clickListener.onClick(stored.requireView())
        val chosen = activity.await<DebugDeeplinkFragment> { it.binding?.viewModel?.urlInput?.text == home }
        chosen.binding!!.viewModel!!.goToDeeplinkButton.onClick(chosen.requireView())
        assertEquals(home, application.nextStartedActivity?.dataString)
    }
}
