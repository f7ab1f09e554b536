/*
 * Closeout page callbacks, adding nothing; CloseoutBrowseTracker implements this interface.
 */
package app.dailysales.closeout

import app.browse.presenter.BrowsePageCallbacks

interface SalesListEventListener : BrowsePageCallbacks
