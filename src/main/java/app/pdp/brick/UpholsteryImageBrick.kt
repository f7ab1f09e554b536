/*
 * Shows one custom upholstery product image. Each bind sets the image component's view model from
 * ProductImageViewModel.buildImageViewModel() and attaches a ToggleClickListener constructed with
 * this brick.
 */
package app.pdp.brick

import android.view.View
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.mvp.BaseViewModelItem
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import app.product.options.ProductImageViewModel
import com.eldaza.component.foundational.image.ImageComponent

/**
 * Displays a PDP image for custom upholstery.
 *
 */
class UpholsteryImageBrick(viewModel: ProductImageViewModel) : BaseViewModelItem<ProductImageViewModel>(viewModel, BrickConfig(), DefaultBrickPadding()) {
    private val layout = LayoutRes.pdp_custom_upholstery_pdp_imageview

    public override fun createViewHolder(itemView: View): BrickViewHolder {
        return UpholsteryImageHolder(itemView)
    }

    /**
     * Returns the upholstery image layout stored in the layout field.
     */
    public override fun getLayoutId() = layout

    public override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is UpholsteryImageHolder) {
            return
        }

        val image = holder.image
        // buildImageViewModel() is called on every bind, so the view always gets a newly built
        // model.
        image.componentViewModel = viewModel.buildImageViewModel()
        image.setOnClickListener(ToggleClickListener(this))
    }

    class UpholsteryImageHolder(itemView: View) : BrickViewHolder(itemView) {
        /**
         * The unchecked cast fails with an exception when the holder is created if the image id is
         * missing or refers to a view that is not an ImageComponent.
         */
        val image: ImageComponent = itemView.findViewById<View>(IdRes.image) as ImageComponent
    }
}
