package d.a.z.optional

import android.view.View

// Sets the given visibility on the view.
class VisibilitySetter(private val view: View, private val hiddenVisibility: Int) : Function0<Unit> {
    /**
     * Applies hiddenVisibility on every call and never restores the previous visibility.
     */
    override fun invoke() {
        view.visibility = hiddenVisibility
    }
}
