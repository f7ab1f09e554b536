/*
 * Model for PillComponent; through ComponentBindingModel, binding assigns its PillViewModel to the
 * view's componentViewModel, and the view is built from the parent's context.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import com.eldaza.component.foundational.pill.PillComponent

class PillModel : ComponentBindingModel<PillComponent, PillComponent.PillViewModel>() {
    override fun buildView(parent: ViewGroup): PillComponent {
        return PillComponent(parent.context)
    }
}
