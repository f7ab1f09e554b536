package app.scene.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handed to a model's callback with the model future: calling it starts the next queued download.
 */
public final class LoadNextRetryAction implements Function0<Unit> {
    private final DalroLiaAssetLoader loader;

    public LoadNextRetryAction(DalroLiaAssetLoader loader) {
        this.loader = loader;
    }

    @Override
    public Unit invoke() {
        loader.loadNext();
        return Unit.INSTANCE;
    }
}
