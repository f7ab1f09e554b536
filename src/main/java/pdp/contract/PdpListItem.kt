/*
 * Models a list entry as either the single EmptyItem or a SectionItem that wraps one Section.
 * Because the class is sealed, a when over it is exhaustive with these two cases.
 */
package pdp.contract

sealed class PdpListItem {

    object EmptyItem : PdpListItem()

    data class SectionItem(val section: Section) : PdpListItem()
}
