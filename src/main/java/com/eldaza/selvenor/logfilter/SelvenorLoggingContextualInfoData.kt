package com.eldaza.selvenor.logfilter

import androidx.annotation.Keep

import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

/**
 * [SelvenorLoggingContextualInfoData] lists the logging context entries for selvenor requests.
 */
@Keep
sealed class SelvenorLoggingContextualInfoData : BrowseLoggingContextualInfoData() {

    @Keep object MakeSelvenorPHPRequestAndLoadData : SelvenorLoggingContextualInfoData()
    @Keep object MakeSelvenorPHPRequestWithConnectionMonitoring : SelvenorLoggingContextualInfoData()
    @Keep object MakeSelvenorGQLRequestAndLoadData : SelvenorLoggingContextualInfoData()
    @Keep object MakeSelvenorGQLRequestWithConnectionMonitoring : SelvenorLoggingContextualInfoData()
    @Keep object MakeSelvenorSortRequest : SelvenorLoggingContextualInfoData()
    @Keep object MakeSelvenorFilterRequest : SelvenorLoggingContextualInfoData()
    @Keep object SelvenorErrorRecreatingRequestFromBundleArgs : SelvenorLoggingContextualInfoData()
    @Keep object SelvenorErrorRecreatingQueryFromBundleArgs : SelvenorLoggingContextualInfoData()
    @Keep object InvalidSelvenorRequest : SelvenorLoggingContextualInfoData()
    @Keep object InvalidSelvenorQuery : SelvenorLoggingContextualInfoData()

    /**
     * Note: The @Keep annotations keep the class names, which this method returns.
     *
     * @return the simple class name of this object
     */
    override fun toString() = javaClass.simpleName
}
