/*
 * Contract for adding and removing an Action through two methods.
 */
package app.fetch.action

interface ActionObserver {
    fun addObserver(action: Action)
    fun removeObserver(action: Action)
}
