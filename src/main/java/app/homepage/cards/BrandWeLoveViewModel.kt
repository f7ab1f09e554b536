package app.homepage.cards

import app.cards.model.BrandsWeLoveDataModel
import app.databinding26.base.BaseViewModel
import app.imagecard.ImageCardComponent2

open class BrandWeLoveViewModel(
    brandWeLoveDataModel: BrandsWeLoveDataModel,
    private val interactions: BrandWeLoveInteractions,
) : BaseViewModel<BrandsWeLoveDataModel>(brandWeLoveDataModel) {
    /**
     * One plain image card per brand, in item order, with an empty description. Each click reports
     * that brand's tracking key and URL.
     */
    open val brandImageViewModelList: List<ImageCardComponent2> = brandWeLoveDataModel.items.map { item ->
        ImageCardComponent2.PlainImageCard().apply {
            setImageIreId(item.ireId)
            setDescriptionText("")
            setOnClick { interactions.onBrandImageClick(item.clickTrackingKey, item.url) }
            setMaxLines(1)
        }
    }
    open val title: String = brandWeLoveDataModel.title
    open val linkText: String = brandWeLoveDataModel.ctaCopy

    /**
     * Compares only the data model.
     */
    override fun equals(other: Any?): Boolean = other is BrandWeLoveViewModel && other.dataModel == this.dataModel

    override fun hashCode(): Int = dataModel.hashCode()

    interface BrandWeLoveInteractions {
        fun onBrandImageClick(clickTrackingKey: String, url: String)
    }

    companion object
}
