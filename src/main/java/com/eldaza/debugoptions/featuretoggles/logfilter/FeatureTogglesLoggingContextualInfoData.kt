package com.eldaza.debugoptions.featuretoggles.logfilter

import androidx.annotation.Keep

/** Where a log entry of the feature toggles screen comes from */
@Keep
sealed class FeatureTogglesLoggingContextualInfoData {
    override fun toString(): String = javaClass.simpleName

    /** Loading the toggles the screen lists */
    @Keep
    object MakeRequest : FeatureTogglesLoggingContextualInfoData()
}
