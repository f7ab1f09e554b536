/*
 * Keyword screen type joining BrowseView2 with a scribe tracker provider.
 */
package d.a.keyword

import app.browse.presenter.BrowseView2
import app.tracking2.ScribeTrackerProvider

interface KeywordScreen : BrowseView2, ScribeTrackerProvider
