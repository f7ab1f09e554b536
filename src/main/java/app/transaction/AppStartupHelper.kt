package app.transaction

/**
 * An activity that knows the tracking transaction it runs in; the debug overlay is shown on such
 * activities, and its tools tag what they open with this id.
 */
interface AppStartupHelper {
    val transactionId: String?
}
