/*
 * View model for one search result row. It exposes a divider, a title made of the query followed
 * by a colored class suffix, and a click listener that reports the query and class id.
 */
package app.search.view

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding26.base.BaseViewModel
import app.search.R
import app.search.model2.SearchResultDataModel
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.divider.DividerComponent

class SearchResultViewHolder(
    searchResultDataModel: SearchResultDataModel,
    private val interactions: SearchResultInteractions,
    private val resources: Resources
) : BaseViewModel<SearchResultDataModel>(searchResultDataModel) {

    interface SearchResultInteractions {
        fun onResultClicked(queryString: String, classId: String?)
    }

    val divider: DividerComponent.DividerViewModel = NormalDividerFactory.createNormalDivider()

    /**
     * Builds the query text followed by search_x_in_y formatted with an empty first argument and
     * the class name, so the query is not repeated inside the formatted suffix.
     */
    val highlightedTitle: CharSequence
        get() = TextUtils.concat(
                dataModel.queryString,
                SpannableString(
                    resources.getString(
                        R.string.search_x_in_y,
                        "",
                        dataModel.className)).apply {
                    // The color runs from the first occurrence of the separator string in the
                    // suffix to its end, leaving the query text and any text before the separator
                    // uncolored.
                    setSpan(
                        ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.legacy_color_primary,
                                null)),
                        indexOf(resources.getString(R.string.search_predictive_search_in_separator)),
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })

    /**
     * A new listener is made on each read, and it reads the data model only when clicked.
     */
    val itemClickListener: View.OnClickListener
        get() = View.OnClickListener {
            interactions.onResultClicked(dataModel.queryString, dataModel.classId)
        }
}
