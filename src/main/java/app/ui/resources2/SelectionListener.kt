package app.ui.resources2

import app.cart.model.RecommendationType

/**
 * Interface for communicating the selection made by the user.
 */
interface SelectionListener {

    /**
     * Notifies the listener of a selection made by the user.
     *
     * @param recommendationType which is the type of data which was selected.
     */
    fun onSelected(recommendationType: RecommendationType)
}
