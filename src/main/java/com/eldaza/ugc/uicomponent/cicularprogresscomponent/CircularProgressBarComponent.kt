/*
 * A frame component that inflates a circular progress bar layout and carries a view model whose
 * identity is its data model alone. Assigning componentViewModel goes through a
 * ComponentViewModelBinding delegate built with EmptyProgressBarConfigurer, and bindViewModel
 * itself does nothing.
 */
package com.eldaza.ugc.uicomponent.cicularprogresscomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ugc.domain.R
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel
import ugc.progressbar.EmptyProgressBarConfigurer

class CircularProgressBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameComponent(
    context,
    attrs,
    0
) {
    override val layoutId: Int get() = R.layout.ugc_domain_uicomponents_circular_progressbar

    /**
     * Ignores both arguments, so any work on assignment is left to the componentViewModel
     * delegate.
     */
    override fun bindViewModel(viewModel: UIComponentViewModel, bindingId: Int) = Unit

    override var componentViewModel: UIComponentViewModel? by ComponentViewModelBinding(
        EmptyProgressBarConfigurer
    )

    open class CircularProgressBarViewModel : UIComponentViewModel() {
        // The private visibility field still takes part in the generated equals and hashCode, so
        // it affects view model equality.
        data class DataModel(
            var max: Int = 100,
            var progress: Int = 0,
            var text: String = DEFAULT_PERCENTAGE_TEXT,
            var animateElement: Boolean = false,
            private var visibility: Int = View.VISIBLE
        )

        // Lazy, so the default model is built on first access; subclasses may override it.
        open val dataModel: DataModel by lazy { DataModel() }

        // Anything that is not a CircularProgressBarViewModel gives null on the right side, and
        // the non-null dataModel then never matches, so the result is false.
        override fun equals(other: Any?): Boolean =
            dataModel == (other as? CircularProgressBarViewModel)?.dataModel

        override fun hashCode(): Int = dataModel.hashCode()
    }

    companion object {
        private const val prefix = "circularProgressbarComponent"

        private const val PROGRESSBAR_ANIM_DURATION = 300L

        private const val DEFAULT_PERCENTAGE_TEXT = "0%"
    }
}
