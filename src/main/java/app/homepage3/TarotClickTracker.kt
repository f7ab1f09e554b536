/*
 * Collects click data for list positions and sends it in one tracking call. Entries are matched to
 * list indices in the order they are added. setVisibleRange widens the recorded span. sendTracking
 * turns the entries inside that span into comma-separated strings, passes them to TarotTracker if
 * any remain, and then resets all state.
 */
package app.homepage3

open class TarotClickTracker(private val tracker: TarotTracker) {

    /**
     * Every method of the outer class delegates to this instance, so all tracking state is held
     * here.
     */
    private val inViewModel = InViewTracker()

    open fun addClickData(clickLocation: String? = null, objects: String? = null) {
        inViewModel.addClickEntry(clickLocation, objects)
    }

    open fun setVisibleRange(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        inViewModel.updateVisibleRange(firstVisiblePosition, lastVisiblePosition)
    }

    open fun resetTracking() {
        inViewModel.resetEntries()
    }

    open fun sendTracking(screenName: String) {
        val map = inViewModel.buildTrackingMap()
        // An empty map, caused by an unusable range or no kept entries, skips the call, but the
        // reset below still runs.
        if (map.isNotEmpty()) tracker.trackCardClick(map, screenName)
        inViewModel.resetEntries()
    }

    class InViewTracker {
        private val addedDataModelList = ArrayList<Pair<String, String>>()
        private var firstVisibleItem = -1
        private var lastVisibleItem = -1
        /**
         * Counts the skipped no-location entries met while building, so that later positions are
         * renumbered. It is cleared only by resetEntries.
         */
        private var noClickLocationOffset = 0

        fun addClickEntry(clickLocation: String?, objects: String?) {
            // Null or empty locations become the NO_CLICK_LOCATION marker, which buildTrackingMap
            // skips. Null objects become empty strings.
            val clickValue = if (clickLocation.isNullOrEmpty()) NO_CLICK_LOCATION else clickLocation
            val objectValue = objects ?: ""
            addedDataModelList.add(Pair(clickValue, objectValue))
        }

        fun resetEntries() {
            addedDataModelList.clear()
            firstVisibleItem = -1
            lastVisibleItem = -1
            noClickLocationOffset = 0
        }

        fun buildTrackingMap(): HashMap<String, String?> {
            val sendTrackingData = java.util.HashMap<String, String?>()
            val startRange = firstVisibleItem
            val endRange = lastVisibleItem
            // If no range has been recorded, or the range covers a single item (start equals end),
            // the result is an empty map.
            if (startRange == NO_VISIBLE_ITEM_INDEX || endRange == NO_VISIBLE_ITEM_INDEX || startRange >= endRange) {
                return sendTrackingData
            }
            if (addedDataModelList.size <= 0) {
                return sendTrackingData
            }
            // The loop reads entries up to endRange inclusive, so the list must be longer than
            // endRange. For example, a range of 0..5 needs at least 6 entries.
            if (addedDataModelList.size <= endRange) {
                return sendTrackingData
            }
            var positionNumbers = ""
            var clickLocations = ""
            var objects = ""
            // Example: for range 0..2 with entries (a,x), (marker,y), (c,z), index 1 is skipped
            // and the offset becomes 1. The result is positions "1,2,", locations "a,c," and
            // objects "x,z,". Each string keeps a trailing comma.
            for (currentRange in startRange..endRange) {
                if (NO_CLICK_LOCATION == addedDataModelList[currentRange].first) {
                    noClickLocationOffset++
                    continue
                }
                positionNumbers = addPositionNumber(positionNumbers, currentRange)
                clickLocations = clickLocations + addedDataModelList[currentRange].first + ','
                objects = objects + addedDataModelList[currentRange].second + ','
            }
            // Each kept entry appends a comma to all three strings, so this check passes exactly
            // when at least one entry was kept.
            if (!(positionNumbers.isEmpty() || objects.isEmpty() || clickLocations.isEmpty())) {
                sendTrackingData["positionNumbers"] = positionNumbers
                sendTrackingData["clickLocations"] = clickLocations
                sendTrackingData["objects"] = objects
            }
            return sendTrackingData
        }

        fun updateVisibleRange(newFirstVisiblePosition: Int, newLastVisiblePosition: Int) {
            // The range can only widen: a smaller first position or a larger last position
            // replaces the stored one, so the span covers every range reported since the last
            // reset.
            if (firstVisibleItem == NO_VISIBLE_ITEM_INDEX || firstVisibleItem > newFirstVisiblePosition) {
                firstVisibleItem = newFirstVisiblePosition
            }
            if (lastVisibleItem == NO_VISIBLE_ITEM_INDEX || lastVisibleItem < newLastVisiblePosition) {
                lastVisibleItem = newLastVisiblePosition
            }
        }

        // Positions are 1-based and skip entries without a click location
        private fun addPositionNumber(positionNumbers: String, position: Int): String {
            val positionNumber: Int = position + 1 - noClickLocationOffset
            return "$positionNumbers$positionNumber,"
        }
    }

    companion object {
        const val NO_CLICK_LOCATION = "no_click_location"
        const val NO_VISIBLE_ITEM_INDEX = -1
    }
}
