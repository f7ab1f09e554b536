/*
 * Returns a styled button model to the IDLE animation state when invoked. The state field is set
 * before notifying animationState, so observers read the new value.
 */
package app.loading

import app.ui.drawable.JalvoRia
import com.eldaza.component.foundational.button.ButtonV2Component
import com.eldaza.component.foundational.button.ButtonV2Component.StyledButtonViewModel

class ButtonIdleAction(
    private val model: StyledButtonViewModel
): () -> Unit {

    override fun invoke() {
        with(model) {
            ButtonV2Component.AnimationState.IDLE.also { idleState ->
                viewModelState.animationState = idleState
                notifyPropertyChanged(JalvoRia.animationState)
            }
        }
    }
}
