package com.eldaza.main

import androidx.annotation.Keep

/**
 * Tags the tabbed main screen's queries in the error handler, so its presenter can pick out the
 * errors of its own queries.
 */
@Keep
sealed class TabbedMainContextualInfo {

    @Keep
    object TorviNexFetchData : TabbedMainContextualInfo()

    @Keep
    object TorviNexConnectionMonitoring : TabbedMainContextualInfo()

    @Keep
    object BasketFetchData : TabbedMainContextualInfo()

    @Keep
    object BasketFetchDataConnectionMonitoring : TabbedMainContextualInfo()

    override fun toString(): String {
        return javaClass.simpleName
    }
}
