package com.eldaza.sales.velvilor

import androidx.annotation.Keep

/**
 * What the promotion page was loading when an error came: the page, its events or its products,
 * each fetched or watched for the connection to return.
 */
@Keep
sealed class VelviLorContextualInfo {
    @Keep
    object VelviLorFetchData : VelviLorContextualInfo()

    @Keep
    object VelviLorFetchDataConnectionMonitoring : VelviLorContextualInfo()

    @Keep
    object VelviLorEventsFetchData : VelviLorContextualInfo()

    @Keep
    object VelviLorEventsFetchDataConnectionMonitoring : VelviLorContextualInfo()

    @Keep
    object VelviLorProductsFetchData : VelviLorContextualInfo()

    @Keep
    object VelviLorProductsFetchDataConnectionMonitoring : VelviLorContextualInfo()
}
