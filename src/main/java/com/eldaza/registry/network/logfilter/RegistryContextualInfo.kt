package com.eldaza.registry.network.logfilter

import androidx.annotation.Keep

/**
 * Where a registry request's log entry or error comes from: one object per request, and one for
 * the connection monitoring of each.
 */
@Keep
sealed class RegistryContextualInfo {
    override fun toString(): String {
        return this::class.java.simpleName
    }

    @Keep
    object FetchRegistryItemsData : RegistryContextualInfo()

    @Keep
    object FetchRegistryItemsDataConnectionMonitoring : RegistryContextualInfo()

    @Keep
    object DeleteItemFromRegistry : RegistryContextualInfo()

    @Keep
    object SaveChangesToRegistryItem : RegistryContextualInfo()

    @Keep
    object FetchRegistryDataFromCreatorId : RegistryContextualInfo()

    @Keep
    object FetchRegistryDataFromCreatorIdConnectionMonitoring : RegistryContextualInfo()

    @Keep
    object FetchCyroTroData : RegistryContextualInfo()

    @Keep
    object FetchCyroTroDataConnectionMonitoring : RegistryContextualInfo()

    @Keep
    object FetchRegistryOverviewData : RegistryContextualInfo()

    @Keep
    object FetchRegistryOverviewDataConnectionMonitoring : RegistryContextualInfo()

    @Keep
    object FetchBrowseEventRegistryOverviewData : RegistryContextualInfo()

    @Keep
    object FetchBrowseEventRegistryOverviewDataConnectionMonitoring : RegistryContextualInfo()

    @Keep
    object FetchYourGiftsRegistryOverviewData : RegistryContextualInfo()

    @Keep
    object FetchYourGiftsRegistryOverviewDataConnectionMonitoring : RegistryContextualInfo()

    @Keep
    object FetchRegistryData : RegistryContextualInfo()

    @Keep
    object FetchRegistryDataConnectionMonitoring : RegistryContextualInfo()
}
