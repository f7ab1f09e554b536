/*
 * Single shared, stateless Lottie Integer callback that returns 0 for every frame, ignoring the
 * frame info.
 */
package app.foundational.loading;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class TransitionZeroProvider implements SimpleLottieValueCallback<Integer> {
    public static final TransitionZeroProvider INSTANCE = new TransitionZeroProvider();

    @Override
    public final Integer getValue(LottieFrameInfo<Integer> bVar) {
        // Reading the companion does not affect the returned value.
        LoadingView2.Companion companion = LoadingView2.Companion;
        return Integer.valueOf(0);
    }
}
