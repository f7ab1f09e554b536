/*
 * Holds the returning screen's data model as retained config; reading config before it is assigned
 * throws UninitializedPropertyAccessException.
 */
package app.financing.returning

import app.databinding25.RetainedConfigProperty
import app.mvp.PresenterViewModel

class ReturningConfigProvider : PresenterViewModel<ReturningPresenter>(), RetainedConfigProperty.RetainedState<ReturningDataModel> {
    override lateinit var config: ReturningDataModel
}
