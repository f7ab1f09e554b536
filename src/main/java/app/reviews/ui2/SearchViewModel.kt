/*
 * Handles the review search field. On the keyboard's search action it hides the keyboard and
 * stores the trimmed query in the data model. A non-empty query is then submitted to
 * SearchInteraction. Taps on the search bar are forwarded separately.
 */
package app.reviews.ui2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.databinding26.base.BaseViewModel
import app.reviews.ui.ReviewSearchViewModel

class SearchViewModel internal constructor(
    dataModel: ReviewSearchViewModel,
    private val interaction: SearchInteraction,
) : BaseViewModel<ReviewSearchViewModel>(dataModel) {

    fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(view)
            val text = view.text.toString().trim()
            // The query is stored even when empty. Searching on a blank field clears reviewSearch
            // without submitting.
            dataModel.reviewSearch = text
            if (text.isNotEmpty()) {
                interaction.onSearchSubmitted(text)
            }
        }
        // Returns false for every action, so the action is not marked consumed and default editor
        // handling still runs.
        return false
    }

    private fun hideKeyboard(view: TextView) {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun onSearchTapped() {
        interaction.onSearchBarTapped()
    }

    interface SearchInteraction {
        fun onSearchSubmitted(query: String)
        fun onSearchBarTapped()
    }
}
