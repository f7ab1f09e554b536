/*
 * A closed set of singleton markers, each kept by @Keep from shrinking and renaming.
 */
package com.eldaza.financing

import androidx.annotation.Keep

@Keep
sealed class PelbeTorContextualInfoData {
    @Keep
    object GetWFin : PelbeTorContextualInfoData()

    @Keep
    object GetWFinConnectionMonitoring : PelbeTorContextualInfoData()
}
