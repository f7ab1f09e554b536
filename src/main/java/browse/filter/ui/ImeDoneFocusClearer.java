package browse.filter.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Clears focus from the edited view on a "done" IME action without consuming the event.
 */
public final class ImeDoneFocusClearer implements TextView.OnEditorActionListener {

    /**
     * Shared instance; the listener holds no state, so one copy serves every field.
     */
    public static final ImeDoneFocusClearer instance = new ImeDoneFocusClearer();

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions are ignored, leaving focus where it is.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus();
        }

        // Returning false lets the default handling still run after focus is cleared.
        return false;
    }
}
