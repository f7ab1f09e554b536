package com.eldaza.logging

import androidx.annotation.Keep

/**
 * Contextual information about the error being logged.
 */
@Keep
sealed class ContextualInfoData {
    override fun toString() = javaClass.simpleName

    @Keep
    object Error : ContextualInfoData()
}
