/*
 * Subtype of the browse logging info whose five singleton cases each stand for one request or
 * query step of this screen.
 */
package com.eldaza.welvinix.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

/**
 * The daily-sales event screen's logging points; each logs as its own class name.
 */
@Keep
sealed class WelviNixLoggingContextualInfoData : BrowseLoggingContextualInfoData() {
    /**
     * Overrides the parent's toString, so each case prints its own name, for example
     * InvalidDailySalesQuery.
     */
    override fun toString(): String {
        return this.javaClass.simpleName
    }

    @Keep
    object MakeWelviNixGQLRequestAndLoadData : WelviNixLoggingContextualInfoData()

    @Keep
    object MakeWelviNixGQLRequestWithConnectionMonitoring : WelviNixLoggingContextualInfoData()

    @Keep
    object MakeWelviNixFilterRequest : WelviNixLoggingContextualInfoData()

    @Keep
    object MakeWelviNixSortRequest : WelviNixLoggingContextualInfoData()

    @Keep
    object InvalidDailySalesQuery : WelviNixLoggingContextualInfoData()
}
