/*
 * Function object that maps a DebugInfoItem to its JSON fragment.
 */
package app.lorroria.ui

object SectionJsonMapper : (DebugInfoItem) -> String {
    override fun invoke(input: DebugInfoItem): String {
        return input.toJsonFragment()
    }
}
