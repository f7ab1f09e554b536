/*
 * Carries out navigation for the verification screen through the hosting fragment's fragment
 * manager, opening an exit dialog or pushing a message or decision fragment.
 */
package app.citi.kiq

import android.content.res.Resources
import app.creditcard.tracking.CreditCardMessageDataModel
import app.locale.LocaleManager
import app.payment.exit.ExitDialogFragment
import com.eldaza.creditcard.citi.decision.CitiDecisionFragment
import com.eldaza.creditcard.citi.kiq.KnowledgeIQFragment
import com.eldaza.creditcard.message.CreditCardMessageFragment
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult

internal class KiqRouterImpl(
    private val fragment: KnowledgeIQFragment,
    private val resources: Resources,
    private val localeManager: LocaleManager
) : KiqRouter {

    override fun openHome() {
        // Back does not pop the screen; it asks for an exit dialog.
        fragment.eldazaFragmentManager?.showDialogCallback(ExitDialogFragment())
    }

    override fun showDecision(dataModel: ApplicationResult) {
        fragment.eldazaFragmentManager.addFragment(CitiDecisionFragment.create(dataModel, resources))
    }

    override fun showErrorMessage() {
        // The error screen is a message fragment whose context is set to an error value, with no
        // name or message supplied.
        fragment.eldazaFragmentManager?.addFragment(CreditCardMessageFragment.newInstance(
            CreditCardMessageDataModel(userApplicationContext = "ERROR")))
    }

    override fun showMessage(dataModel: ApprovalResult) {
        fragment.eldazaFragmentManager.addFragment(CreditCardMessageFragment.newInstance(
            CreditCardMessageDataModel(dataModel.firstName,
                dataModel.lastName, "CARD_APPROVED_WITHOUT_TOKEN", dataModel.message, dataModel.customerSupportNumber)))
    }
}
