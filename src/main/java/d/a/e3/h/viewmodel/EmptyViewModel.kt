/*
 * View model over an anonymous empty data model; any two instances compare equal regardless of
 * state.
 */
package d.a.e3.h.viewmodel

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

/**
 * Default base view model implementation
 *
 */
class EmptyViewModel : BaseViewModel<BaseDataModel>(object : BaseDataModel() {

}) {
    override fun equals(other: Any?): Boolean {
        return other is EmptyViewModel
    }
}
