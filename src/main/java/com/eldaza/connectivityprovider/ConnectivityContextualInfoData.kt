/*
 * Lists the kinds of connectivity context as singleton cases of a closed hierarchy.
 */
package com.eldaza.connectivityprovider

import androidx.annotation.Keep

@Keep
sealed class ConnectivityContextualInfoData {

    @Keep
    object Initialization : ConnectivityContextualInfoData()

    @Keep
    object ConnectionSpeed : ConnectivityContextualInfoData()

    /**
     * Yields the case's class name, such as "ConnectionSpeed", instead of the default name with a
     * hash.
     */
    override fun toString(): String = javaClass.simpleName
}
