package app.databinding18

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.design.token.TextColor
import app.ui.components.extensions.resolveColor
import com.eldaza.surpriseanddelight.BundledProgressBar
import com.eldaza.jossandmain.R

/**
 * Hackish view to take a Bundled Meter View model and put it in a SurpriseAndDelight viewgroup
 */
internal class BundledMeterView(
    private val resources: Resources,
    layoutInflater: LayoutInflater,
    viewGroupLayout: ViewGroup,
    private val bundledMeterViewModel: BundledMeterViewModel,
    private val fromCart: Boolean
) {

    private var bundledView: View? = null

    // If we need to show Surprise or not
    var showSurprise: Boolean = false
        private set

    private var progressBar: BundledProgressBar? = null
    private var bundledMeterText: TextView? = null

    init {
        // Inflated without attaching so the view gets the parent's layout params type; it is added
        // to the parent further down.
        val inflateLayout = layoutInflater.inflate(LayoutRes.surpriseanddelight_bundled_meter, viewGroupLayout, false)
        bundledView = inflateLayout

        if (inflateLayout != null) {
            val inflatedParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            progressBar = inflateLayout.findViewById(R.id.progress_bar)
            bundledMeterText = inflateLayout.findViewById(R.id.bundled_meter_text)

            // Set progressBar width, need to do dp to px
            val progressBarLayoutParams = progressBar?.layoutParams
            if (progressBarLayoutParams != null) {
                // The 120dp floor in pixels, e.g. 240 px at a density of 2.0.
                val minSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    MIN_WIDTH_IN_DP,
                    resources.displayMetrics
                )
                // Accommodate bigger screens if needed
                val width = resources.displayMetrics.widthPixels
                // 20% of the screen width, e.g. 1080 px gives 216 px and 1440 px gives 288 px.
                val newSize = width * PROGRESS_BAR_RATIO

                // if our new size is more than 120dp, then lets assume percentage
                val minAmountOfDpPixels = if (newSize > minSize) {
                    newSize
                } else {
                    minSize
                }
                // Larger of the two: with a 240 px floor, a 1080 px screen uses 240 px and a 1440
                // px screen uses 288 px.
                progressBarLayoutParams.width = minAmountOfDpPixels.toInt()
            }

            // Set progress and max, and update layout
            progressBar?.apply {
                // Assigning the params back makes the new width take effect.
                layoutParams = progressBarLayoutParams
                max = bundledMeterViewModel.max
                progress = bundledMeterViewModel.progress
            }

            // Update text
            bundledMeterText?.text = bundledMeterViewModel.meterText

            // If from cart, use the correct text color
            if (fromCart) {
                bundledMeterText?.setTextColor(TextColor.FontColor.PrimaryLabelFontColor.resolveColor(viewGroupLayout.context).colorValue)
            }

            // Full width and content height, set before the view is added to the parent.
            inflateLayout.layoutParams = inflatedParams

            // The parent must contain R.id.recycler_view; its position is tied to the meter below.
            val recyclerView = viewGroupLayout.findViewById<RecyclerView>(R.id.recycler_view)!!

            // There is different logic if the parent is a relative view group
            if (viewGroupLayout is RelativeLayout) {
                val myParams = recyclerView.layoutParams as RelativeLayout.LayoutParams
                // Places the list below the view with id R.id.bundled_meter, so the meter sits
                // above it.
                myParams.addRule(RelativeLayout.BELOW, R.id.bundled_meter)
                recyclerView.layoutParams = myParams
                viewGroupLayout.addView(inflateLayout)

            } else {
                // Any parent that is not a RelativeLayout is cast to ConstraintLayout, so other
                // types throw. Index 0 puts the meter first among the children.
                viewGroupLayout.addView(inflateLayout, 0)
                ConstraintSet()
                    .apply {
                        val constraintLayout = (viewGroupLayout as ConstraintLayout)
                        // Cloned after addView so the new meter is part of the copied constraints;
                        // applyTo writes them all back.
                        clone(constraintLayout)
                        connect(
                            recyclerView.id,
                            ConstraintSet.TOP,
                            inflateLayout.id,
                            ConstraintSet.BOTTOM
                        )
                        applyTo(constraintLayout)
                    }
            }

            // The whole meter is clickable, not just its text.
            inflateLayout.setOnClickListener {
                bundledMeterViewModel.handleClick(it)
            }
        }
    }

    /**
     * Must run while the meter is attached: a null parent fails the cast, so a second call throws.
     */
    fun removeFromParent() {
        val parent = bundledView?.parent as ViewGroup
        parent.removeView(bundledView)
        bundledView = null
    }

    fun updateMeter(updatedProgress: Int, updatedMeterText: String) {
        // True only when this update crosses the threshold, e.g. with max 5, going 4 to 5 is true
        // and 5 to 6 is false. Computed before the model is written, because progress reads the
        // model.
        showSurprise = bundledMeterViewModel.progress < bundledMeterViewModel.max &&
                updatedProgress >= bundledMeterViewModel.max
        bundledMeterViewModel.dataModel.setQuantityApplied(updatedProgress)
        bundledMeterViewModel.dataModel.setMeterText(updatedMeterText)

        // Reads back through the view model, which now holds the values just written.
        progressBar?.progress = bundledMeterViewModel.progress
        bundledMeterText?.text = bundledMeterViewModel.meterText
    }

    companion object {
        private const val HEADER_INDEX = 0
        const val MIN_WIDTH_IN_DP = 120F

        /**
         * Share of the screen width used for the progress bar. When this share of the screen width
         * is bigger than the minimum width, it is used instead, so the bar grows on larger screens.
         */
        const val PROGRESS_BAR_RATIO = 0.2f
    }
}
