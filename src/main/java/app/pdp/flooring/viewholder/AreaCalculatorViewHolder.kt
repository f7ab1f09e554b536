/*
 * Binds a flooring and wallpaper quantity view model to an area calculator layout. The area typed
 * in the square box drives the carton count, the area info, the total price and an over-maximum
 * error. bind fills every view once and attaches a fresh SqBoxTextWatcher. On each edit, that
 * watcher calls back into the public bind helpers and setCartonsInfo, so only the dependent views
 * are refreshed. bind ignores any other QuantityViewModel type.
 */
package app.pdp.flooring.viewholder

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import app.component.foundational.text.TextComponentFactory
import bindingadapters.TextSizeAnimatorListener as FadeUpdateListener
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.flooring.model.FlooringAndWallpaperQuantityViewModel as FlooringWallpaperQuantityViewModel
import app.flooring.model.QuantityViewModel
import app.textcomponent.style.SpacedTextStyle
import app.ui.resources.R
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.eldaza.common.views.textview.WFEditText
import com.eldaza.eldaza.common.views.textview.WFTextView

internal class AreaCalculatorViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * Holds the last scaling animation started by bind. It is replaced each time a bound view
     * model asks for animation.
     */
    private var areaNeededTextViewValueAnimator: ValueAnimator? = null
    /**
     * Watcher currently attached to sqBoxEditText, kept so the next bind can detach it.
     */
    private var sqBoxTextWatcher: SqBoxTextWatcher? = null

    private val areaNeededTextView: WFTextView
    private val sqBoxEditText: WFEditText
    private val errorDemandMismatch: WFTextView
    private val cartonsInfoHeading: WFTextView
    private val cartonsInfoTextView: WFTextView
    private val sqInfoTextView: WFTextView
    private val areaInfoTextComponent: TextComponent
    private val flooringPriceTextView: WFTextView
    private val unitPriceTextComponent : TextComponent

    init {
        areaNeededTextView = view.findViewById(R.id.area_needed)
        sqBoxEditText = view.findViewById(R.id.sq_box)
        errorDemandMismatch = view.findViewById(R.id.text_error_demand_mismatch)
        cartonsInfoHeading = view.findViewById(R.id.cartons_info_heading)
        cartonsInfoTextView = view.findViewById(R.id.cartons_info)
        sqInfoTextView = view.findViewById(R.id.sq_info)
        areaInfoTextComponent = view.findViewById(R.id.area_info)
        flooringPriceTextView = view.findViewById(R.id.flooring_price)
        unitPriceTextComponent = view.findViewById(R.id.unit_price)
    }

    override fun bind(viewModel: QuantityViewModel) {
        if (viewModel is FlooringWallpaperQuantityViewModel) {
            if (viewModel.showAnimation) {
                areaNeededTextViewValueAnimator = areaNeededTextView.createScalingAnimation()
            }

            // Detaching the previous watcher before adding a new one keeps a rebound holder from
            // running several watchers, each writing to an earlier view model.
            sqBoxTextWatcher?.let { sqBoxEditText.removeTextChangedListener(it) }
            sqBoxTextWatcher = SqBoxTextWatcher(viewModel, this).also { sqBoxEditText.addTextChangedListener(it) }

            cartonsInfoHeading.text = viewModel.quantityNeededLabel
            cartonsInfoTextView.text = viewModel.quantityNeeded.toString()

            bindErrorDemandMismatch(viewModel)
            bindSqInfo(viewModel)

            // A new text component model is built on every bind, and its default label color is
            // then overridden by calculatedTextColor.
            val areaInfoViewModel = TextComponentFactory.deprecated
                    .createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))

            areaInfoViewModel.text = viewModel.areaInfoText
            areaInfoViewModel.textColor = viewModel.calculatedTextColor

            areaInfoTextComponent.componentViewModel = areaInfoViewModel

            bindFlooringPrice(viewModel)

            val unitPriceViewModel = TextComponentFactory.deprecated
                    .createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))

            unitPriceViewModel.text = viewModel.unitPrice
            unitPriceViewModel.textColor = viewModel.calculatedTextColor

            unitPriceTextComponent.componentViewModel = unitPriceViewModel
        }
    }

    private fun WFTextView.createScalingAnimation(): ValueAnimator {
        // The listener receives values from 18 to 20. With one REVERSE repeat, the value climbs
        // for 300 ms and then falls back to 18, so the whole run lasts 600 ms after a 100 ms
        // delay.
        val animator = ValueAnimator.ofFloat(18f, 20f)
        animator.duration = 300
        animator.repeatCount = 1
        animator.repeatMode = ValueAnimator.REVERSE
        animator.startDelay = 100
        animator.addUpdateListener(FadeUpdateListener(this))
        animator.start()
        return animator
    }

    fun bindSqInfo(viewModel: FlooringWallpaperQuantityViewModel) {
        sqInfoTextView.setTextAndVisibility(text = viewModel.formatDomainArea(), visibility = View.VISIBLE)
    }

    fun bindErrorDemandMismatch(viewModel: FlooringWallpaperQuantityViewModel) {
        errorDemandMismatch.setTextAndVisibility(text = viewModel.formatOverMaxText(), visibility = viewModel.overMaxVisibility)
    }

    fun bindFlooringPrice(viewModel: FlooringWallpaperQuantityViewModel) {
        flooringPriceTextView.setTextAndVisibility(text = viewModel.formatTotalPrice(), visibility = View.VISIBLE)
    }

    /**
     * Always sets the text, but changes visibility only when one is given; a null visibility
     * leaves the view as it was.
     */
    fun TextView.setTextAndVisibility(text: String?, visibility: Int? = null) {
        this.text = text
        if (visibility != null) {
            this.visibility = visibility
        }
    }
    companion object {
        /**
         * Lets the text watcher refresh the carton count, since a companion object can reach the
         * holder's private cartonsInfoTextView.
         */
        fun setCartonsInfo(holder: AreaCalculatorViewHolder, viewModel: FlooringWallpaperQuantityViewModel) {
            holder.cartonsInfoTextView.text = viewModel.quantityNeeded.toString()
        }
    }
}
