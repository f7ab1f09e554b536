/*
 * Carries an optional screen title and the submitted application data into the returning screen;
 * both default to null.
 */
package app.financing.returning

import app.offers.presentation.FinancingSubmitApplication
import app.databinding26.model.BaseDataModel

open class ReturningDataModel(title: String? = null, appDataModel: FinancingSubmitApplication? = null) : BaseDataModel() {

    val title = title
    val appDataModel = appDataModel
}
