// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import java.util.concurrent.CompletableFuture;

/** An image a material samples; here it keeps its source and sampler and loads nothing. */
public class Texture {

    private final Uri source;
    private final Sampler sampler;

    private Texture(Uri source, Sampler sampler) {
        this.source = source;
        this.sampler = sampler;
    }

    public Uri getSource() {
        return source;
    }

    public Sampler getSampler() {
        return sampler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Uri source;
        private Sampler sampler;

        public Builder setSource(Context context, Uri sourceUri) {
            this.source = sourceUri;
            return this;
        }

        /** A drawable resource of the app, addressed the way Android addresses resources. */
        public Builder setSource(Context context, int resourceId) {
            return setSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/"
                + resourceId));
        }

        public Builder setSampler(Sampler sampler) {
            this.sampler = sampler;
            return this;
        }

        public CompletableFuture<Texture> build() {
            return CompletableFuture.completedFuture(new Texture(source, sampler));
        }
    }

    /** How a texture is filtered and wrapped. */
    public static class Sampler {

        public enum MagFilter { NEAREST, LINEAR }

        public enum MinFilter {
            NEAREST, LINEAR, NEAREST_MIPMAP_NEAREST, LINEAR_MIPMAP_NEAREST, NEAREST_MIPMAP_LINEAR,
            LINEAR_MIPMAP_LINEAR
        }

        public enum WrapMode { CLAMP_TO_EDGE, REPEAT, MIRRORED_REPEAT }

        private final MagFilter magFilter;
        private final MinFilter minFilter;
        private final WrapMode wrapModeR;
        private final WrapMode wrapModeS;
        private final WrapMode wrapModeT;

        private Sampler(Builder builder) {
            this.magFilter = builder.magFilter;
            this.minFilter = builder.minFilter;
            this.wrapModeR = builder.wrapModeR;
            this.wrapModeS = builder.wrapModeS;
            this.wrapModeT = builder.wrapModeT;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private MagFilter magFilter = MagFilter.LINEAR;
            private MinFilter minFilter = MinFilter.LINEAR_MIPMAP_LINEAR;
            private WrapMode wrapModeR = WrapMode.CLAMP_TO_EDGE;
            private WrapMode wrapModeS = WrapMode.CLAMP_TO_EDGE;
            private WrapMode wrapModeT = WrapMode.CLAMP_TO_EDGE;

            public Builder setMagFilter(MagFilter magFilter) {
                this.magFilter = magFilter;
                return this;
            }

            public Builder setMinFilter(MinFilter minFilter) {
                this.minFilter = minFilter;
                return this;
            }

            /** Sets the wrap mode of all three directions. */
            public Builder setWrapMode(WrapMode wrapMode) {
                this.wrapModeR = wrapMode;
                this.wrapModeS = wrapMode;
                this.wrapModeT = wrapMode;
                return this;
            }

            public Builder setWrapModeR(WrapMode wrapMode) {
                this.wrapModeR = wrapMode;
                return this;
            }

            public Builder setWrapModeS(WrapMode wrapMode) {
                this.wrapModeS = wrapMode;
                return this;
            }

            public Builder setWrapModeT(WrapMode wrapMode) {
                this.wrapModeT = wrapMode;
                return this;
            }

            public Sampler build() {
                return new Sampler(this);
            }
        }
    }
}
