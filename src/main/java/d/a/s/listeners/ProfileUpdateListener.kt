/*
 * Declares one callback, onUpdated, taking no arguments and returning nothing.
 */
package d.a.s.listeners

interface ProfileUpdateListener {
    fun onUpdated()
}
