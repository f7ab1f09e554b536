package app.dailysales.home

/**
 * The daily sales screen's logging context: which step of its load failed. The presenter shows
 * only the errors that carry one of these.
 */
sealed class DailySalesContextualInfo {
    override fun toString(): String = javaClass.simpleName

    object DailySalesFetchData : DailySalesContextualInfo()

    object DailySalesSubscribe : DailySalesContextualInfo()
}
