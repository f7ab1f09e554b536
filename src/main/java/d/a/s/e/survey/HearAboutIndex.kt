package d.a.s.e.survey

/**
 * Generate a stable option index for each hearAboutList item.
 * The 0 position of the options list is the hint option.
 * This class appends a index mapping for the other option.
 */
class HearAboutIndex internal constructor(
    private val hearAboutLists: List<String>,
    private val hint: String,
    private val other: String) {

    /**
     * Keys are list items. A duplicate item keeps the index of its last occurrence.
     */
    private val map: MutableMap<String, Int> = HashMap()

    init {
        for (idx in 0..hearAboutLists.size - 1) {
            map[hearAboutLists[idx]] = idx
        }
        // Set after the loop, so it wins over a list item with the same text. Example: ["A","B"]
        // gives A=0, B=1, other=2.
        map[other] = hearAboutLists.size
    }

    val optionsList: List<String>
        get() {
            val hearAbout: MutableList<String> = ArrayList()
            hearAbout.add(hint)
            hearAbout.addAll(hearAboutLists)
            hearAbout.add(other)
            return hearAbout.toList()
        }

    // Unknown keys fall back to 0.
    fun getOptionIndex(key: String?): Int {
        return map[key] ?: 0
    }

}
