package app.modal.sheet

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.registry.landing.RegistryLandingFragment
import com.eldaza.reviews.ReviewsStart.await
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The modal sheet from the start: on the registry landing that the signed-in customer opens by its link, a reason to
 * register with an explanation opens it with the reason's title and text, and its Got It closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ModalSheetStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun <T : android.view.View> find(view: android.view.View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun aReasonToRegisterOpensItsExplanationInTheModalSheet() {
        ListsStart.signIn()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://registry/landing")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()
        val landing = activity.allFragments().filterIsInstance<RegistryLandingFragment>().single().requireView()
        Launcher.awaitShown(landing, listOf("Create Registry"))

        // The reason's row, scrolled into view.
        val reason = context.getString(R.string.registry_landing_discount_text)
        val rows = find(landing, RecyclerView::class.java).single()
        await("the reason's row") {
            (0 until rows.adapter!!.itemCount).firstOrNull { position ->
                rows.scrollToPosition(position)
                Launcher.awaitSettled()
                find(rows, android.widget.TextView::class.java).any { it.isShown && it.text.toString() == reason }
            }
        }
        ListsStart.tap(rows, reason)

        val sheet = await("the modal sheet") {
            activity.allFragments().filterIsInstance<ModalSheetFragment>().singleOrNull()?.takeIf { it.view != null }
        }
        val explanation = listOf(context.getString(R.string.registry_landing_save_discount_your_wedding_title),
            context.getString(R.string.registry_landing_save_discount_your_wedding), context.getString(R.string.registry_landing_got_it))
        val shown = Launcher.awaitShown(sheet.requireView(), explanation)
        assertTrue(shown.toString(), shown.containsAll(explanation))

        ListsStart.tap(sheet.requireView(), context.getString(R.string.registry_landing_got_it))
        Launcher.awaitSettled()
        assertTrue(activity.allFragments().none { it is ModalSheetFragment })
    }
}
