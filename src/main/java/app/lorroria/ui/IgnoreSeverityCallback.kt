/*
 * Severity callback that ignores its argument, used as the default.
 */
package app.lorroria.ui

object IgnoreSeverityCallback: (String) -> Unit {
    override fun invoke(p1: String) {}
}
