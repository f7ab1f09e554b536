package app.network.tokenauth

/**
 * The `AuthRetrier` interface represents a component that can handle retrying API calls
 * for authentication purposes, typically after a failure due to authorization errors.
 */
interface AuthRetrier {
    /**
     * Function to invoke a retry for an auth error e.g. authToken expired.
     *
     * @param callback a callback which can be used to be notified when a retry has been attempted
     */
    fun retry(callback: RetryCallback)

    /**
     * Notify the callee that they should cancel if possible.
     */
    fun cancel()

    /**
     * An interface for receiving callbacks for a `retry` attempt.
     */
    interface RetryCallback{
        /**
         * Invoked when a retry was successful.
         *
         * @param authToken the authToken that was retrieved after the successful retry of the auth call
         */
        fun onSuccess(authToken: String)

        /**
         * Invoked when a retry failed.
         *
         * @param statusCode the status code from the request
         */
        fun onFailure(statusCode: Int)

        /**
         * Invoked when a retry request is cancelled.
         */
        fun onCancel()
    }

    /**
     * Reports the user's choice in the dialog shown through AuthDialogHost.
     */
    interface AuthDialogCallback {
        fun onAccepted()
        fun onCancelled()
    }

    /**
     * Implemented by whatever can show the auth dialog. TokenAuthenticator holds it through a
     * WeakReference.
     */
    interface AuthDialogHost {
        fun showAuthDialog(callback: AuthDialogCallback)
    }
}
