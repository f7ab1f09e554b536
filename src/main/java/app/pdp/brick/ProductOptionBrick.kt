/*
 * Shows one option category row: the category name, the selected option's name and optional image,
 * a right arrow, and a count text for dynamic data. A click on the row goes to onDomainCountEdit
 * when the data is dynamic and to onDomainCountClicked otherwise. The view model owns a
 * ValueAnimator that this brick starts. Each bind makes the current holder that animator's only
 * update listener, and the holder animates the selected option's text size.
 */
package app.pdp.brick

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.mvp.BaseViewModelItem
import app.databinding26.holder.BrickViewHolder
import app.databinding26.base.BaseViewModel
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.pdp.carousel.DomainCountViewModel
import app.product.R
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class ProductOptionBrick constructor(viewModel: DomainCountViewModel) : BaseViewModelItem<DomainCountViewModel>(viewModel, BrickConfig(), DefaultBrickPadding()) {
    /**
     * Shared with the view model, so the animator keeps the listener attached here until the next
     * bind replaces it.
     */
    private val valueAnimator: ValueAnimator = viewModel.animator
    override fun getLayout(): Int = R.layout.pdp_domain_product_option_brick

    override fun getViewModel(): DomainCountViewModel {
        return viewModel as DomainCountViewModel
    }

    /**
     * Has a visible effect only once onBindData has attached a holder as the update listener.
     */
    fun startAnimation() {
        valueAnimator.start()
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return ProductOptionHolder(itemView)
    }

    override fun onBindData(holder: BrickViewHolder) {
        if (holder !is ProductOptionHolder) return
        val displayMetrics = holder.itemView.resources.displayMetrics
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 8 dp is turned into pixels; at density 2.0
        // that gives 16, truncated by toInt.
        val horizontalPadding = TypedValue.applyDimension(1, 8f, displayMetrics).toInt()
        // Bottom padding is 8 dp unless the data is dynamic and this is not the last category, in
        // which case it is 0. For example, a dynamic middle row gets 0 while the last dynamic row
        // gets 8 dp.
        val verticalPadding: Int = TypedValue.applyDimension(
            1,
            if (!viewModel.dataModel.isEvsaRexDynamic || viewModel.dataModel.isLastOptionCategory) 8f else 0f,
            displayMetrics
        ).toInt()

        holder.itemView.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding)
        holder.itemView.setOnClickListener(
            if (viewModel.dataModel.isEvsaRexDynamic) 
                View.OnClickListener { viewModel.onDomainCountEdit(it) }
            else 
                View.OnClickListener { viewModel.onDomainCountClicked(it) }
        )

        val productOptionHolder = holder
        productOptionHolder.categoryNameTextView.componentViewModel = (TextComponentFactory.deprecated.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    TextStyle.Size500,
                    FontStyle.Bold
                )
            )
        ).apply { text = viewModel.dataModel.optionCategoryName})



        productOptionHolder.selectedOptionNameTextView.text = viewModel.dataModel.selectedOptionNameText
        // The count text is set only for dynamic data; otherwise the view keeps whatever component
        // it already had.
        if (viewModel.dataModel.isEvsaRexDynamic) {
            productOptionHolder.optionsCount.componentViewModel = (TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.DefaultLabelFontColor,
                        TextStyle.Size500,
                        FontStyle.Bold
                    )
                )
            ).apply { text = viewModel.domainCountText })
        }
        // With no image id the image is made INVISIBLE rather than GONE, so it still takes up its
        // layout space.
        if (viewModel.dataModel.selectedOptionImageId != null) {
            productOptionHolder.selectedOptionImage.visibility = View.VISIBLE
            productOptionHolder.selectedOptionImage.componentViewModel = ImageComponentFactory.createFlaggedImage().apply {
                imageIreId = viewModel.dataModel.selectedOptionImageId
            }
        } else {
            productOptionHolder.selectedOptionImage.visibility = View.INVISIBLE
        }
        // Removing every listener first leaves only this holder attached, so a holder that was
        // bound before stops getting text-size updates.
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.addUpdateListener(holder)
        // This must come after setOnClickListener, which makes the view clickable again; disabled
        // rows keep their listener but stop taking clicks.
        if (!viewModel.dataModel.isEnabled) {
            holder.itemView.isClickable = false
            productOptionHolder.rightArrow.visibility = View.GONE
        } else {
            productOptionHolder.rightArrow.visibility = View.VISIBLE
        }
    }

    class ProductOptionHolder(itemView: View) : BrickViewHolder(itemView), ValueAnimator.AnimatorUpdateListener {
        val categoryNameTextView: TextComponent = itemView.findViewById(R.id.category_name_text)
        val optionsCount: TextComponent = itemView.findViewById(R.id.options_count)
        val selectedOptionNameTextView: TextView = itemView.findViewById(R.id.selected_option_name_text)
        val selectedOptionImage: ImageComponent = itemView.findViewById(R.id.selected_option_image)
        val rightArrow: ImageView = itemView.findViewById(R.id.right_arrow)

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The animator must produce Float values, which are read as sp; any other value type
            // makes this cast throw.
            selectedOptionNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, animation.animatedValue as Float)
        }
    }
}
