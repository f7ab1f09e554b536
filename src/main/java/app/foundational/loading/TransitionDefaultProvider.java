/*
 * Single shared, stateless Lottie color-filter callback that returns null for every frame,
 * whatever the frame info holds.
 */
package app.foundational.loading;

import android.graphics.ColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class TransitionDefaultProvider implements SimpleLottieValueCallback<ColorFilter> {
    public static final TransitionDefaultProvider INSTANCE = new TransitionDefaultProvider();

    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> bVar) {
        // Reading the companion does not affect the result.
        LoadingView2.Companion companion = LoadingView2.Companion;
        return null;
    }
}
