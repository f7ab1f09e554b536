/*
 * Stateless RxJava mapping step, shared through INSTANCE, that turns a Sceneform
 * ModelRenderable.Builder into the result of its build() call, a CompletableFuture of the model.
 */
package app.pdp.brick;

import com.google.ar.sceneform.rendering.ModelRenderable;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BuilderBuildFunction implements Function {
    public static final BuilderBuildFunction INSTANCE = new BuilderBuildFunction();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ModelRenderable.Builder builder = (ModelRenderable.Builder) obj;
        // A null builder fails here, before build() is reached.
        Intrinsics.checkNotNullParameter(builder, "it");
        return builder.build();
    }
}
