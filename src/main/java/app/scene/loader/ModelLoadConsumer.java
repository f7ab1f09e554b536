package app.scene.loader;

import android.net.Uri;

import com.google.ar.sceneform.rendering.ModelRenderable;

import java.util.concurrent.CompletableFuture;

import m.o;
import m.v.b.a_2;
import m.v.b.p;

/**
 * Hands the model future for each emitted uri to the loading data's model-loaded callback,
 * together with an action that continues the loader.
 */
public final class ModelLoadConsumer implements l2.b.d0.f {
    public final ModelLoadingData data;
    public final DalroLiaAssetLoader loader;

    public ModelLoadConsumer(ModelLoadingData modelLoadingData, DalroLiaAssetLoader dalroLiaAssetLoader) {
        this.data = modelLoadingData;
        this.loader = dalroLiaAssetLoader;
    }

    @Override
    public final void accept(Object shadowPlaneRemovedUri) {
        // A value that is not a Uri fails here with a ClassCastException.
        Uri uri = (Uri) shadowPlaneRemovedUri;
        m.v.c.j.e(this.data, "$data");
        m.v.c.j.e(this.loader, "this$0");
        p<CompletableFuture<ModelRenderable>, a_2<o>, o> onModelLoaded = this.data.getOnModelLoaded();
        m.v.c.j.d(uri, "shadowPlaneRemovedUri");
        // This does not call loadNext itself. Moving on is left to the callback, through the
        // action passed with the model future.
        onModelLoaded.invoke(this.loader.completableModelFromUri(uri), new LoadNextRetryAction(this.loader));
    }
}
