package com.eldaza.component.common.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.UiComponent
import app.ui.stepper.DefaultStepperStyle
import app.ui.stepper.SegmentedProgressView
import app.ui.stepper.StepperStyle
import app.ui.stepper.StepperViewModelBinder

/**
 * Segmented bar showing how far a multi-step flow has got: one segment per step, the steps up to
 * the current one drawn in the on colour. Colours and sizes come from the [ViewModel]'s style.
 */
class ProgressStepperComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SegmentedProgressView(context, attrs, defStyleAttr), UiComponent {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding<ProgressStepperComponent, ComponentViewModel> {
        bindAll(it)
    }

    override val view: View
        get() = this

    override fun refresh() {
        componentViewModel?.let { bindAll(it) }
    }

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
        bindAll(viewModel)
    }

    private fun bindAll(viewModel: ComponentViewModel) {
        val model = viewModel as? ViewModel ?: return
        StepperViewModelBinder(this).invoke(model)
        segmentsCount = model.totalSteps
        progress = model.currentStep
        invalidate()
    }

    /**
     * The flow's step count and the step reached, styled by [style].
     */
    open class ViewModel(style: StepperStyle = DefaultStepperStyle()) : ComponentViewModel() {
        val offSegmentColor = style.offSegmentColor
        val onSegmentColor = style.onSegmentColor
        val segmentHeightRes = style.segmentHeightRes
        val segmentSpacingRes = style.segmentSpacingRes
        val cornersRadiusRes = style.cornersRadiusRes

        var totalSteps: Int = 1
            set(value) {
                field = value
                notifyChange()
            }

        var currentStep: Int = 1
            set(value) {
                field = value
                notifyChange()
            }

        override fun equals(other: Any?): Boolean =
            other is ViewModel && other.totalSteps == totalSteps && other.currentStep == currentStep &&
                other.offSegmentColor == offSegmentColor && other.onSegmentColor == onSegmentColor

        override fun hashCode(): Int =
            combineHash(combineHash(combineHash(combineHash(31, totalSteps), currentStep), offSegmentColor), onSegmentColor)
    }
}
