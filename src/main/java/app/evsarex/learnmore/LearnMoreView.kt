/*
 * Declares what the presenter needs from the view: render a brick list and report emptiness.
 */
package app.evsarex.learnmore

import app.databinding26.brick.Brick2
import app.mvp.TransactionBackNavigable

interface LearnMoreView : TransactionBackNavigable {
    fun renderUI(list: List<Brick2>?)
    fun isEmpty(): Boolean
}
