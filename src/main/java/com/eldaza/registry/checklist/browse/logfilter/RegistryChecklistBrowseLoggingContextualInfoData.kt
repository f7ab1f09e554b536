package com.eldaza.registry.checklist.browse.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

/** What the registry checklist's browse page was doing when it logged: its requests, and an invalid one. */
@Keep
sealed class RegistryChecklistBrowseLoggingContextualInfoData : BrowseLoggingContextualInfoData() {
    override fun toString(): String = this.javaClass.simpleName

    @Keep
    object MakeRegistryChecklistBrowsePHPRequestAndLoadData : RegistryChecklistBrowseLoggingContextualInfoData()

    @Keep
    object MakeRegistryChecklistBrowsePHPRequestWithConnectionMonitoring : RegistryChecklistBrowseLoggingContextualInfoData()

    @Keep
    object MakeRegistryChecklistBrowseFilterRequest : RegistryChecklistBrowseLoggingContextualInfoData()

    @Keep
    object MakeRegistryChecklistBrowseSortRequest : RegistryChecklistBrowseLoggingContextualInfoData()

    @Keep
    object InvalidRegistryChecklistBrowseRequest : RegistryChecklistBrowseLoggingContextualInfoData()
}
