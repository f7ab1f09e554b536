/*
 * A javax.inject Provider that assembles a DalroLiaPresenter from eight injected providers. Each
 * get() asks seven of them for a value and hands those to the presenter constructor through
 * newInstance, then asks the eighth for the asset loader and writes it into the presenter's
 * assetLoader field after construction. Code that calls newInstance directly gets a presenter
 * whose assetLoader this class has not set.
 */
package app.dalrolia;

import android.content.Context;
import android.content.res.Resources;

import app.scene.loader.DalroLiaAssetLoader;
import app.shop.feature.room3d.planner.DalroLiaPresenter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new DalroLiaPresenter on every get(); nothing is cached between calls.
 */
public final class DalroLiaPresenterFactory implements Provider {
    /**
     * Each provider is queried once per get(), so the providers' own scoping decides whether two
     * presenters share a value.
     */
    private Provider<Resources> resourcesProvider;
    private Provider<String> roomIdProvider;
    private Provider<DalroLiaView> interactorProvider;
    private Provider<DalroLiaTracker2> trackerProvider;
    private Provider<DalroLiaAssetLoader> assetLoaderProvider;
    private Provider<Scheduler> mainThreadProvider;
    private Provider<Scheduler> computationThreadProvider;
    private Provider<Context> contextProvider;

    public DalroLiaPresenterFactory(Provider<Resources> resourcesProvider, Provider<String> roomIdProvider, Provider<DalroLiaView> interactorProvider, Provider<DalroLiaTracker2> trackerProvider, Provider<DalroLiaAssetLoader> assetLoaderProvider, Provider<Scheduler> mainThreadProvider, Provider<Scheduler> computationThreadProvider, Provider<Context> contextProvider) {
        this.resourcesProvider = resourcesProvider;
        this.roomIdProvider = roomIdProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
        this.assetLoaderProvider = assetLoaderProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.computationThreadProvider = computationThreadProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The arguments are fetched in newInstance's parameter order, which differs from this
        // class's constructor order; the two Scheduler arguments share a type, so swapping main
        // and computation would still compile.
        DalroLiaPresenter presenter = newInstance(interactorProvider.get(), trackerProvider.get(),
                resourcesProvider.get(), roomIdProvider.get(), mainThreadProvider.get(),
                computationThreadProvider.get(), contextProvider.get());
        // The asset loader goes in through a field rather than the constructor, so it is still
        // unset while the DalroLiaPresenter constructor runs.
        presenter.assetLoader = assetLoaderProvider.get();
        return presenter;
    }

    /**
     * Static so a presenter can be built without a factory; it forwards all seven arguments
     * unchanged and leaves assetLoader alone.
     */
    public static DalroLiaPresenter newInstance(DalroLiaView interactor,
                                                    DalroLiaTracker2 tracker,
                                                    Resources resources,
                                                    String roomId,
                                                    Scheduler mainThread,
                                                    Scheduler computationThread,
                                                    Context context) {
        return new DalroLiaPresenter(interactor, tracker, resources, roomId,
                mainThread, computationThread, context);
    }
}
