package JallaTor

/**
 * Listener that does nothing when the disclosure is dismissed.
 *
 * @see DisclosureListener
 */
class EmptyDisclosureListener : DisclosureListener {
    /**
     * Does nothing, but dismissal still pops back through the interactor's router.
     */
    override fun onDismissed() {
    }
}
