/*
 * Browse page model type: BrowsePageCallbacks with nothing added.
 */
package app.browse

import app.browse.presenter.BrowsePageCallbacks

interface BrowseModel : BrowsePageCallbacks
