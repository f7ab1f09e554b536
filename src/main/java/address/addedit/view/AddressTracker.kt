package address.addedit.view

/**
 * Address Tracker interface
 */
interface AddressTracker {
    /** Tracks for success of an Address Save Event
     */
    fun trackSaveSuccess()

    /** Tracks for failures of Address Save Event
     */
    fun trackSaveFailure(
        serverError: String?
    )

    /** Tracks for back-navigation from address screen without triggering save
     */
    fun trackCancel()
}
