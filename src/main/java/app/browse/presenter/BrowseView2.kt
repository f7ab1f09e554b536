package app.browse.presenter

import android.view.View
import browse.results.ui.FilterSortHeader
import app.core.ViperActivityHost
import app.lce.layout.ListContentView
import app.core.mvp.ViperNavigationView
import app.databinding26.BrareFenHost
import app.databinding26.brick.Brick
import app.dialog.data.DialogData

/**
 * An interface for a view that displays bricks in a list
 */
interface BrowseView2 : ViperNavigationView, BrareFenHost, ListContentView,
    ViperActivityHost {

    /**
     * returns the content UI view used for exposure calculations
     */
    fun getContentViewForBrowsePage(): View?

    /**
     * clears current list and adds the list of bricks passed in
     */
    fun clearAndAddBricks(bricks: List<Brick<*, *>>, clearTopFlag: Boolean)

    /**
     * Replaces the list content with the filter/sort header, whereas updateHeader changes the
     * existing header.
     */
    fun clearAndAddHeader(header: FilterSortHeader)

    fun updateHeader(header: FilterSortHeader)

    /**
     * clears current list and adds the list of bricks passed in
     */
    fun clearAndAddBricksWithSpeedIndexTracking(bricks: List<Brick<*, *>>, clearTopFlag: Boolean)

    /**
     * Updates the Bricks currently being contained in the implementation's
     * list.
     *
     * @param bricks the List of Bricks to display
     */
    fun updateBricks(bricks: List<Brick<*, *>>)

    /**
     * adds list of bricks to end of existing bricks
     * @param bricks bricks to be added to the adapter
     */
    fun appendBricks(bricks: List<Brick<*, *>>)

    /**
     * Displays the loading indicator
     */
    fun addActivityIndicator()

    /**
     * Position of the last item currently visible in the list.
     */
    fun getLastVisibleItemPosition(): Int

    /**
     * A boolean value determining if the loading brick is currently active and animating.
     *
     * @return true is the loading brick is currently active, false otherwise
     */
    fun isLoadingBrickActive(): Boolean

    /**
     * Removes the loading indicator
     */
    fun removeActivityIndicator()

    /**
     * Shows an error view
     *
     * @param dialogData the data of the error dialog
     */
    fun invokeErrorView(dialogData: DialogData<*>)

    /**
     * Checks if the content view is invoked to show the contents
     */
    fun isContentViewInvoked() : Boolean

    /**
     * Pairs with showBrowseHeader to toggle the same header.
     */
    fun hideBrowseHeader()

    fun showBrowseHeader()

    /**
     * Lets callers tell a return from the filter or sort screen apart from a fresh load.
     */
    fun isNavigatingBackFromFilterOrSortFragment(): Boolean

    /**
     * Same check as the one above, for returning from the search screen.
     */
    fun isNavigatingBackFromSearchFragment(): Boolean
}
