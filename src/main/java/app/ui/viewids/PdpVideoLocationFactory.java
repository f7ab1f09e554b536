/*
 * Supplies the VideoLocation for the video player fragment, and falls back to the main carousel
 * location when the fragment has none set.
 */
package app.ui.viewids;

import com.eldaza.pdpvideoplayer.PDPVideoPlayerFragment;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PdpVideoLocationFactory implements Provider<VideoLocation> {
    private Provider<PDPVideoPlayerFragment> fragmentProvider;

    public static VideoLocation provideVideoLocation(PDPVideoPlayerFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        VideoLocation videoLocation = fragment.getVideoLocation();
        // Because of this fallback, the requireNonNull below only throws if
        // MainCarouselVideoLocation.INSTANCE is itself null.
        if (videoLocation == null) {
            videoLocation = VideoLocation.MainCarouselVideoLocation.INSTANCE;
        }
        Objects.requireNonNull(videoLocation, "Cannot return null from a non-@Nullable @Provides method");
        return videoLocation;
    }

    @Override
    public VideoLocation get() {
        return provideVideoLocation(this.fragmentProvider.get());
    }
}
