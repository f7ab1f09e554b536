/*
 * Forwards a tag click's id and URL, unchanged, to the section's onHeartClick callback.
 */
package app.homepage.cards

class JalreMexTagClickListener(
    private val section: JalreMexSection
) : (Long, String) -> Unit {
    override fun invoke(tagId: Long, url: String) {
        section.interactions.onHeartClick(tagId, url)
    }
}
