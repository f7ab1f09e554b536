/*
 * Copies a ProgressStepperComponent.ViewModel's test id, content description, colors and
 * dimensions onto the component; any other view model type is ignored.
 */
package app.ui.stepper

import app.core.common.ui.extensions.setTestIdTag
import app.productcard.adapters.ComponentViewModel
import app.ui.components.extensions.resolveColor
import com.eldaza.component.common.stepper.ProgressStepperComponent

/**
 * Binds [ComponentViewModel] to ProgressStepperComponent.
 */
class StepperViewModelBinder(
    private val component: ProgressStepperComponent
) : (ComponentViewModel) -> Unit {

    override fun invoke(viewModel: ComponentViewModel) {
        val resources = component.context.resources
        (viewModel as? ProgressStepperComponent.ViewModel)?.let { vm ->
            // The tag key is the hash of the test id, as in ComponentViewModelBinding.
            vm.commonAttrs.testAutomationId?.let {
                component.setTestIdTag(it, 1)
            }
            // A null description leaves the component's previous one unchanged, as a null test id
            // leaves its tag.
            vm.commonAttrs.contentDescription?.let {
                component.contentDescription = it
            }
            component.offColor = vm.offSegmentColor.resolveColor(component.context).colorValue
            component.onColor = vm.onSegmentColor.resolveColor(component.context).colorValue
            // getDimension converts each dimension resource to pixels as a float.
            component.segmentSpacing = resources.getDimension(vm.segmentSpacingRes)
            component.segmentHeight = resources.getDimension(vm.segmentHeightRes)
            component.cornersRadius = resources.getDimension(vm.cornersRadiusRes)
            // Runs after both colors are assigned so the paints pick up the new values.
            component.applyColors()
        }
    }
}
