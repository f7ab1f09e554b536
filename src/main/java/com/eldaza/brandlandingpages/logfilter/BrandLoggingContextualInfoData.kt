package com.eldaza.brandlandingpages.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

/**
 * The brand page's logging points; each logs as its own class name.
 */
@Keep
sealed class BrandLoggingContextualInfoData : BrowseLoggingContextualInfoData() {
    override fun toString(): String {
        return this.javaClass.simpleName
    }

    @Keep
    object MakeBrandPHPRequestAndLoadData : BrandLoggingContextualInfoData()

    @Keep
    object MakeBrandPHPRequestWithConnectionMonitoring : BrandLoggingContextualInfoData()

    @Keep
    object MakeBrandGQLRequestAndLoadData : BrandLoggingContextualInfoData()

    @Keep
    object MakeBrandGQLRequestWithConnectionMonitoring : BrandLoggingContextualInfoData()

    @Keep
    object MakeBrandFilterRequest : BrandLoggingContextualInfoData()

    @Keep
    object MakeBrandSortRequest : BrandLoggingContextualInfoData()

    @Keep
    object InvalidBrandQuery : BrandLoggingContextualInfoData()
}
