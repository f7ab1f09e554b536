/*
 * Shows a circular check mark as a checkbox that plugs into the component framework. Assigning
 * componentViewModel goes through a ComponentViewModelBinding built with a CircleCheckMarkBinder
 * for this view, while per-property binding ids are ignored.
 */
package com.eldaza.component.foundational.selections.microcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.component.foundational.selections.CircleCheckMarkBinder
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.UiComponent
import app.ui.components.extensions.asView
import app.ui.components.extensions.setDefaultBackground

open class CircleCheckMarkComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr), UiComponent {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(CircleCheckMarkBinder(this))

    override fun refresh() {
        setDefaultBackground(this)
    }

    override val view: View
        get() = asView(this)

    override fun bindViewModel(viewModel: ComponentViewModel, bindingId: Int) {
        // NOOP this uiComponent has no view model bindings
    }
}
