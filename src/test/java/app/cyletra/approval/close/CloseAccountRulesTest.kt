package app.cyletra.approval.close

import app.core.navigation.extensions.showDrawerFragment
import app.drawer.DrawerComponentFragment
import app.drawer.EmptyNavigationHandler
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.cyletra.application.approval.modal.CyletraCloseAccountModalFragment
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.reviews.ReviewsStart.await
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The close-account drawer's error path: a signed-in customer the stand-in holds no open credit account for is told
 * that the account could not be closed, and the drawer keeps neither its question nor a confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class CloseAccountRulesTest {

    private fun <T : android.view.View> find(view: android.view.View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun closingAnAccountTheStandInDoesNotHoldShowsTheError() {
        val activity = com.eldaza.lists.ListsStart.signIn()
        // Opened as the approval's router opens it.
        DrawerComponentFragment.createWithoutAccessory(activity, CyletraCloseAccountModalFragment(), EmptyNavigationHandler) {}
            .let { showDrawerFragment(it, activity) }
        val drawer = await("the close-account drawer") {
            activity.supportFragmentManager.findFragmentByTag(DrawerComponentFragment.TAG)?.childFragmentManager?.fragments
                ?.filterIsInstance<CyletraCloseAccountModalFragment>()?.singleOrNull()?.takeIf { it.view != null }
        }.requireView()
        val resources = activity.resources
        val question = resources.getString(R.string.cyletra_approval_close_account_message, resources.getString(R.string.app_name))
        Launcher.awaitShown(drawer, listOf(question))

        find(drawer, ButtonComponent::class.java).single { it.isShown }.performClick()
        val error = resources.getString(R.string.cyletra_approval_close_account_error_message)
        val shown = Launcher.awaitShown(drawer, listOf(error))
        assertTrue("$shown; requests: ${shopserver.ShopServer.log}", error in shown && question !in shown &&
            resources.getString(R.string.cyletra_approval_close_account_confirmation_message) !in shown)
    }
}
