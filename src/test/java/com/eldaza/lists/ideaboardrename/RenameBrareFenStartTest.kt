package com.eldaza.lists.ideaboardrename

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.listcard.databinding.ListCardItemBinding
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * Renaming a list: signed in, a list card's menu on the lists tab offers Rename list, which opens the rename form with
 * the list's name; the name typed there becomes the list's name in the stand-in, and the form closes.
 */
@RunWith(RobolectricTestRunner::class)
class RenameBrareFenStartTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aListCardsMenuRenamesTheList() {
        val activity = ListsStart.signIn()
        ListsStart.openListsTab(activity, "Kitchen Refresh")
        var card: View = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Kitchen Refresh" }
        while (DataBindingUtil.getBinding<ListCardItemBinding>(card) == null) card = card.parent as View
        DataBindingUtil.getBinding<ListCardItemBinding>(card)!!.moreOptions.performClick()
        Launcher.awaitSettled()

        val menu = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
        val rename = (0 until menu.adapter.count).single { menu.adapter.getItem(it).toString() == activity.getString(R.string.lists_rename_list) }
        menu.performItemClick(null, rename, menu.adapter.getItemId(rename))
        Launcher.awaitSettled()

        val form = Launcher.awaitScreen<RenameBrareFenFragment>(activity)
        val input = views(form.requireView()).filterIsInstance<EditText>().first()
        assertEquals("Kitchen Refresh", input.text.toString())
        input.setText("Pantry")
        Launcher.awaitSettled()
        ListsStart.tap(form.requireView().findViewById(R.id.button), activity.getString(R.string.lists_rename_list))
        Launcher.awaitSettled()

        assertEquals("${ShopServer.log}", listOf("Living Room Ideas", "Pantry"), ShopServer.state.lists.map { it.name })
        assertTrue(form.isRemoving || !form.isAdded)
    }
}
