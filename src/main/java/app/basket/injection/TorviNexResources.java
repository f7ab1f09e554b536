package app.basket.injection;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, by resource name.
 */
public final class TorviNexResources {
    private TorviNexResources() {
    }

    public static final int main_chip_thick_white_fill = R.drawable.main_chip_thick_white_fill;
}
