/*
 * Labels two logging contexts, each printed by its bare class name.
 */
package com.eldaza.warranties.dranotor.logfilter

import androidx.annotation.Keep

@Keep
sealed class DranoTorContextualInfo {
    @Keep
    object MakeRequestAndLoadData : DranoTorContextualInfo()

    @Keep
    object DranoTorConnectionMonitoring : DranoTorContextualInfo()

    /**
     * Returns the simple class name, such as MakeRequestAndLoadData.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }
}
