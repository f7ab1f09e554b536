package d.a.z.mb.pdpoptions.di;

import android.content.res.Resources;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import dagger.internal.Preconditions;
import app.optionchange.OptionStreams;
import app.pdp.Converter2;
import app.pdp.DataState;
import app.ui.layout.OptionSelectionListener;
import app.provider.OptionsInteractor;
import app.provider.OptionsPresenter;
import app.provider.OptionsRouter;
import app.provider.OptionsTracker;
import app.provider.OptionsView;
import app.main.pdp.options.model.Option;
import app.main.pdp.options.model.OptionItem;
import app.main.pdp.options.section.OptionsSectionTracker;
import app.provider.TrackingHelperProvider;
import app.main.pdp.options.transform.OptionsDataModelTransformerProvider;
import app.main.pdp.options.transform.OptionsViewModelTransformerProvider;
import app.pdp.selection.PdpOptionsSelection;
import app.section.SectionContract;

/**
 * Hand-built component for the options section. Each dependency sits behind a factory field, and
 * every getter below only calls get() on one of those fields.
 */
public final class PDPOptionsSectionComponent implements SectionComponent {
    private javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<DataState<PdpOptionsSelection>>> provideOptionStateProvider;
    private javax.inject.Provider<OptionStreams> provideOptionChangeProvider;
    private javax.inject.Provider<SectionContract.SectionBundle> provideBundleProvider;
    private javax.inject.Provider<OptionSelectionListener> provideShimProvider;
    private javax.inject.Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private javax.inject.Provider<OptionsPresenter> providePresenterProvider;
    private javax.inject.Provider<Converter2<Option, OptionItem>> providePDPOptionsViewModelTransformerProvider;
    private javax.inject.Provider<OptionsInteractor> provideInteractorProvider;
    private javax.inject.Provider<OptionsTracker> provideTrackerProvider;
    private javax.inject.Provider<WfTrackingManager> provideTrackingManagerProvider;
    private javax.inject.Provider<TransactionToken> provideTrackingInfoProvider;
    private javax.inject.Provider<OptionsView> provideViewProvider;
    private javax.inject.Provider<OptionsRouter> provideRouterProvider;
    private javax.inject.Provider<Converter2<SectionContract.SectionBundle.Data, Option>>
            providePDPOptionsDataModelTransformerProvider;
    private javax.inject.Provider<Resources> provideResourcesProvider;
    private final PDPOptionsSectionComponent pDPOptionsSectionComponent = this;
    private javax.inject.Provider<OptionsSectionTracker> pDPOptionsSectionTrackerProvider;

    /**
     * Private, so instances come only from Builder.build, after the module has been passed to
     * Preconditions.requireSet.
     */
    private PDPOptionsSectionComponent(SectionModule sectionModule) {
        initialize(sectionModule);
    }

