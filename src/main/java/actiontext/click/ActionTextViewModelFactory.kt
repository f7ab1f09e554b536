/*
 * Each call returns a new PressableHelper wrapping the same ActionTextComponent.
 */
package actiontext.click

import app.touch.delegate.PressableHelper
import com.eldaza.component.foundational.actiontext.ActionTextComponent

class ActionTextViewModelFactory(
    private val component: ActionTextComponent
): Function0<PressableHelper> {

    override fun invoke(): PressableHelper = PressableHelper(component)

}
