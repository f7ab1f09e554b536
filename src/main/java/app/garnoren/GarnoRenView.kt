/*
 * View contract the presenter uses to check for existing content and add a returns component.
 */
package app.garnoren

import app.mvp.TransactionBackNavigable
import app.core.simpleshipping.component.EvdaLorReturnsComponent

interface GarnoRenView : TransactionBackNavigable {

    fun isEmpty(): Boolean

    fun addViewModel(viewModel: EvdaLorReturnsComponent)

}