    /**
     * Assignment order matters because each factory captures the provider fields it needs when it
     * is constructed. A field read before it is assigned would be captured as null.
     */
    private void initialize(final SectionModule sectionModuleParam) {
        // Each factory is wrapped in k2.c.a_2 unless it already is one.
        javax.inject.Provider bundleFactory = new BundleFactory(sectionModuleParam);
        Object uninitialized = k2.c.a_2.a;
        this.provideBundleProvider =
                !(bundleFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(bundleFactory) : bundleFactory;
        // Captures provideBundleProvider, so the bundle provider must be assigned first.
        javax.inject.Provider ownerFactory = new OwnerFactory(sectionModuleParam, provideBundleProvider);
        this.provideOwnerProvider =
                !(ownerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(ownerFactory) : ownerFactory;
        // View, router, presenter and interactor all capture provideOwnerProvider, so they must
        // stay after the owner assignment.
        javax.inject.Provider viewFactory = new SectionViewFactory(sectionModuleParam, provideOwnerProvider);
        this.provideViewProvider =
                !(viewFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(viewFactory) : viewFactory;
        javax.inject.Provider routerFactory = new SectionRouterFactory(sectionModuleParam, provideOwnerProvider);
        this.provideRouterProvider =
                !(routerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(routerFactory) : routerFactory;
        javax.inject.Provider presenterFactory = new SectionPresenterFactory(sectionModuleParam, provideOwnerProvider);
        this.providePresenterProvider =
                !(presenterFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(presenterFactory) : presenterFactory;
        javax.inject.Provider interactorFactory = new SectionInteractorFactory(sectionModuleParam, provideOwnerProvider);
        this.provideInteractorProvider =
                !(interactorFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(interactorFactory) : interactorFactory;
        // These factories take only the module, so their order among themselves does not matter.
        javax.inject.Provider shimFactory = new ShimFactory(sectionModuleParam);
        this.provideShimProvider =
                !(shimFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(shimFactory) : shimFactory;
        javax.inject.Provider resourcesFactory = new ResourcesFactory(sectionModuleParam);
        this.provideResourcesProvider =
                !(resourcesFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(resourcesFactory) : resourcesFactory;
        javax.inject.Provider optionChangeFactory = new OptionChangeFactory(sectionModuleParam);
        this.provideOptionChangeProvider =
                !(optionChangeFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(optionChangeFactory) : optionChangeFactory;
        javax.inject.Provider trackingManagerFactory = new TrackingManagerFactory(sectionModuleParam);
        this.provideTrackingManagerProvider =
                !(trackingManagerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(trackingManagerFactory) : trackingManagerFactory;
        javax.inject.Provider trackingInfoFactory = new TrackingInfoFactory(sectionModuleParam);
        this.provideTrackingInfoProvider =
                !(trackingInfoFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(trackingInfoFactory) : trackingInfoFactory;
        javax.inject.Provider optionStateFactory = new OptionStateFactory(sectionModuleParam);
        this.provideOptionStateProvider =
                !(optionStateFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(optionStateFactory) : optionStateFactory;
        // This transformer source comes from InstanceHolder.getInstance rather than from the
        // module.
        OptionsDataModelTransformerProvider dataModelTransformerProvider =
                OptionsDataModelTransformerProvider.InstanceHolder.getInstance();
        javax.inject.Provider dataModelTransformerFactory =
                new DataModelTransformerFactory(sectionModuleParam, dataModelTransformerProvider);
        this.providePDPOptionsDataModelTransformerProvider =
                !(dataModelTransformerFactory instanceof k2.c.a_2)
                        ? new k2.c.a_2<>(dataModelTransformerFactory)
                        : dataModelTransformerFactory;
        OptionsViewModelTransformerProvider viewModelTransformerProvider =
                OptionsViewModelTransformerProvider.InstanceHolder.getInstance();
        javax.inject.Provider viewModelTransformerFactory =
                new ViewModelTransformerFactory(sectionModuleParam, viewModelTransformerProvider);
        this.providePDPOptionsViewModelTransformerProvider =
                !(viewModelTransformerFactory instanceof k2.c.a_2)
                        ? new k2.c.a_2<>(viewModelTransformerFactory)
                        : viewModelTransformerFactory;
        // Captures both tracking providers, so it must follow their assignment. Unlike the other
        // fields, it is stored without the k2.c.a_2 wrapping.
        this.pDPOptionsSectionTrackerProvider =
                new TrackingHelperProvider(
                        provideTrackingManagerProvider, provideTrackingInfoProvider);
        // Depends on the tracker helper assigned just above.
        javax.inject.Provider trackerFactory = new TrackerFactory(sectionModuleParam, pDPOptionsSectionTrackerProvider);
        this.provideTrackerProvider =
                !(trackerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(trackerFactory) : trackerFactory;
    }

    /**
     * Each getter calls get() on every invocation. Whether the same instance comes back each time
     * depends on the k2.c.a_2 wrapper.
     */
    @Override
    public OptionsRouter getRouter() {
        return provideRouterProvider.get();
    }

    @Override
    public Resources getResources() {
        return provideResourcesProvider.get();
    }

    @Override
    public OptionsInteractor getInteractor() {
        return provideInteractorProvider.get();
    }

    @Override
    public OptionStreams getOptionStreams() {
        return provideOptionChangeProvider.get();
    }

    @Override
    public OptionsView getView() {
        return provideViewProvider.get();
    }

    @Override
    public OptionsPresenter getPresenter() {
        return providePresenterProvider.get();
    }

    @Override
    public OptionSelectionListener getOptionSelectionListener() {
        return provideShimProvider.get();
    }

    @Override
    public WfTrackingManager getTrackingManager() {
        return provideTrackingManagerProvider.get();
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<DataState<PdpOptionsSelection>> getDataRelay() {
        return provideOptionStateProvider.get();
    }

    @Override
    public TransactionToken getTrackingInfo() {
        return provideTrackingInfoProvider.get();
    }

    /**
     * These four getters are not overrides. Because build() returns SectionComponent, callers can
     * reach them only by casting to PDPOptionsSectionComponent.
     */
    public SectionContract.SectionBundle getBundle() {
        return provideBundleProvider.get();
    }

    public Converter2<SectionContract.SectionBundle.Data, Option> getDataModelTransformer() {
        return providePDPOptionsDataModelTransformerProvider.get();
    }

    public Converter2<Option, OptionItem> getViewModelTransformer() {
        return providePDPOptionsViewModelTransformerProvider.get();
    }

    public OptionsTracker getTracker() {
        return provideTrackerProvider.get();
    }


    /**
     * Holds the module until build(). The module is the component's only input.
     */
    public static final class Builder {
        private SectionModule pDPOptionsSectionModule;

        /**
         * Returns this for chaining. A second call replaces the earlier module.
         */
        public Builder setModule(SectionModule sectionModule) {
            this.pDPOptionsSectionModule = sectionModule;
            return this;
        }

        public Builder() {}

        /**
         * setModule must be called first, because the module goes through Preconditions.requireSet before
         * the component is constructed.
         */
        public SectionComponent build() {
            Preconditions.requireSet(pDPOptionsSectionModule, SectionModule.class);
            return new PDPOptionsSectionComponent(pDPOptionsSectionModule);
        }
    }
}
