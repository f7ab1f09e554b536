/*
 * A zero-argument function that builds a new PressableHelper for the captured view on each call.
 */
package ui.feedback

import app.touch.delegate.PressableHelper
import com.eldaza.component.viewbase.PressableTextView
import kotlin.jvm.internal.Lambda

internal class PressableHelperLambda(private val view: PressableTextView) :
    Lambda<PressableHelper>(0), Function0<PressableHelper> {

    override fun invoke(): PressableHelper = PressableHelper(view)
}
