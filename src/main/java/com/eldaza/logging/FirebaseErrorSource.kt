package com.eldaza.logging

import androidx.annotation.Keep

/**
 * Sources of errors reported for FirebaseApp.
 */
@Keep
sealed class FirebaseErrorSource {
    /**
     * These objects carry no data and are told apart by type.
     */
    @Keep
    object GeneralInitializationError : FirebaseErrorSource()

    @Keep
    object AlreadyInitializedError : FirebaseErrorSource()
}
