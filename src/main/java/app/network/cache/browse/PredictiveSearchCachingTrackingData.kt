/*
 * Carries two counters, the predictive search count and a status for the selected keyword's
 * predictive search, which BrowseCacheImpl.trackingData turns into strings. Both start at zero,
 * and private setters keep outside code from changing them.
 */
package app.network.cache.browse

class PredictiveSearchCachingTrackingData {
    var predictiveSearchCount: Int = 0
        private set
    var selectedKeywordPredictiveSearchStatus: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredictiveSearchCachingTrackingData) return false
        if (predictiveSearchCount != other.predictiveSearchCount) return false
        return selectedKeywordPredictiveSearchStatus == other.selectedKeywordPredictiveSearchStatus
    }

    override fun hashCode(): Int {
        // Int.hashCode() is the value itself, so a count of 2 with status 3 hashes to 2 * 31 + 3 =
        // 65.
        var hash = predictiveSearchCount.hashCode() * 31
        hash += selectedKeywordPredictiveSearchStatus.hashCode()
        return hash
    }

    override fun toString(): String {
        val sb =
            StringBuilder("PredictiveSearchCachingTrackingData(predictiveSearchCount=")
                .append(predictiveSearchCount)
                .append(", ")
                .append("selectedKeywordPredictiveSearchStatus=")
        sb.append(selectedKeywordPredictiveSearchStatus).append(')')
        return sb.toString()
    }
}
