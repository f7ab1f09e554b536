package com.eldaza.keyword.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

/**
 * The logging context entries of the keyword (search results) requests, as the category and
 * selvenor pages have theirs.
 */
@Keep
sealed class KeywordLoggingContextualInfoData : BrowseLoggingContextualInfoData() {

    /** Logs show the object's name, such as "InvalidKeywordQuery". */
    override fun toString(): String = javaClass.simpleName

    @Keep object MakeKeywordPHPRequestAndLoadData : KeywordLoggingContextualInfoData()
    @Keep object MakeKeywordPHPRequestWithConnectionMonitoring : KeywordLoggingContextualInfoData()
    @Keep object MakeKeywordGQLRequestAndLoadData : KeywordLoggingContextualInfoData()
    @Keep object MakeKeywordGQLRequestWithConnectionMonitoring : KeywordLoggingContextualInfoData()
    @Keep object MakeKeywordSortRequest : KeywordLoggingContextualInfoData()
    @Keep object MakeKeywordFilterRequest : KeywordLoggingContextualInfoData()
    @Keep object KeywordErrorRecreatingRequestFromBundleArgs : KeywordLoggingContextualInfoData()
    @Keep object KeywordErrorRecreatingQueryFromBundleArgs : KeywordLoggingContextualInfoData()
    @Keep object InvalidKeywordRequest : KeywordLoggingContextualInfoData()
    @Keep object InvalidKeywordQuery : KeywordLoggingContextualInfoData()
}
