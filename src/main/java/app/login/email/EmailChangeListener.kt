package app.login.email

/**
 * Listens to changes in the user's email address.
 */
fun interface EmailChangeListener {
    /**
     * Receives the new email value as a non-null String.
     */
    fun onEmailChanged(newEmail: String)
}
