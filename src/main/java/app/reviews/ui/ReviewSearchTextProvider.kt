/*
 * Supplies localized labels for the review search screen, reading resources again on every access;
 * noReviewText inserts the search text into its format string.
 */
package app.reviews.ui

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import com.eldaza.jossandmain.R.string as ResourceStrings

class ReviewSearchTextProvider(
    private val resources: Resources,
    private val reviewSearch: String
) :
    BaseDataModel() {

    val clearLabel: String
        get() = resources.getString(ResourceStrings.reviews_clear)

    val noReviewText: String
        get() = resources.getString(ResourceStrings.reviews_search_no_review_text, reviewSearch)

}
