/*
 * A closed set of two singleton markers; @Keep stops shrinkers from removing or renaming them.
 */
package com.eldaza.sales.upcoming

import androidx.annotation.Keep

@Keep
sealed class SyriDorContextualInfo {
    @Keep
    object SyriDorFetchData : SyriDorContextualInfo()

    @Keep
    object SyriDorFetchDataConnectionMonitoring : SyriDorContextualInfo()
}
