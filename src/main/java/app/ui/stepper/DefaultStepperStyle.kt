package app.ui.stepper

/**
 * Default configuration for stepper components.
 */
class DefaultStepperStyle : StepperStyle()
