package com.eldaza.debugoptions.deeplinks.logging

import androidx.annotation.Keep

/** A class used to provide information about deep links */
@Keep
sealed class DeepLinksContextualInfoData() {
    /** Use the simple class name as the identifier for the type */
    override fun toString(): String = javaClass.simpleName

    /** DeepLinkRepository */
    @Keep
    object DeepLinkRepository : DeepLinksContextualInfoData()

    /** StoredDeeplinksRepository */
    @Keep
    object StoredDeeplinksRepository : DeepLinksContextualInfoData()
}
