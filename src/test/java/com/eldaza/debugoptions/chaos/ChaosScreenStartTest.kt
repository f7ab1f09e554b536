package com.eldaza.debugoptions.chaos

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.card.link.LinkCard
import app.databinding26.brick.Brick2
import app.permission.primer.AppPreferences
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.debugoptions.chaos.view.CustomSeekBar
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The debug menu's chaos row, from the app's start on the configuration deeplink: the chaos screen
 * shows its drop percentage slider with its labels, and moving the slider saves the share of
 * responses the app's fault injection interceptor empties.
 */
@RunWith(RobolectricTestRunner::class)
class ChaosScreenStartTest {

    private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group ->
        (0 until group.childCount).flatMap { group.getChildAt(it).tree() }
    } ?: emptyList())

    @Test
    fun theSliderSavesTheDropPercentage() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://configuration")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(activity)
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        rows.filterIsInstance<LinkCard>().single { it.text == "Chaos testing" }.onClick(menu.requireView())

        val chaos = Launcher.awaitScreen<ChaosFragment>(activity)
        repeat(3) { ShadowLooper.idleMainLooper() }
        val labels = chaos.requireView().tree().filterIsInstance<TextComponent>().map { (it.componentViewModel as TextComponent.TextViewModel).text }
        assertEquals(listOf("Drop percentage", "0%", "100%"), labels)
        chaos.requireView().tree().filterIsInstance<CustomSeekBar>().single().progress = 30

        assertEquals(30, AppPreferences(context).getInt("drop_percentage_value", 0))
    }
}
