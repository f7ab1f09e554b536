/*
 * Shows learn-more content as a brick list held by dataManager and reports emptiness from that
 * same manager. It reuses the existing transaction id rather than asking for a new one.
 */
package com.eldaza.evsarex.learnmore

import app.databinding26.brick.Brick2
import app.evsarex.learnmore.LearnMorePresenter
import app.evsarex.learnmore.LearnMoreScreen
import app.evsarex.learnmore.LearnMoreView
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter

class LearnMoreFragment : RetainedPresenterFragment<LearnMorePresenter, ViperRouter, LearnMoreScreen>(), LearnMoreView {

    override fun isEmpty(): Boolean {
        return dataManager.isEmpty
    }

    override fun renderUI(bricks: List<Brick2>?) {
        // A null list is passed on as an empty one.
        dataManager.setBricks(bricks.orEmpty())
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    companion object
}
