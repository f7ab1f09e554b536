/*
 * View model for the search header that exposes the current search text and listeners. The
 * listeners forward focus changes and navigation, clear and voice-search clicks to the supplied
 * interactions.
 */
package app.search.view

import android.view.View
import app.databinding26.base.BaseViewModel
import app.search.model2.SearchTextModel

class SearchHeaderViewHolder(
    headerDataModel: SearchTextModel,
    private val interactions: SearchHeaderInteractions
) : BaseViewModel<SearchTextModel>(headerDataModel) {

    interface SearchHeaderInteractions {
        fun onSearchFocusChanged(hasFocus: Boolean)
        fun onNavigationClick()
        fun onClearClick()
        fun onVoiceSearchClick()
    }

    /**
     * Read on each access, so it follows the latest value held by the text model's subject.
     */
    val searchText: String
        get() = dataModel.searchText

    /**
     * Each listener is built once at construction and reused for the life of this view model.
     */
    val focusChangeListener
          = View.OnFocusChangeListener { _, hasFocus -> interactions.onSearchFocusChanged(hasFocus) }
    val navigationClickListener
        = View.OnClickListener { interactions.onNavigationClick() }
    val clearClickListener
        = View.OnClickListener { interactions.onClearClick() }
    val voiceSearchClickListener
        = View.OnClickListener { interactions.onVoiceSearchClick() }
}
