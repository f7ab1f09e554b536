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
 * categories.
 */
@RunWith(RobolectricTestRunner::class)
class BlockBuilderStartTest {

    @Test
    fun blockBuilderRowShowsTheInitialCategorysBlocks() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_BLOCK_BUILDER.toString() to true))
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity)
        Launcher.awaitSettled()
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        rows.filterIsInstance<LinkCard>().first { it.text == "Block builder" }.onClick(menu.requireView())

        val page = Launcher.awaitScreen<BlockBuilderFragment>(activity)
        val state = ShopServer.state
        val first = state.departments.first()
        val expected = listOf(state.rootCategory.name, first.name, "${first.categories.size} categories")
        val shown = Launcher.awaitShown(page.requireView(), expected)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected))
    }
}
