/*
 * Binds a LoadingDataModel to a banner, adding nothing to BaseViewModel.
 */
package app.promo.viewmodel

import app.databinding26.base.BaseViewModel
import d.a.j3.phone.model.LoadingDataModel

class PromoBannerViewModel(dataModel: LoadingDataModel) : BaseViewModel<LoadingDataModel>(dataModel) {
}
