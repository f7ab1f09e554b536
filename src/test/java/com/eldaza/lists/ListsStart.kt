package com.eldaza.lists

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.res.ResourceIds
import com.eldaza.account.AccountTab
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The lists jobs' start: the stand-in's customer signs in from the launcher's gateway and opens the lists tab. */
object ListsStart {

    fun signIn(): MainActivity {
        val activity = Launcher.launch().get() as MainActivity
        AccountTab.signIn(activity)
        return activity
    }

    /** Signs in, selects the lists tab and waits until it shows [listName]; returns the tab's texts then. */
    fun openListsTab(activity: MainActivity, listName: String): List<String> {
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId =
            ResourceIds.action_boards
        return Launcher.awaitShown(activity.window.decorView, listOf(listName))
    }

    /** Taps the clickable view that holds the text [text]. */
    fun tap(root: View, text: String) {
        var view: View? = root.withText(text)
        while (view != null && !view.isClickable) view = view.parent as? View
        requireNotNull(view) { "nothing clickable shows $text" }.performClick()
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && isShown && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
}
