/*
 * Wraps an image promo model for binding and passes any click on it to the listener supplied by
 * the owner.
 */
package app.dalnero.view

import android.view.View
import app.databinding26.base.BaseViewModel
import app.dalnero.model.DalneRoImageDataModel

class DalneRoImageViewModel(dataModel: DalneRoImageDataModel, private val interactions: DalneRoImageListener) : BaseViewModel<DalneRoImageDataModel>(dataModel) {
    interface DalneRoImageListener {
        fun onPromoClicked()
    }
    fun onButtonClicked(view: View) {
        interactions.onPromoClicked()
    }
}
