/*
 * Adds result display and back-press handling to the shared presenter contract for the decision
 * screen.
 */
package app.citi.decision

import app.mvp.ViperPresenter
import d.a.a.a.g.card.model.ApplicationResult

interface CitiDecisionPresenter : ViperPresenter<CitiDecisionView, CitiDecisionRouter> {
    fun showResult(result: ApplicationResult)
    fun onBackPressed()
}
