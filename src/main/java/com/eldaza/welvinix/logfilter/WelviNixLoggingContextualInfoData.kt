package com.eldaza.welvinix.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

/** Daily sales event logging contextual info data */
@Keep
sealed class WelviNixLoggingContextualInfoData : BrowseLoggingContextualInfoData() {
    /** Use the simple class name as the identifier for the type */
    override fun toString(): String = javaClass.simpleName

    /** MakeWelviNixGQLRequestAndLoadData */
    @Keep
    object MakeWelviNixGQLRequestAndLoadData : BrowseLoggingContextualInfoData()

    /** MakeWelviNixGQLRequestWithConnectionMonitoring */
    @Keep
    object MakeWelviNixGQLRequestWithConnectionMonitoring : BrowseLoggingContextualInfoData()

    /** MakeWelviNixSortRequest */
    @Keep
    object MakeWelviNixSortRequest : BrowseLoggingContextualInfoData()

    /** MakeWelviNixFilterRequest */
    @Keep
    object MakeWelviNixFilterRequest : BrowseLoggingContextualInfoData()

    /** DailySalesErrorRecreatingQueryFromBundleArgs */
    @Keep
    object DailySalesErrorRecreatingQueryFromBundleArgs : BrowseLoggingContextualInfoData()

    /** InvalidDailySalesQuery */
    @Keep
    object InvalidDailySalesQuery : BrowseLoggingContextualInfoData()
}
