/*
 * Screen contract that receives the built view model and supplies the binding it is built on.
 */
package app.cyletra.offer

import app.ui.binding9.OffersBinding
import d.a.n.c.cyletra.CyletraBenefitsViewModel
import app.mvp.TransactionBackNavigable

interface CyletraBenefitsView : TransactionBackNavigable {

    fun onDataLoaded(viewModel: CyletraBenefitsViewModel)

    fun getBinding(): OffersBinding?
}
