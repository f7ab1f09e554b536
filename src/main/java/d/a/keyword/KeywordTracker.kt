/*
 * Browse tracking callbacks plus reload, which KeywordAnalyticsTracker implements by replaying the
 * page view.
 */
package d.a.keyword

import app.browse.presenter.BrowseTrackingCallbacks

interface KeywordTracker : BrowseTrackingCallbacks {
    fun reload()
}
