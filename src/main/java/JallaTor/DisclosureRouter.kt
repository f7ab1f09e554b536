package JallaTor

import financing.model.FinancingPlanModel
import app.mvp.ViperRouter

/**
 * Component to deal with view transitions and transactions.
 *
 * @see DisclosureFragmentRouter
 */
interface DisclosureRouter : ViperRouter {
    /**
     * Opens the plan's HTML as a document. goBack pops one screen.
     */
    fun showDisclosureDocument(dataModel: FinancingPlanModel)
    fun goBack()
}
