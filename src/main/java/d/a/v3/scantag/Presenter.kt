/*
 * onViewShown runs each time the sheet's dialog is built, and onCancel runs when the cancel action
 * is tapped.
 */
package d.a.v3.scantag

interface Presenter {
    fun onViewShown()
    fun onCancel()
}
