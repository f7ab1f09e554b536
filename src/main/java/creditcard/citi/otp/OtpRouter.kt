/*
 * Declares navigation targets: going back, ending the flow, and decision or approval screens.
 */
package creditcard.citi.otp

import app.mvp.ViperRouter
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult

interface OtpRouter : ViperRouter {
    fun navigateBack()
    fun finishFlow()
    fun showDecision(result: ApplicationResult)
    fun showCardApproved(result: ApprovalResult)
}
