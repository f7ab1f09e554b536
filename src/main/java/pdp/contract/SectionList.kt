package pdp.contract

import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionParent

interface SectionList {
    fun add(section: Section): Int
    fun lastIndexOf(section: Section): Int
    /**
     * indexOf and lastIndexOf differ only when the same section is present more than once.
     */
    fun indexOf(section: Section): Int
    fun removeSection(section: Section): Int
    fun setSection(index: Int, section: SectionFlow)
    fun getSectionAt(index: Int): Section
    fun getItemInfo(index: Int): SectionId
    fun createItem(id: SectionId, path: SectionParent): SectionFlow
    /**
     * Whether calls that several sections share may reach [section]'s views: the list has made its item, and is not
     * making, binding, starting or calling another section's now.
     */
    fun isMade(section: Section): Boolean
    /** Whether the list is making, binding, starting or calling [section]'s item now, so that a call this sends to the page view reaches its own. */
    fun isMaking(section: Section): Boolean
    /** Starts the section at [index] as its item is shown. */
    fun startSection(index: Int)
    /** Runs [call] as a call to [section]'s own: the calls it makes that several sections share reach that section alone. */
    fun within(section: Section, call: () -> Unit)
    fun size(): Int
    val capacity: Int
    val sections: List<Section>
}

/**
 * Runs [call] within the first section of kind [S] that the list has made (calls that several sections share reach
 * only sections made; the others have no item to show on yet).
 */
inline fun <reified S> SectionList.reach(crossinline call: () -> Unit) {
    sections.firstOrNull { it is S && isMade(it) }?.let { within(it) { call() } }
}
