/*
 * Sealed set of @Keep markers for customer fetch log contexts: a plain one and a
 * connection-monitoring one.
 */
package com.eldaza.customer.logfilters

import androidx.annotation.Keep

@Keep
sealed class CustomerContextualInfoData {
    @Keep
    object FetchCustomer : CustomerContextualInfoData()

    @Keep
    object FetchConnectionMonitoring : CustomerContextualInfoData()
}
