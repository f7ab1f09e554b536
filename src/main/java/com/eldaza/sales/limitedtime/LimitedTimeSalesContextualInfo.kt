package com.eldaza.sales.limitedtime

/**
 * The limited-time sales screen's logging context: which step of its load failed. The presenter
 * shows only the errors that carry one of these.
 */
sealed class LimitedTimeSalesContextualInfo {
    override fun toString(): String = javaClass.simpleName

    object LimitedTimeSalesFetchData : LimitedTimeSalesContextualInfo()

    object LimitedTimeSalesFetchDataConnectionMonitoring : LimitedTimeSalesContextualInfo()
}
