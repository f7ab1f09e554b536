package app.ui.extensions

import android.content.Context
import app.animation.fade.GlossFrameLayout
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentWrapper
import app.productcard.adapters.UiComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.navigation.NavigationComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Builds the component view that shows this view model, binds the model to it and wraps it.
 * A view model no component is known for throws [IllegalArgumentException].
 */
fun ComponentViewModel.createLegacyComponentView(context: Context): ComponentWrapper<out Any> =
    when (this) {
        is ButtonComponent.ButtonViewModel -> bindAndWrapContainer(this, ButtonComponent(context))
        is NavigationComponent.ViewModel -> bindAndWrapContainer(this, NavigationComponent(context))
        is TextComponent.TextViewModel -> bindAndWrapContainer(this, TextComponent(context))
        else -> throw IllegalArgumentException("I don't know how to deal with $this.")
    }

/**
 * The view model is set on the component before it is wrapped, so the wrapper never holds an
 * unbound view.
 */
private fun bindAndWrapContainer(viewModel: ComponentViewModel, component: UiComponent): ComponentWrapper.ComponentDataItem {
    component.componentViewModel = viewModel
    return with(ComponentWrapper) { component.ofComponent() }
}

/**
 * Stops the gloss sweep of this layout.
 */
fun GlossFrameLayout.stopGlossAnimation() {
    stopGloss()
}
