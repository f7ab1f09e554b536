/*
 * Navigation targets for the screen: exit dialog, generic error screen, approval message screen
 * and decision screen.
 */
package app.citi.kiq

import app.mvp.ViperRouter
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult

interface KiqRouter : ViperRouter {
    fun openHome()
    fun showErrorMessage()
    fun showMessage(dataModel: ApprovalResult)
    fun showDecision(dataModel: ApplicationResult)
}
