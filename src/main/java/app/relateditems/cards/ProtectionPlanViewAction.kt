/*
 * Tap handler that asks the plan card's listener to show the plans.
 */
package app.relateditems.cards

class ProtectionPlanViewAction(private val card: ProtectionPlanCard) : () -> Unit {
    override fun invoke() {
        card.interactions.onViewPlans()
    }
}
