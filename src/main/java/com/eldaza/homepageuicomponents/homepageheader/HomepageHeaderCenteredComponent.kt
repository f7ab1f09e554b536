package com.eldaza.homepageuicomponents.homepageheader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent

/**
 * The homepage's centred section header. Its view model is the type the header's handlers and the
 * brick mapper match on. Its bindings place the view in the header's sized frame; the view model
 * carries nothing more to show.
 */
class HomepageHeaderCenteredComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), UiComponent {

    override val view: View
        get() = this

    override var componentViewModel: ComponentViewModel? = null
        set(value) {
            field = value
            refresh()
        }

    override fun refresh() {
        componentViewModel?.let { bindViewModel(it, 0) }
    }

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
    }

    abstract class HeaderCenteredViewModel : ComponentViewModel()
}
