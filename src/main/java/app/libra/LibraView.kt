package app.libra

import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.toggle.ToggleComponent

/**
 * Screen contract that can report whether it has content and accepts toggles one at a time.
 */
interface LibraView : TransactionBackNavigable {
    fun addToggleComponent(toggle: ToggleComponent.ToggleViewModel)
    fun isEmpty(): Boolean
}
