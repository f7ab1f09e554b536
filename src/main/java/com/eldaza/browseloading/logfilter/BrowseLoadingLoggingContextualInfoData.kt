/*
 * Defines a closed set of singleton markers for browse-loading situations, each of which prints as
 * its own simple class name.
 */
package com.eldaza.browseloading.logfilter

import androidx.annotation.Keep

@Keep
sealed class BrowseLoadingLoggingContextualInfoData {
    /**
     * This reads the runtime class, so each object prints its own name, such as "InvalidRequest",
     * rather than the sealed parent's name.
     */
    override fun toString(): String = this::class.java.simpleName

    @Keep
    object MakeInitialRequest : BrowseLoadingLoggingContextualInfoData()

    @Keep
    object MakeRequestWithConnectionMonitoring : BrowseLoadingLoggingContextualInfoData()

    @Keep
    object ErrorRecreatingRequestFromBundleArgs : BrowseLoadingLoggingContextualInfoData()

    @Keep
    object InvalidRequest : BrowseLoadingLoggingContextualInfoData()
}
