/*
 * Lets selection logic show or hide the item toolbar.
 */
package app.ar.render

interface ToolbarController {
  fun showToolbar()
  fun hideToolbar()
}
