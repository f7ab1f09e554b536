/*
 * For each uri emitted to it, asks the loader for a model future built from that uri. It passes
 * that future, with a retry action wrapping the same loader, to the model-loaded callback taken
 * from the loading data. Both references are null-checked on every call.
 */
package app.scene.loader;

import android.net.Uri;

import com.google.ar.sceneform.rendering.ModelRenderable;

import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the model future for each emitted uri to the loading data's model-loaded callback,
 * together with an action that continues the loader.
 */
public final class ModelLoadConsumer implements io.reactivex.functions.Consumer {
    /**
     * Loading data whose model-loaded callback receives each result.
     */
    public final ModelLoadingData data;
    public final DalroLiaAssetLoader loader;

    public ModelLoadConsumer(ModelLoadingData modelLoadingData, DalroLiaAssetLoader dalroLiaAssetLoader) {
        this.data = modelLoadingData;
        this.loader = dalroLiaAssetLoader;
    }

    @Override
    public final void accept(Object shadowPlaneRemovedUri) {
        // The emitted item must be a Uri; any other type throws ClassCastException here.
        Uri uri = (Uri) shadowPlaneRemovedUri;
        // These checks throw if either field is null, before any model is requested.
        Intrinsics.checkNotNullParameter(this.data, "$data");
        Intrinsics.checkNotNullParameter(this.loader, "this$0");
        Function2<CompletableFuture<ModelRenderable>, Function0<Unit>, Unit> onModelLoaded = this.data.getOnModelLoaded();
        Intrinsics.checkNotNullExpressionValue(uri, "shadowPlaneRemovedUri");
        // The callback receives the unfinished future rather than the model, plus a
        // LoadNextRetryAction bound to this loader.
        onModelLoaded.invoke(this.loader.completableModelFromUri(uri), new LoadNextRetryAction(this.loader));
    }
}
