/*
 * Event names the interactor hands to the tracker for the start and back taps.
 */
package app.b2b.agreement

abstract class AgreementConstants {
    companion object {
        const val STARTAPPLICATION_EVENT = "B2B_APPLICATION_GATEWAY_STARTAPPLICATION_EVENT"
        const val SHOPNOW_EVENT = "B2B_APPLICATION_GATEWAY_SHOPNOW_EVENT"
    }
}
