/*
 * Shows a user image on the product page in a WFSimpleDraweeView configured from
 * ProductImageDetails. The configuration covers fill-bounds scaling, the model's fade duration, an
 * optional background color, the ire id and URL, and use of the image's own aspect ratio. On every
 * bind, the promo text and customer info views in the same layout are made invisible.
 */
package app.pdp.brick

import android.view.View
import android.widget.ImageView
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.mvp.BaseViewModelItem
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import app.product.options.ProductImageDetails
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * This brick is to display user images on PDP.
 *
 */

class UserImageBrick(viewModel: ProductImageDetails) : BaseViewModelItem<ProductImageDetails>(viewModel, BrickConfig(), DefaultBrickPadding()) {
    private val layout = LayoutRes.pdp_imageview_user

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return UserImageHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return layout
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is UserImageHolder) {
            return
        }

        val userImageHolder = holder
        // FIT_XY stretches the drawable to fill the view in both axes without keeping its
        // proportions. Later in this method, useImageAspectRatio is also set to true.
        userImageHolder.pdpImage.setScaleType(ImageView.ScaleType.FIT_XY)
        // The fade duration goes to the drawee hierarchy, which applies it when the image appears.
        userImageHolder.pdpImage.getHierarchy().setFadeDuration(viewModel.fadeDuration)
        // A zero value leaves the view's current background as it is.
        if (viewModel.imageBackgroundColor != 0) {
            userImageHolder.pdpImage.setBackgroundColor(viewModel.imageBackgroundColor)
        }

        // The ire id is set first and the URL second. Both values come straight from the model.
        userImageHolder.pdpImage.setIreId(viewModel.ireId)
        userImageHolder.pdpImage.setUrl(viewModel.imageUrl)
        userImageHolder.pdpImage.useImageAspectRatio = true
        // Hide the promo text and the customer info
        userImageHolder.promoText.setVisibility(View.INVISIBLE)
        userImageHolder.customerInfo.setVisibility(View.INVISIBLE)
    }


    /**
     * All three views are looked up once per holder, using the types of the declared properties.
     */
    class UserImageHolder(itemView: View) : BrickViewHolder(itemView) {
        val customerInfo: TextComponent = itemView.findViewById(IdRes.customer_info)
        val promoText: TextComponent = itemView.findViewById(IdRes.promo_text)
        val pdpImage: WFSimpleDraweeView = itemView.findViewById(IdRes.pdp_image)

    }
}
