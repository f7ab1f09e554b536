/*
 * A sealed set of singleton markers whose toString returns the bare class name, such as
 * FetchCustomerListError; @Keep stops code shrinking from removing or renaming them.
 */
package com.eldaza.lists.logfilter

import androidx.annotation.Keep

@Keep
sealed class BrarefenContextualInfo {
    override fun toString(): String {
        return this::class.java.simpleName
    }

    @Keep
    object FetchCustomerListsData : BrarefenContextualInfo()

    @Keep
    object FetchCustomerListError : BrarefenContextualInfo()

    @Keep
    object FetchCustomerListDataConnectionMonitoring : BrarefenContextualInfo()
}
