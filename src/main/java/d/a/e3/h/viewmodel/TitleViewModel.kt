/*
 * Wraps a TitleInfo for display; hashing uses the base class's data model.
 */
package d.a.e3.h.viewmodel

import app.databinding26.base.BaseViewModel
import d.a.e3.h.pdp.TitleInfo

data class TitleViewModel(private val titleDataModel: TitleInfo) : BaseViewModel<TitleInfo>(titleDataModel) {
    override fun hashCode(): Int = dataModel.hashCode()
}
