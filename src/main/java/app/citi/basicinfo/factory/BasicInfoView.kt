/*
 * View contract: receive the form and banner view models, release the binding on detach, and hide
 * the banner when the model turns it off.
 */
package app.citi.basicinfo.factory

import app.creditcard.banner.CreditCardBanner
import app.creditcard.banner.CreditCardBasicInfoViewModel
import app.mvp.TransactionBackNavigable

internal interface BasicInfoView : TransactionBackNavigable {

    fun onViewModels(
        basicInfoViewModel: CreditCardBasicInfoViewModel,
        creditCardBanner: CreditCardBanner
    )

    fun detachBinding()

    fun hideBanner()
}
