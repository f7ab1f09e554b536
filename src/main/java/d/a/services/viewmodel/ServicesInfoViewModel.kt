/*
 * Binds a ServicesInfoModel, adding nothing to BaseViewModel.
 */
package d.a.services.viewmodel

import d.a.services.model.ServicesInfoModel
import app.databinding26.base.BaseViewModel

class ServicesInfoViewModel(dataModel : ServicesInfoModel) : BaseViewModel<ServicesInfoModel>(dataModel)
