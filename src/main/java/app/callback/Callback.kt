/*
 * A single action with no input and no result, run by calling perform.
 */
package app.callback

interface Callback {
    fun perform()
}
