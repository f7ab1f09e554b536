/*
 * A closed set of singleton markers that tag category log entries with the step that produced
 * them: loading, sort and filter requests, rebuilding a request or query from bundle arguments,
 * and invalid requests or queries.
 */
package com.eldaza.category.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

@Keep
internal sealed class CategoryLoggingContextualInfoData : BrowseLoggingContextualInfoData() {

    /**
     * Each marker prints as its bare class name, for example InvalidCategoryQuery, so the log text
     * stays short.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }

    @Keep
    object MakeCategoryPHPRequestAndLoadData : CategoryLoggingContextualInfoData()

    @Keep
    object MakeCategoryPHPRequestWithConnectionMonitoring : CategoryLoggingContextualInfoData()

    @Keep
    object MakeCategorySortRequest : CategoryLoggingContextualInfoData()

    @Keep
    object MakeCategoryFilterRequest : CategoryLoggingContextualInfoData()

    @Keep
    object CategoryErrorRecreatingRequestFromBundleArgs : CategoryLoggingContextualInfoData()

    @Keep
    object CategoryErrorRecreatingQueryFromBundleArgs : CategoryLoggingContextualInfoData()

    @Keep
    object InvalidCategoryRequest : CategoryLoggingContextualInfoData()

    @Keep
    object InvalidCategoryQuery : CategoryLoggingContextualInfoData()
}
