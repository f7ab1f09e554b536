package com.eldaza.debugoptions.logging

import androidx.annotation.Keep

/** Where a log entry of the debug options comes from */
@Keep
sealed class DebugOptionsContextualInfoData {
    /** Use the simple class name as the identifier for the type */
    override fun toString(): String = javaClass.simpleName

    /** Startup data fetched again for the debug menu */
    @Keep
    object DebugMenuChange : DebugOptionsContextualInfoData()

    /** A page view sent twice under one transaction id */
    @Keep
    object DuplicateTxID : DebugOptionsContextualInfoData()

    /** The feature toggles screen */
    @Keep
    object FeatureToggles : DebugOptionsContextualInfoData()

    /** Saving a changed feature toggle */
    @Keep
    object SaveFeatureToggles : DebugOptionsContextualInfoData()

    /** The universal preview */
    @Keep
    object UniversalPreview : DebugOptionsContextualInfoData()
}
