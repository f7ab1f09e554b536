/*
 * Joins BrowseView2 and ScribeTrackerProvider into one type without members of its own.
 */
package app.browse

import app.browse.presenter.BrowseView2
import app.tracking2.ScribeTrackerProvider

interface BrowseTrackingComponent :
    BrowseView2,
    ScribeTrackerProvider
