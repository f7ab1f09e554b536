package com.eldaza.component.foundational.progressbar

import android.content.Context
import android.util.AttributeSet
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.ui.drawable.JalvoRia
import app.ui.drawable.LayoutIds

/**
 * Component Card View for the [ProgressBar] view
 */
class ProgressBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentCardView(context, attrs, defStyleAttr) {

    /**
     * For enforcement purposes this method must be override and must return the layout this component will be using as its view
     */
    override val layoutId: Int get() {
        return LayoutIds.components_foundational_progress_bar
    }

    /**
     * View model for [ProgressBar]
     */
    class ProgressBarViewModel : ComponentViewModel() {

        /**
         * The progress bar will fill in steps
         * So the max of the progress bar will be the amount of steps needed to fill in the progress bar
         */
        var max: Int = 10
            set(max) {
                field = max
                // Notify after the assignment so the binding reads the new max, not the old one.
                notifyPropertyChanged(JalvoRia.max)
            }
        /**
         * By default a progress bar is set to 5 out of 10 so it sets the progress as half filled for default
         * In the context of the progress bar the progress is how many steps should be filled in
         */
        var progress: Int = 5
            set(progress) {
                field = progress
                // Notify after the assignment so the binding reads the new progress value.
                notifyPropertyChanged(JalvoRia.progress)
            }

        /**
         * Compares two ViewModels, if the steps and progress are the same, the bar should still look the same
         */
        override fun equals(other: Any?): Boolean {
            // Only max and progress decide what the bar draws, so only these two are compared.
            return other is ProgressBarViewModel && max == other.max && progress == other.progress
        }

        /**
         * Hashes the view model classes
         */
        override fun hashCode(): Int {
            // Hashes the same two fields that equals compares, so equal view models always hash
            // alike.
            return combineHash(combineHash(31, max), progress)
        }
    }
}
