/*
 * Callback interface with a single onClose notification.
 */
package app.assembly

interface AssemblyRefreshListener {
    fun onClose()
}
