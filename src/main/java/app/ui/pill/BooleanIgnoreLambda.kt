/*
 * Callback for (Boolean) -> Unit slots that ignores the value passed.
 */
package app.ui.pill

object BooleanIgnoreLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
