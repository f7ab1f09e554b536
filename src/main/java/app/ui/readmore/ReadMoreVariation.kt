/*
 * Base read-more settings shared by every variation: the text, a collapsed line limit that
 * defaults to three, a fully-clickable flag, and the more, less and dots labels. The labels are
 * read from the given Resources when the object is built.
 */
package app.ui.readmore

import android.content.res.Resources
import app.R

abstract class ReadMoreVariation(
    private var resources: Resources,
    var text: CharSequence,
    var maxLines: Int = 3,
    var fullyClickable: Boolean = false,
    var moreText: String = resources.getString(R.string.components_foundational_more),
    var lessText: String = resources.getString(R.string.components_foundational_less),
    var readMoreDots: String = resources.getString(R.string.components_foundational_read_more_dots),
    var spanIndexes: List<Pair<Int, Int>>? = null,
    var highlightSpan: Boolean = false
)
