/*
 * A view model with no members of its own, built around a new NavigationRowDataModel.
 */
package d.a.b6.warranty.faq

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel

class WarrantyFaqBrickBinder : BaseViewModel<BaseDataModel>(NavigationRowDataModel())
