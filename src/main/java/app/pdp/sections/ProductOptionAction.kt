/*
 * Handles an option change: it fades the content out, refreshes the product by base SKU and
 * selected option ids, then maps a copy of the model carrying the fetched images and reports the
 * selected option to the content view.
 */
package app.pdp.sections

import app.optionchange.OptionSelected
import app.pdp.selection.PdpOptionsSelection
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.getBaseSku
import app.common.phone.editnumber.getOptionIds

class ProductOptionAction(val presenter: PdpSectionsPresenter, val optionSelection: PdpOptionsSelection?, val optionSelected: OptionSelected) : (ProductDataModel) -> Unit {
    override fun invoke(productDataModel: ProductDataModel) {
        presenter.layout.contentView.beginFadeOut()

        presenter.dataSource.refreshItemsById(
            productDataModel.getBaseSku(),
            optionSelection.getOptionIds()
        ) {responseProduct ->

            val productImages = presenter.imagesConverter.map(responseProduct)
            // The copy keeps every other field of the incoming model.
            val updatedDataModel = productDataModel.copy(images = productImages)

            presenter.productDataModelConverter.map(updatedDataModel)

            presenter.layout.contentView.onOptionSelected(optionSelected)
        }
    }
}
