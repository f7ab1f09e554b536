package com.eldaza.jalremex.photofeed

/**
 * The room-ideas photo feed's logging context: which step of its load failed. The feed's presenter
 * shows only the errors that carry one of these.
 */
sealed class PhotoFeedContextualInfoData {
    override fun toString(): String = javaClass.simpleName

    object PhotoFeedFetchData : PhotoFeedContextualInfoData()

    object PhotoFeedConnectionMonitoring : PhotoFeedContextualInfoData()
}
