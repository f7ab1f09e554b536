/*
 * Supplies a page's TrackablePage and accepts the previous page's details together with a Gson
 * instance.
 */
package app.tracking2

import com.google.gson.Gson
import scribe.page.PageDetails
import scribe.page.TrackablePage

interface ScribeTrackerProvider {
    val scribeTracker: TrackablePage
    fun setPreviousTrackerData(otherTracker: PageDetails, gson: Gson)
}
