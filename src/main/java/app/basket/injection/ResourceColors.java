package app.basket.injection;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class ResourceColors {
    private ResourceColors() {
    }

    public static final int main_b2b_bottom_bar_selector_color = R.color.main_b2b_bottom_bar_selector_color;
    public static final int main_bottom_bar_selector_color = R.color.main_bottom_bar_selector_color;
}
