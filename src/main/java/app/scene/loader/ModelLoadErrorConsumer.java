package app.scene.loader;

import m.o;

/**
 * Reports a failed model load to the loading data's failure callback, then moves the loader on to the next load.
 */
public final class ModelLoadErrorConsumer implements l2.b.d0.f {
    public final ModelLoadingData data;
    public final DalroLiaAssetLoader loader;

    public ModelLoadErrorConsumer(ModelLoadingData modelLoadingData, DalroLiaAssetLoader dalroLiaAssetLoader) {
        this.data = modelLoadingData;
        this.loader = dalroLiaAssetLoader;
    }

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
        m.v.c.j.e(this.data, "$data");
        m.v.c.j.e(this.loader, "this$0");
        m.v.b.l<Throwable, o> onModelLoadFail = this.data.getOnModelLoadFail();
        m.v.c.j.d(error, "e");
        // The failure callback runs before loadNext. If the callback throws, loadNext is skipped.
        onModelLoadFail.invoke(error);
        this.loader.loadNext();
    }
}
