/*
 * Lets the presenter show a built DraveRiaSection, with back navigation from
 * TransactionBackNavigable.
 */
package app.assembly

import app.assembly.services.DraveRiaSection
import app.mvp.TransactionBackNavigable

interface DraveRiaView : TransactionBackNavigable {

    fun showContent(section: DraveRiaSection)

}
