/*
 * Wraps a value that consume returns only once; every later call returns null.
 */
package app.oneshot

open class OneShot<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun consume(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }
}
