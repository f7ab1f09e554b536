/*
 * Contract for objects that can be dismissed and have their contents cleared.
 */
package app.daltevel.save

interface Clearable {
    fun dismiss()
    fun clear()
}
