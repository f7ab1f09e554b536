/*
 * Keyword browse view contract that adds a reload call.
 */
package d.a.keyword

import app.browse.presenter.BrowseView

interface KeywordInteractor : BrowseView<KeywordScreen, KeywordView, KeywordBrowseListener> {
    fun reload()
}
