/*
 * View model holding mutable selection, enabled, animation and border state for selectable text,
 * created lazily and compared only by that state.
 */
package app.ui.selectabletext

import app.productcard.adapters.ComponentViewModel

/**
 * View model holding the selection, enabled, animation and border state.
 */
open class SelectableTextViewModel : ComponentViewModel() {

    open val viewModelState: SelectableTextViewModelState by lazy { SelectableTextViewModelState() }

    /**
     * When other is not a SelectableTextViewModel, the elvis gives false, and a state object never
     * equals a Boolean, so the result is false; otherwise the two states are compared by value.
     */
    override fun equals(other: Any?): Boolean =
        viewModelState == ((other as? SelectableTextViewModel)?.viewModelState ?: false)

    /**
     * Hashing the same state keeps the hash consistent with equals.
     */
    override fun hashCode(): Int = viewModelState.hashCode()

    /**
     * The fields are mutable, and the data-class equals and hashCode read their current values. By
     * default it is unselected, enabled, animated and uses the default border.
     */
    data class SelectableTextViewModelState(
        var selected: Boolean = false,
        var enabled: Boolean = true,
        var animated: Boolean = true,
        var borderType: BorderType = BorderType.DEFAULT
    )
}
