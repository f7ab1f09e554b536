package d.a.h.b.a.listeners

import financing.model.FinancingPlanModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The acceptance checkbox reports a click only when its new state differs from the plan's flag.
 */
class CheckedChangeListenerTest {

    private var clicks = 0

    private val interactions = object : FinancingPrintViewModel.Interactions {
        override fun onPrintClicked() {}
        override fun onAcceptanceTextClicked() { clicks++ }
        override fun onApplyClicked() {}
        override fun onSelectAnotherPlan() {}
    }

    @Test
    fun reportsOnlyAStateThatDiffersFromThePlan() {
        val plan = FinancingPlanModel("Plan", 1L, false, emptyMap(), "", "", "", "", "")
        val listener = CheckedChangeListener(plan, interactions)

        listener.onCheckedChanged(null, false)
        assertEquals(0, clicks)

        listener.onCheckedChanged(null, true)
        assertEquals(1, clicks)

        plan.toggleEnabled()
        listener.onCheckedChanged(null, true)
        assertEquals(1, clicks)
    }
}
