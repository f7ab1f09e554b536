/*
 * Binds one carousel photo into a drawee image view with two optional text badges over it. The
 * photo's own model supplies the image URL, description id, download listener and customer-info
 * text. The parent carousel model supplies the promo badge text and color, which every photo in
 * that carousel shares. Each bind rebuilds the badge text components and sets the visibility of
 * both badges on every branch, so a recycled holder does not keep a previous photo's badge.
 */
package app.pdp.brick

import android.view.View
import android.widget.ImageView
import app.mvp.BaseViewModelItem
import app.text.HtmlTextFormatter
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.SpacingDensity as Spacing
import app.design.token.Spacing as Spacing2
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import com.eldaza.jossandmain.R
import app.pdp.carousel.ProductImageCarousel
import app.product.options.CouplePhotoItem
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

class CustomerImageBrick(
    viewModel: CouplePhotoItem,
    private val parentViewModel: ProductImageCarousel
) : BaseViewModelItem<CouplePhotoItem>(viewModel, BrickConfig(), DefaultBrickPadding()) {

    /**
     * Used only so that whitespace-only promo text is handled like missing text.
     */
    private val stringUtil: HtmlTextFormatter = HtmlTextFormatter()
    override fun getLayout() = R.layout.pdp_imageview_user

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return CustomerImageHolder(itemView)
    }

    override fun onBindData(holder: BrickViewHolder) {

        // A holder of any other type is left untouched rather than cast.
        if (holder !is CustomerImageHolder) {
            return
        }

        val customerHolder = holder
        customerHolder.pdpImage.scaleType = ImageView.ScaleType.FIT_XY
        // With fallback loading enabled the image is shown with no fade; otherwise it fades in
        // over IMAGE_FADE_OFF_DELAY, which is 300.
        customerHolder.pdpImage.hierarchy.setFadeDuration(if (viewModel.dataModel.isLoadFallBackEnabled) 0 else IMAGE_FADE_OFF_DELAY)
        customerHolder.pdpImage.simpleDraweeViewDownloadListener = viewModel.draweeListener
        // A zero value leaves the layout's background unchanged.
        if (viewModel.photoType != 0) {
            customerHolder.pdpImage.setBackgroundColor(viewModel.photoType)
        }
        customerHolder.pdpImage.setIreId(viewModel.photoDescription)
        customerHolder.pdpImage.setUrl(viewModel.photoUrl)
        customerHolder.pdpImage.useImageAspectRatio = true
        customerHolder.pdpImage.setOnClickListener(ActionClickListener(this))

        // The customer badge is built only when there is text; with null text it is set to GONE,
        // so it takes no layout space.
        if (viewModel.customerInfoText != null) {
            customerHolder.customerInfo.componentViewModel = (TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.WhiteLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    ), 0, 0,
                    backgroundRes = DrawableIds.components_foundational_reversed_label_background,
                    marginStartRes = Spacing.CompactSpacing.spacing.value,
                    marginEndRes = Spacing.CompactSpacing.spacing.value,
                    paddingStartRes = Spacing2.Spacing500.value,
                    paddingVerticalRes =  DimenRes.components_foundational_margin_6
                )
            ).apply {
                text = viewModel.customerInfoText
            })
            customerHolder.customerInfo.setVisibility(viewModel.photoIndex)
        } else {
            customerHolder.customerInfo.setVisibility(View.GONE)
        }
        // The promo text is read from the parent carousel, so every photo in that carousel shows
        // the same badge.
        val promoText = parentViewModel.dataModel.imagePromoBadgeText
        // Null and blank text are handled alike, and both hide the badge.
        if (promoText == null || stringUtil.isBlank(promoText)) {
            customerHolder.promoText.setVisibility(View.GONE)
        } else {
            customerHolder.promoText.componentViewModel = (TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.WhiteLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    ), 0, 0,
                    backgroundRes = DrawableIds.components_foundational_sale_label_background,
                    marginStartRes = Spacing.CompactSpacing.spacing.value,
                    marginEndRes = Spacing.CompactSpacing.spacing.value,
                    paddingStartRes = Spacing2.Spacing0.value,
                    paddingVerticalRes =  DimenRes.components_foundational_margin_2
                )
            ).apply { text = promoText.toString() })

            customerHolder.promoText.setVisibility(View.VISIBLE)
        }

        // This runs on both branches, so the parent's badge color is applied whether or not the
        // badge is shown.
        customerHolder.promoText.setBackgroundResource(parentViewModel.dataModel.promoBadgeColor)
    }

    /**
     * Looks up the three views once for each inflated layout, so binding does not search the view
     * tree again.
     */
    class CustomerImageHolder(itemView: View) : BrickViewHolder(itemView) {
        val customerInfo: TextComponent = itemView.findViewById(R.id.customer_info)
        val promoText: TextComponent = itemView.findViewById(R.id.promo_text)
        val pdpImage: WFSimpleDraweeView = itemView.findViewById(R.id.pdp_image)
    }

    companion object {
        /**
         * This is the fade length used when fallback loading is off; the enabled case uses 0
         * instead.
         */
        private const val IMAGE_FADE_OFF_DELAY = 300
    }
}
