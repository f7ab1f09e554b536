package bindingadapters

import android.widget.EditText
import androidx.databinding.BindingAdapter

object EditTextBindings {

    /**
     * Data binding for the android:selection XML attribute.
     * Safely places the caret.
     * This method acts like Selection.setSelection, but protects against positions past the end of the text.
     *
     * @param editText The EditText whose selection needs to be clamped to valid bounds.
     * @param position The desired position of the caret.
     */
    @BindingAdapter("android:selection")
    @JvmStatic
    fun setSelectionClamped(editText: EditText, position: Int) {

        // Change the selection to 'position'. But if the text doesn't have enough characters,
        // bring the selection back to a expected position, which is the end of the text.
        val editable = editText.text
        var newPosition = position
        // Only the upper bound is clamped: with text of length 5, position 9 becomes 5. A null
        // text leaves the position unchanged.
        if (editable != null && editable.length <= position) {
            newPosition = editable.length
        }
        editText.setSelection(newPosition)
    }

}
