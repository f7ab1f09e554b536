package concierge.impl

import app.ids3.PDPConciergeSection
import app.pdp.concierge.di.ConciergeComponentHolder
import app.pdp.concierge.di.PDPConciergeSectionComponent

internal class PhoneDialer : PDPConciergeSection.Router {

    /**
     * Hands the number to the host's phone number callback (this class is the component's router
     * itself). The number is neither formatted nor checked here.
     */
    override fun dialPhoneNumber(phoneNumber: String) {
        ConciergeComponentHolder.getComponent<PDPConciergeSectionComponent>()
            .phoneNumberCallback
            .onPhoneNumber(phoneNumber)
    }
}
