/*
 * Contract for one debug entry: a JSON fragment plus optional display text.
 */
package app.lorroria.ui

interface DebugInfoItem {
    fun toJsonFragment(): String
    fun toDisplayText(): String?
}
