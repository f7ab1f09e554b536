/*
 * Single shared, stateless Lottie callback that builds a new SRC_ATOP PorterDuff filter in one
 * fixed color on every frame request, without reading the frame info.
 */
package app.loading;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class ButtonColorFilterFactory implements SimpleLottieValueCallback<ColorFilter> {
    public static final ButtonColorFilterFactory INSTANCE = new ButtonColorFilterFactory();

    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> bVar) {
        // -1 is opaque white
        return new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
    }
}
