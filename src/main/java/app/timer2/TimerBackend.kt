/*
 * Timer abstraction that accepts a label and reports elapsed time as Long.
 */
package app.timer2

interface TimerBackend {
    fun setLabel(label: String)

    fun getElapsed(): Long
}
