/*
 * An AppCompat radio button that fits the UiComponent contract. Its componentViewModel property is
 * delegated to a ComponentViewModelBinding built around a RadioButtonBinder, which holds this view
 * and the constructor's context and copies SelectableTextViewModel state onto it. bindViewModel
 * does nothing, refresh restores the default background, and view returns this component through
 * asView.
 */
package app.component.foundational.selections

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatRadioButton

import com.stripe.android.R

import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.UiComponent
import app.ui.components.extensions.asView
import app.ui.components.extensions.setDefaultBackground

class RadioButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr), UiComponent {
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(
        RadioButtonBinder(this, context)
    )

    override fun refresh() {
        setDefaultBackground(this)
    }

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
        // Nothing to do; state is applied via componentViewModel.
    }

    override val view: View
        get() = asView(component = this)
}
