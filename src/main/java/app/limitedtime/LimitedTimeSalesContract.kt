package app.limitedtime

/**
 * Common scope for the Limited Time Sales page.
 */
abstract class LimitedTimeSalesContract {
    /**
     * Kept empty so other files can declare extension members on this scope.
     */
    companion object
}
