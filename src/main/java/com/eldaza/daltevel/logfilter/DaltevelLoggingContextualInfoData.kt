package com.eldaza.daltevel.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

@Keep
sealed class DaltevelLoggingContextualInfoData : BrowseLoggingContextualInfoData() {
    /**
     * Logs show the object's simple name, for example "InvalidDaltevelQuery", instead of the
     * default name with a hash.
     */
    override fun toString(): String = this.javaClass.simpleName

    @Keep
    object MakeDaltevelPHPRequestAndLoadData : DaltevelLoggingContextualInfoData()

    @Keep
    object MakeDaltevelPHPRequestWithConnectionMonitoring : DaltevelLoggingContextualInfoData()

    @Keep
    object MakeDaltevelGQLRequestAndLoadData : DaltevelLoggingContextualInfoData()

    @Keep
    object MakeDaltevelGQLRequestWithConnectionMonitoring : DaltevelLoggingContextualInfoData()
    
    /**
     * This object extends the base type directly. It does not get the toString above and is not
     * covered by an exhaustive when over DaltevelLoggingContextualInfoData.
     */
    @Keep
    object MakeDaltevelSortRequest : BrowseLoggingContextualInfoData()

    /**
     * This one also extends the base type directly, like the sort request above.
     */
    @Keep
    object MakeDaltevelFilterRequest : BrowseLoggingContextualInfoData()

    @Keep
    object DaltevelErrorRecreatingRequestFromBundleArgs : DaltevelLoggingContextualInfoData()

    @Keep
    object DaltevelErrorRecreatingQueryFromBundleArgs : DaltevelLoggingContextualInfoData()
    
    @Keep
    object InvalidDaltevelRequest : DaltevelLoggingContextualInfoData()
    
    @Keep
    object InvalidDaltevelQuery : DaltevelLoggingContextualInfoData()
}
