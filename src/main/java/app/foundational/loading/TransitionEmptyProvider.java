/*
 * Single shared, stateless Lottie Integer callback that returns null for every frame, ignoring the
 * frame info.
 */
package app.foundational.loading;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class TransitionEmptyProvider implements SimpleLottieValueCallback<Integer> {
    public static final TransitionEmptyProvider INSTANCE = new TransitionEmptyProvider();

    @Override
    public final Integer getValue(LottieFrameInfo<Integer> bVar) {
        // Reading the companion does not affect the result.
        LoadingView2.Companion companion = LoadingView2.Companion;
        return null;
    }
}
