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

/**
 * Runs [bind] with the state's data when it holds data; a bare visibility state binds nothing.
 */
fun <T> bindState(state: ViewState<T>, bind: (T) -> Unit) {
    if (state is ViewState.DataViewState<*>) {
        @Suppress("UNCHECKED_CAST")
        bind((state as ViewState.DataViewState<T>).data)
    }
}

/** The value as a state: shown with its data, or gone when there is none. */
fun <T : Any> T?.toViewState(): ViewState<T> =
    if (this == null) ViewState.VisibilityViewState(android.view.View.GONE) else ViewState.DataViewState(this)
