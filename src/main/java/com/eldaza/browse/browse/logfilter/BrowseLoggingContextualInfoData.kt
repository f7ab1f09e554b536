/*
 * Declares singleton markers, each a subclass of an open base class, that label the context of a
 * browse log entry; toString returns the runtime class's simple name, so logging MakeSortRequest
 * prints "MakeSortRequest".
 */
package com.eldaza.browse.browse.logfilter

import androidx.annotation.Keep

// Common base class for the Contextual Info Data for browse log filtering
@Keep
open class BrowseLoggingContextualInfoData {
    override fun toString(): String {
        return this::class.java.simpleName
    }

    @Keep
    object MakeRequestAndLoadData : BrowseLoggingContextualInfoData()

    @Keep
    object MakeSortRequest : BrowseLoggingContextualInfoData()

    @Keep
    object MakeFilterRequest : BrowseLoggingContextualInfoData()

    @Keep
    object MakeRequestWithConnectionMonitoring : BrowseLoggingContextualInfoData()

    @Keep
    object ErrorRecreatingRequestFromBundleArgs : BrowseLoggingContextualInfoData()

    @Keep
    object ErrorRecreatingQueryFromBundleArgs : BrowseLoggingContextualInfoData()

    @Keep
    object InvalidRequest : BrowseLoggingContextualInfoData()

    @Keep
    object InvalidQuery : BrowseLoggingContextualInfoData()
}
