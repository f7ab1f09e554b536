package app.browse.loading.logfilter

/**
 * Holder for the Log Filter Module
 */
internal abstract class LogFilterConstants {
    /**
     * Empty companion gives a target for extension members declared on
     * LogFilterConstants.Companion.
     */
    companion object
}
