package JallaTor

/**
 * Interface for the owner of the disclosure viewer to listen for the disclosure being dismissed.
 */
interface DisclosureListener {
    /**
     * Called before the router navigates back, and even when no router is attached.
     */
    fun onDismissed()
}
