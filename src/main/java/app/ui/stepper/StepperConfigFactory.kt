package app.ui.stepper

import com.eldaza.component.common.stepper.ProgressStepperComponent

/**
 * Factory for creating stepper view model configurations.
 */
object StepperConfigFactory {

    /**
     * Every call returns a new view model built with DefaultStepperStyle.
     */
    fun createDefaultConfig(): ProgressStepperComponent.ViewModel =
        ProgressStepperComponent.ViewModel(
            style = DefaultStepperStyle()
        )
}
