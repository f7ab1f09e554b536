package app.lce.layout

import app.dialog.data.DialogData

/**
 * Switches between loading, content and error states. showErrorScreen accepts null dialog data,
 * and the recycler view state can be saved and restored.
 */
interface ListContentView {

    /**
     * Displays the loading view.
     */
    fun showLoadingView()

    /**
     * Displays the content view.
     */
    fun showContentView()

    /**
     * Displays the error screen
     */
    fun showErrorScreen(dialogData: DialogData)

    /**
     * Gets whether the content is empty.
     *
     * @return True if the content is empty.
     */
    fun isEmpty(): Boolean

    /**
     * Clears all content
     */
    fun clear()

    /**
     * Saves the state of the recyclerview
     */
    fun saveRecyclerViewState()

    /**
     * Restores the state of the recyclerview
     */

    fun restoreRecyclerViewState()
}
