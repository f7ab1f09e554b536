/*
 * Defines a closed set of singleton markers, each naming one request, sort or filter, validation,
 * or bundle-recreation step, as contextual info derived from the browse logging type.
 */
package com.eldaza.daltevel.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

/**
 * Because the class is sealed, every marker is declared here, so a when over the subtypes can be
 * exhaustive without an else branch.
 */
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
    
    @Keep
    object MakeDaltevelSortRequest : DaltevelLoggingContextualInfoData()

    @Keep
    object MakeDaltevelFilterRequest : DaltevelLoggingContextualInfoData()

    @Keep
    object DaltevelErrorRecreatingRequestFromBundleArgs : DaltevelLoggingContextualInfoData()

    @Keep
    object DaltevelErrorRecreatingQueryFromBundleArgs : DaltevelLoggingContextualInfoData()
    
    @Keep
    object InvalidDaltevelRequest : DaltevelLoggingContextualInfoData()
    
    @Keep
    object InvalidDaltevelQuery : DaltevelLoggingContextualInfoData()
}
