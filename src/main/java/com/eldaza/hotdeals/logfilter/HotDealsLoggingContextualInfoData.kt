package com.eldaza.hotdeals.logfilter

import androidx.annotation.Keep
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

/**
 * The hot deals screen's logging points (its repository's loads and their connection monitoring);
 * each logs as its own class name.
 */
@Keep
sealed class HotDealsLoggingContextualInfoData : BrowseLoggingContextualInfoData() {
    override fun toString(): String {
        return this.javaClass.simpleName
    }

    @Keep
    object HotDealsMakeRequestAndLoadData : HotDealsLoggingContextualInfoData()

    @Keep
    object HotDealsMakeRequestWithConnectionMonitoring : HotDealsLoggingContextualInfoData()
}
