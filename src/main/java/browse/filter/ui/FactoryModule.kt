package browse.filter.ui

import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * What the filter panel's text inputs share: the keyboard's done key ends the edit by taking the
 * focus off the field, so the field's focus listener hands the typed value on.
 */
object FactoryModule {
    val editorActionListener = TextView.OnEditorActionListener { view, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) view.clearFocus() }
    }
}
