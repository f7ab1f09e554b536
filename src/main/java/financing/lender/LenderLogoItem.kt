package financing.lender

import android.view.View
import app.databinding26.holder.BrickViewHolder
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.databinding26.padding.DefaultBrickPadding
import app.core.bricks.size.BrickSpanSizeMedium
import app.mvp.BaseViewModelItem
import app.ui.image.ImageComponentFactory
import app.shop.financing.R
import com.eldaza.component.foundational.image.ImageComponent

/**
 * A layout corresponding to a Image that reflects the lender logo for alternate
 * payment options
 */
class LenderLogoItem(imageId: String) : BaseViewModelItem<LenderLogoItem.LenderLogoViewModel>(
    LenderLogoViewModel(LenderLogoDataModel(imageId)),
    BrickSpanSizeMedium(),
    DefaultBrickPadding()
) {

    private val layout = R.layout.financing_lender_logo

    /**
     * Built once per item and reused on every bind.
     */
    private val imageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage()
        .apply {
            // Reads the id back from the data model built in the superclass constructor call
            // above.
            imageIreId = this@LenderLogoItem.viewModel.dataModel.imageId
        }

    override fun getLayoutId() = layout

    override fun createViewHolder(
        view: View
    ) =
        LenderLogoHolder(view)

    override fun bindViewHolder(
        holder: BrickViewHolder
    ) {
        // Holders of any other type are left unbound.
        if (holder !is LenderLogoHolder)
            return
        holder.lenderImage.componentViewModel = imageViewModel
    }

    /**
     * View model holding the lender logo data
     */
    class LenderLogoViewModel(
        dataModel: LenderLogoDataModel
    ) : BaseViewModel<LenderLogoDataModel>(dataModel)

    /**
     * Data model holding the lender image id
     */
    class LenderLogoDataModel(val imageId: String) : BaseDataModel()

    /**
     * Holder that keeps track of the lender image component
     */
    class LenderLogoHolder(view: View) : BrickViewHolder(view) {
        /**
         * The view is looked up once, when the holder is created.
         */
        val lenderImage: ImageComponent = itemView.findViewById(R.id.financing_lender_image)
    }
}
