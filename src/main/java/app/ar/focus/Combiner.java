package app.ar.focus;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

/**
 * Runs once the focus square's view renderable and material futures have both finished, and hands
 * them to FocusSquare.onResourcesLoaded, which builds the square's children.
 */
public final class Combiner implements BiFunction<Void, Throwable, Object> {
    private final FocusSquare focusSquare;
    private final CompletableFuture modelRenderableCompletableFuture;
    private final CompletableFuture materialFuture;
    private final float widthMetersForHitTest;
    private final float heightMetersForHitTest;

    public Combiner(FocusSquare focusSquare, CompletableFuture modelRenderableCompletableFuture,
                    CompletableFuture materialFuture, float widthMetersForHitTest, float heightMetersForHitTest) {
        this.focusSquare = focusSquare;
        this.modelRenderableCompletableFuture = modelRenderableCompletableFuture;
        this.materialFuture = materialFuture;
        this.widthMetersForHitTest = widthMetersForHitTest;
        this.heightMetersForHitTest = heightMetersForHitTest;
    }

    @Override
    public Object apply(Void unused, Throwable throwable) {
        return focusSquare.onResourcesLoaded(modelRenderableCompletableFuture, materialFuture,
                widthMetersForHitTest, heightMetersForHitTest, unused, throwable);
    }
}
