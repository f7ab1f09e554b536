/*
 * Implements back navigation by popping the back stack of the owning fragment's manager.
 */
package app.citi.decision

import com.eldaza.creditcard.citi.decision.CitiDecisionFragment

class CitiDecisionRouterImpl(
    private val fragment: CitiDecisionFragment
) : CitiDecisionRouter {

    override fun navigateBack() {
        fragment.eldazaFragmentManager.popBackStack()
    }
}
