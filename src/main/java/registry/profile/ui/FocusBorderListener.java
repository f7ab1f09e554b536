package registry.profile.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.eldaza.jossandmain.R;

/**
 * Swaps the view's background on focus change: a primary colored border while focused,
 * a gray border otherwise.
 */
public final class FocusBorderListener implements View.OnFocusChangeListener {
    /**
     * Holds no state, so this one instance can be shared by any number of views.
     */
    public static final FocusBorderListener INSTANCE = new FocusBorderListener();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The drawable is resolved from the view's own context, so it follows that view's theme.
        Context context = view.getContext();
        int backgroundRes;
        if (hasFocus) {
            backgroundRes = R.drawable.registry_common_shape_rounded_rect_primary_color_border;
        } else {
            backgroundRes = R.drawable.registry_profile_shape_rounded_rect_gray_border;
        }
        view.setBackground(ContextCompat.getDrawable(context, backgroundRes));
    }
}
