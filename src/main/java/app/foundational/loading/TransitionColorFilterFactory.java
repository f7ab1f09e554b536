/*
 * Lottie value callback that tints animation layers with a design-token text color. On each frame
 * request it resolves the captured TextColor against the loading view's context and wraps the
 * resulting color value in a SRC_ATOP PorterDuff filter.
 */
package app.foundational.loading;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.FrameLayout;

import app.design.token.TextColor;
import app.ui.components.extensions.ComponentExtensionsKt;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionColorFilterFactory implements SimpleLottieValueCallback<ColorFilter> {
    public final TextColor $color;
    public final LoadingView2 this$0;

    public TransitionColorFilterFactory(TextColor textColor, LoadingView2 loadingView2) {
        this.$color = textColor;
        this.this$0 = loadingView2;
    }

    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> bVar) {
        TextColor textColor = this.$color;
        // LoadingView2 is assigned to a FrameLayout here, so it is a FrameLayout subclass; only
        // its context is used.
        FrameLayout frameLayout = this.this$0;
        Intrinsics.checkNotNullParameter(textColor, "$color");
        Intrinsics.checkNotNullParameter(frameLayout, "this$0");
        // The color is resolved again on every call, and the frame info argument plays no part in
        // the result.
        Context context = frameLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // SRC_ATOP keeps each pixel's alpha and replaces its color, so transparent areas of the
        // layer stay transparent.
        return new PorterDuffColorFilter(ComponentExtensionsKt.resolve(textColor, context).getColorValue(), PorterDuff.Mode.SRC_ATOP);
    }
}
