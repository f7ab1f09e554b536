package app.scene.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports a failed model load to the loading data's failure callback, then moves the loader on to the next load.
 */
public final class ModelLoadErrorConsumer implements io.reactivex.functions.Consumer {
    public final ModelLoadingData data;
    public final DalroLiaAssetLoader loader;

    public ModelLoadErrorConsumer(ModelLoadingData modelLoadingData, DalroLiaAssetLoader dalroLiaAssetLoader) {
        this.data = modelLoadingData;
        this.loader = dalroLiaAssetLoader;
    }

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
        Intrinsics.checkNotNullParameter(this.data, "$data");
        Intrinsics.checkNotNullParameter(this.loader, "this$0");
        Function1<Throwable, Unit> onModelLoadFail = this.data.getOnModelLoadFail();
        Intrinsics.checkNotNullExpressionValue(error, "e");
        // The failure callback runs before loadNext. If the callback throws, loadNext is skipped.
        onModelLoadFail.invoke(error);
        this.loader.loadNext();
    }
}
