package app.blockbuilder.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.card.link.LinkCard
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.ui.ids3.BrickFactory
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import com.eldaza.start.Launcher
import android.view.View
import android.view.ViewGroup
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.errors.view.ErrorView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The debug menu's block builder row, from the app's start on the configuration deeplink with the block builder
 * toggle on: the block builder page of the store's initial category (the stand-in's root category) shows the card
 * row the stand-in computed, titled with the category's name, its first card the first department with its count of
 * categories; after a failed load, the error view's reload fetches the page again.
 */
@RunWith(RobolectricTestRunner::class)
class BlockBuilderStartTest {

    @After
    fun endOutage() {
        ShopServer.outage -= "/graphql"
    }

    /** Opens the debug menu's block builder row, from the configuration deeplink with the block builder toggle on. */
    private fun openBlockBuilder(beforeTap: () -> Unit = {}): BlockBuilderFragment {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_BLOCK_BUILDER.toString() to true))
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity)
        Launcher.awaitSettled()
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        beforeTap()
        rows.filterIsInstance<LinkCard>().first { it.text == "Block builder" }.onClick(menu.requireView())
        return Launcher.awaitScreen(activity)
    }

    private fun expectedPage(): List<String> {
        val state = ShopServer.state
        val first = state.departments.first()
        return listOf(state.rootCategory.name, first.name, "${first.categories.size} categories")
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun blockBuilderRowShowsTheInitialCategorysBlocks() {
        val page = openBlockBuilder()
        val expected = expectedPage()
        val shown = Launcher.awaitShown(page.requireView(), expected)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected))
    }

    /**
     * With the stand-in out of service for the page's query the page shows the error view; once the server is back,
     * its reload button fetches the page again and the page's blocks show.
     */
    @Test
    fun reloadAfterAFailedLoadShowsThePage() {
        val page = openBlockBuilder { ShopServer.outage += "/graphql" }
        val reload = page.requireContext().getString(app.res.layout.UiStringIds.error_ui_reload)
        val failed = Launcher.awaitShown(page.requireView(), listOf(reload))
        assertTrue("shown: $failed; requests: ${ShopServer.log}", reload in failed)
        ShopServer.outage -= "/graphql"

        val error = views(page.requireView()).filterIsInstance<ErrorView>().single()
        views(error).filterIsInstance<ButtonComponent>().single().performClick()
        val expected = expectedPage()
        val shown = Launcher.awaitShown(page.requireView(), expected)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected))
    }
}
