/*
 * Two singleton markers that label category data fetches, one plain and one with connection
 * monitoring.
 */
package com.eldaza.category.v2.network

import androidx.annotation.Keep

@Keep
sealed class CategoryRazzleContextualInfo {
    @Keep
    object CategoryRazzleFetchData : CategoryRazzleContextualInfo()

    @Keep
    object CategoryRazzleFetchDataConnectionMonitoring : CategoryRazzleContextualInfo()
}
