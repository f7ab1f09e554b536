/*
 * Function object that maps a DebugInfoItem to its display text, passing null through.
 */
package app.lorroria.ui

object SectionTextMapper : (DebugInfoItem) -> String? {
    override fun invoke(item: DebugInfoItem): String? {
        return item.toDisplayText()
    }
}
