package common.viewstate

import android.view.View.VISIBLE

/**
 * Describes a state for a view.
 */
sealed class ViewState<in T>(private val visibility: Int) {
    /**
     * Determines the view's visibility.
     */
    open val isVisibleView: Int
        get() = visibility

    /**
     * Changes the view's visibility.
     */
    open class VisibilityViewState<in T>(visibility: Int) : ViewState<T>(visibility)

    /**
     * Holds data for a view and makes the view visible.
     *
     * @property data data to show in the view
     */
    open class DataViewState<T>(open val data: T) : ViewState<T>(VISIBLE)
}
