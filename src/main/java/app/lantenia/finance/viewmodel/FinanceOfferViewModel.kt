/*
 * Exposes a FinanceDataModel through BaseViewModel with no added behaviour.
 */
package app.lantenia.finance.viewmodel

import app.databinding26.base.BaseViewModel
import app.lantenia.finance.model.FinanceDataModel

open class FinanceOfferViewModel(dataModel: FinanceDataModel) : BaseViewModel<FinanceDataModel>(dataModel)
