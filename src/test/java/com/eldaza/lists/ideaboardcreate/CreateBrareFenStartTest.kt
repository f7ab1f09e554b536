package com.eldaza.lists.ideaboardcreate

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import com.eldaza.mainactivity.MainActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Creating a list: signed in, the create-list link opens the lists with the create-list form over them; the name typed
 * there becomes a list of the stand-in's customer, which the lists then show.
 */
@RunWith(RobolectricTestRunner::class)
class CreateBrareFenStartTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theAddButtonCreatesTheNamedList() {
        val activity = ListsStart.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://favorites-list-create"))
            .setClassName(activity.packageName, MainActivity::class.java.name)
        val linked = Launcher.launch(link).get() as MainActivity
        Launcher.awaitSettled()
        val form = fragments(linked.supportFragmentManager).filterIsInstance<CreateBrareFenFragment>().single()
        views(form.requireView()).first { it is EditText }.let { (it as EditText).setText("Patio") }
        Launcher.awaitSettled()
        ListsStart.tap(form.requireView(), linked.getString(R.string.lists_create_list))
        Launcher.awaitSettled()

        assertTrue("${ShopServer.log}", ShopServer.state.lists.any { it.name == "Patio" })
        val shown = Launcher.awaitShown(linked.window.decorView, listOf("Patio"))
        assertTrue("shown: $shown; ${ShopServer.log}", "Patio" in shown)
    }
}
