/*
 * Declares the learn-more presenter, which gets parsed items to display.
 */
package app.evsarex.learnmore

import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface LearnMorePresenter : ViperPresenter<LearnMoreView, ViperRouter> {
    fun presentItems(learnMoreDataModels: List<LearnMoreDataModel>)
}
