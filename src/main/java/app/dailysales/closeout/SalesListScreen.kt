/*
 * Closeout screen contract combining BrowseView2 with ScribeTrackerProvider, adding no members.
 */
package app.dailysales.closeout

import app.browse.presenter.BrowseView2
import app.tracking2.ScribeTrackerProvider

interface SalesListScreen : BrowseView2, ScribeTrackerProvider
