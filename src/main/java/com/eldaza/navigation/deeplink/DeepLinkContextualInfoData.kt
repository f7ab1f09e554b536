package com.eldaza.navigation.deeplink

import androidx.annotation.Keep

@Keep
sealed class DeepLinkContextualInfoData {
    @Keep
    object DoubleOptIn : DeepLinkContextualInfoData()
}
