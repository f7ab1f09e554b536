/*
 * Binds one AdditionalService row. Its onClick, callable from Java as a static method through
 * @JvmStatic, forwards that model to the ItemInteractions supplied at construction.
 */
package app.belbetia.section

import android.view.View
import app.belbetia.model.AdditionalService
import app.databinding26.base.BaseViewModel

class ItemViewModel(
    dataModel: AdditionalService,
    private val interactions: ItemInteractions
) : BaseViewModel<AdditionalService>(dataModel) {

    interface ItemInteractions {
        fun onItemClicked(model: AdditionalService)
    }

    companion object
    {
        @JvmStatic
        fun onClick(viewModel: ItemViewModel, view: View) {
            viewModel.interactions.onItemClicked(viewModel.dataModel)
        }
    }
}
