// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.View;
import java.util.concurrent.CompletableFuture;

/** An Android view drawn in the scene. */
public class ViewRenderable extends Renderable {

    private final View view;

    private ViewRenderable(View view) {
        super(new Material(), null);
        this.view = view;
    }

    private ViewRenderable(ViewRenderable other) {
        super(other);
        this.view = other.view;
    }

    public View getView() {
        return view;
    }

    @Override
    public ViewRenderable makeCopy() {
        return new ViewRenderable(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private View view;

        public Builder setView(Context context, View view) {
            this.view = view;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            if (view == null) {
                CompletableFuture<ViewRenderable> failed = new CompletableFuture<>();
                failed.completeExceptionally(new IllegalStateException("No view set"));
                return failed;
            }
            return CompletableFuture.completedFuture(new ViewRenderable(view));
        }
    }
}
