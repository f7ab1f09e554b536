package com.eldaza.debugoptions.lorroria.logging

import androidx.annotation.Keep

/**
 * Kept so that the simple class names returned by toString survive code shrinking as stable log
 * identifiers.
 */
@Keep
sealed class LorroRiaContextualInfoData() {
    /** Use the simple class name as the identifier for the type */
    override fun toString(): String = javaClass.simpleName

    /** GetScaledBitmap */
    @Keep
    object GetScaledBitmap : LorroRiaContextualInfoData()

    /** CreateJiraTicket */
    @Keep
    object CreateJiraTicket : LorroRiaContextualInfoData()
}
