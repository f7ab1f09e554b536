package belbetia

/**
 * The build-your-order screen's tracking: its display and the taps that open a service's information.
 */
interface BelbeTiaTracker {

    fun trackNavigation(serviceType: BelbeTiaTracker2.ServiceType)

    fun trackDismiss()
}
