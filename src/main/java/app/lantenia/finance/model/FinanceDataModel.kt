/*
 * Immutable set of offer text strings, from the title through the fine print to the rewards
 * disclaimer, wrapped by FinanceOfferViewModel.
 */
package app.lantenia.finance.model

import app.databinding26.model.BaseDataModel

open class FinanceDataModel(
    val title: String,
    val over500Text: String,
    val interestWillBeChargedIf: String,
    val cardMembersMayChoose: String,
    val noInterestFinePrint: String,
    val twelveMonthsFinePrint: String,
    val rewardsDisclaimer: String
) : BaseDataModel() {

    companion object
}
