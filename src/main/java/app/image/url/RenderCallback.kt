/*
 * Declares a one-method callback interface, onRendered, taking and returning nothing.
 */
package app.image.url

interface RenderCallback {
    fun onRendered()
}
