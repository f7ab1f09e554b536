package app.daltevel

import app.browse.presenter.BrowsePageCallbacks

/******************************************************************************
 *
 * The view contract implemented by the Daltevel view consumer. This
 * interface is used by the Daltevel model (repository) and the presenter to order the
 * view to reconfigure itself in response to a change to the data.
 *
 ******************************************************************************/
interface DaltevelView : BrowsePageCallbacks {

    /**
     * DaltevelViewImpl passes isTriedAndTrueViolator unchanged to the tried-and-true modal.
     * Calls come from the presenter's onViewAttached.
     */
    fun showExitDialog(isTriedAndTrueViolator: Boolean)
}
