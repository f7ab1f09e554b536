package app.search

import app.mvp.BackNavTrackable

/**
 * The search screen's tracker: keyword searches, besides BackNavTrackable.
 */
interface SearchStateHolder: BackNavTrackable {

    fun trackKeywordSearch(selection: String, fromScreen: String, userInput: String, predictiveList: String)
}
