/*
 * Builds the favorites lists screen as a FrameLayout. The constructor inflates the lists layout
 * into this view through data binding. It then looks up the loading animation, swipe refresh,
 * load-more button, load-more animation and recycler view from the inflated root. The floating
 * action button is not found there; attachFab looks it up later from the root of a given
 * container, so fab stays null until that call.
 */
package app.lists.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.favorites.ListCardIds
import app.favorites.ListsLayouts
import app.favorites.ListsShim
import app.listcard.databinding.ListsLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.viewbase.LoadingView
import com.eldaza.jossandmain.R

/**
 * Only a Context constructor exists, so this view is created in code rather than inflated from XML
 * with attributes.
 */
internal class FavoritesListsView : FrameLayout {
    //Layout and Recycler Views
    lateinit var binding: ListsLayoutBinding
    lateinit var recyclerView: RecyclerView
    //Loading State Views
    var loadingIndicator: LottieAnimationView? = null
    //Refresh Layout
    var swipeRefreshLists: SwipeRefreshLayout? = null
    //FAB and Load More Button
    var fab: FloatingActionButton? = null
    var loadMoreListsButton: ButtonComponent? = null
    var loadMoreAnimationView: LoadingView? = null

    constructor(context: Context) : super(context) {
        //Inflates the lists layout into this view
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), ListsLayouts.lists_activity_favorites_lists, this, true)
        // Inside apply, the this@FavoritesListsView qualifier always sends an assignment to this
        // view's field. An unqualified name would resolve to a same-named binding property if one
        // existed.
        binding.apply {
            //Find Resource Ids
            loadingIndicator = root.findViewById(ListCardIds.animation_view)

            this@FavoritesListsView.swipeRefreshLists = root.findViewById(ListCardIds.swipe_refresh_lists)

            loadMoreListsButton = root.findViewById(ListCardIds.load_more_button)

            this@FavoritesListsView.loadMoreAnimationView = root.findViewById(ListCardIds.load_more_animation_view)

            this@FavoritesListsView.recyclerView = root.findViewById(ListCardIds.recycler_view)
        }
    }

    fun attachFab(containerViewGroup: ViewGroup?, listsShim: ListsShim) {
        // Searches the whole hierarchy from the container's root view. A null container, or no
        // view with that id, leaves fab null.
        fab = containerViewGroup
            ?.rootView
            ?.findViewById<FloatingActionButton>(R.id.create_fab)

    }
}
