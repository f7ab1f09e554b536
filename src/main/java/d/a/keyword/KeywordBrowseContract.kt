/*
 * Binds the generic browse presenter contract to the keyword types.
 */
package d.a.keyword

import app.browse.presenter.BrowsePresenter2

interface KeywordBrowseContract : BrowsePresenter2<KeywordScreen, KeywordView, KeywordInteractor, KeywordBrowseListener, KeywordTracker>
