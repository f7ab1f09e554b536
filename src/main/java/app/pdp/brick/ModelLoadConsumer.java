/*
 * Links the end of an asynchronous 3D model load back to its brick: accept only registers a
 * callback on the future and returns at once, without waiting for the model.
 */
package app.pdp.brick;

import android.content.Context;

import com.google.ar.sceneform.rendering.ModelRenderable;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the future of a ModelRenderable and passes the finished model to
 * MelvoLix3DBrick.onModelLoaded.
 */
public final class ModelLoadConsumer implements io.reactivex.functions.Consumer {
    public final MelvoLix3DBrick owner;
    public final Context context;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MelvoLix3DBrick brick = this.owner;
        Context brickContext = this.context;
        CompletableFuture future = (CompletableFuture) obj;
        Intrinsics.checkNotNullParameter(brick, "this$0");
        Intrinsics.checkNotNullParameter(brickContext, "$context");
        // thenAccept runs the callback only when the future completes normally, so a failed load
        // never reaches onModelLoaded. It runs on the thread that completes the future, or at once
        // on this thread if the future has already completed.
        future.thenAccept((Consumer<ModelRenderable>) renderable -> MelvoLix3DBrick.onModelLoaded(brick, brickContext, renderable));
    }

    public ModelLoadConsumer(MelvoLix3DBrick melvoLix3DBrick, Context context) {
        this.owner = melvoLix3DBrick;
        this.context = context;
    }
}
