/*
 * Records when the tab screen is shown and where a tab was clicked.
 */
package holiday.mapping

interface SelreVikTracker {

    fun trackDisplay()
    fun trackClick(clickLocation: String)

}
