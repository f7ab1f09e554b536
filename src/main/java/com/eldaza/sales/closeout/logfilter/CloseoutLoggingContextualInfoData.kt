/*
 * Marker singletons that extend the browse logging type and label closeout request and recovery
 * steps. Each one prints as its own class name.
 */
package com.eldaza.sales.closeout.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

@Keep
sealed class CloseoutLoggingContextualInfoData : BrowseLoggingContextualInfoData() {
    override fun toString(): String {
        return this.javaClass.simpleName
    }

    @Keep
    object MakeCloseoutPHPRequestAndLoadData : CloseoutLoggingContextualInfoData()

    @Keep
    object MakeCloseoutPHPRequestWithConnectionMonitoring : CloseoutLoggingContextualInfoData()

    @Keep
    object MakeCloseoutSortRequest : CloseoutLoggingContextualInfoData()

    @Keep
    object MakeCloseoutFilterRequest : CloseoutLoggingContextualInfoData()

    @Keep
    object MakeCloseoutGQLRequestAndLoadData : CloseoutLoggingContextualInfoData()

    @Keep
    object MakeCloseoutGQLRequestWithConnectionMonitoring : CloseoutLoggingContextualInfoData()

    @Keep
    object InvalidCloseoutQuery : CloseoutLoggingContextualInfoData()

    @Keep
    object CloseoutErrorRecreatingRequestFromBundleArgs : CloseoutLoggingContextualInfoData()

    @Keep
    object CloseoutErrorRecreatingQueryFromBundleArgs : CloseoutLoggingContextualInfoData()
}
