/*
 * Turns featured brand data into image view models, one per item, with large rounded corners. Each
 * image fills its parent's width, with its height following wrap content and the item's aspect
 * ratio. A tap reports that item's tracking key and url to BrandInteractions.
 */
package app.homepage.cards

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.design.token.BorderRadius
import app.cards.model.FeaturedBrandsDataModel

class FeaturedBrandsViewModel(
    featuredBrandsDataModel: FeaturedBrandsDataModel,
    interactions: BrandInteractions
) : BaseViewModel<FeaturedBrandsDataModel>(featuredBrandsDataModel) {
    interface BrandInteractions {
        fun onBrandClick(trackingKey: String, url: String)
    }

    private val title = featuredBrandsDataModel.title

    /**
     * Built once during construction, so the list reflects the items present in the data model at
     * that moment and is not rebuilt later.
     */
    val brandImageViewModelList = featuredBrandsDataModel.items.map { item ->
        ImageComponentFactory.createImage().apply {
            commonAttrs.apply {
                cornerRadius = BorderRadius.LargeBorderRadius
                layoutWidth = MATCH_PARENT
                layoutHeight = LinearLayout.LayoutParams.WRAP_CONTENT
                containerWidth = MATCH_PARENT
                containerHeight = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            aspectRatio = item.aspectRatio
            imageIreId = item.ireId
            onClick = {
                interactions.onBrandClick(item.clickTrackingKey, item.url)
            }
        }
    }

    /**
     * Equality compares only the data model.
     */
    override fun equals(other: Any?) = other is FeaturedBrandsViewModel && other.dataModel == dataModel

    override fun hashCode() = dataModel.hashCode()
}
