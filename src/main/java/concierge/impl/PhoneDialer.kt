package concierge.impl

import app.ids3.PDPConciergeSection
import app.pdp.concierge.di.ConciergeComponentHolder
import app.pdp.concierge.di.PDPConciergeSectionComponent

internal class PhoneDialer : PDPConciergeSection.Router {

    /**
     * Delegates to the component's router. The number is neither formatted nor checked here.
     */
    override fun dialPhoneNumber(phoneNumber: String) {
        ConciergeComponentHolder.getComponent<PDPConciergeSectionComponent>()
            .router
            .dialPhoneNumber(phoneNumber)
    }
}
