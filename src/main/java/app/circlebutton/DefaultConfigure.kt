/*
 * Shared no-op configure step used by createCircleButton by default; it leaves the model
 * unchanged.
 */
package app.circlebutton

import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent.CircleImageButtonViewModel as Model

internal object DefaultConfigure : (Model) -> Unit {
    override fun invoke(model: Model) = Unit
}
