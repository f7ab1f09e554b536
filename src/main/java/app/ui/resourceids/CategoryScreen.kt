package app.ui.resourceids

import app.browse.presenter.BrowseView2
import app.tracking2.ScribeTrackerProvider

/**
 * Combines the browse view with a scribe tracker provider and adds no members of its own.
 */
interface CategoryScreen : BrowseView2, ScribeTrackerProvider
