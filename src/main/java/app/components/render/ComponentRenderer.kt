/*
 * Renders a component view model into a container, replacing whatever the container held. A module
 * factory builds the wrapper when one is given and returns a result; otherwise a default extension
 * builds it from the view model and the container's context. A wrapper holds either a view
 * directly or a UiComponent whose view is added. When requested, a view that is a
 * ShimmerController is attached to its context and its content views are released through
 * ContentViewBinder.
 */
package app.components.render

import android.view.ViewGroup
import app.animation.fade.ShimmerController
import app.image.binding.ContentViewBinder
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentWrapper
import app.productcard.adapters.ModuleFactory
import app.productcard.adapters.UiComponent
import app.ui.components.extensions.ComponentExtensionsKt.createComponentView

object ComponentRenderer {

    @JvmStatic
    fun renderComponent(
        parentContainer: ViewGroup?,
        componentViewModel: ComponentViewModel?,
        moduleContainer: ModuleFactory?,
        shouldAttachShimmerControllers: Boolean
    ) {
        // With no container or no view model, nothing is rendered and the container keeps its
        // current children.
        if (parentContainer == null || componentViewModel == null) return
        val factory = moduleContainer?.create(
            parentContainer.context,
            componentViewModel
        ) ?: run {
            // This fallback also runs when the factory exists but returns null for this view
            // model.
            createComponentView(componentViewModel, parentContainer.context)
        }

        when (factory) {
            is ComponentWrapper.DataItem -> {
                val component = factory.data
                // Old children are cleared first, so the container ends up holding only this
                // component.
                parentContainer.removeAllViews()
                component.componentViewModel = componentViewModel
                parentContainer.addView(component)

                if (shouldAttachShimmerControllers) {
                    if (component is ShimmerController) {
                        component.attach(component.context)
                        ContentViewBinder.releaseViews(component, componentViewModel)
                    }
                }
            }
            is ComponentWrapper.ComponentDataItem -> {
                val component: UiComponent = factory.data
                parentContainer.removeAllViews()
                component.componentViewModel = componentViewModel
                val view = component.view
                parentContainer.addView(view)
                if (shouldAttachShimmerControllers) {
                    // The shimmer check is on the UiComponent's view, not on the UiComponent
                    // itself.
                    if (view is ShimmerController) {
                        view.attach(view.context)
                        ContentViewBinder.releaseViews(view, componentViewModel)
                    }
                }
            }
        }
    }
}
