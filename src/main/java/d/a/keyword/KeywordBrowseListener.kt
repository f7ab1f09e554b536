/*
 * Keyword browse page callbacks, adding nothing to BrowsePageCallbacks.
 */
package d.a.keyword

import app.browse.presenter.BrowsePageCallbacks

interface KeywordBrowseListener : BrowsePageCallbacks
