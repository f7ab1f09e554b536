/*
 * Builds the object graph for one options section from a SectionModule: Builder.build checks the
 * module, the constructor runs initialize, and initialize creates one Provider per binding and
 * stores it in a field. Most providers are wrapped by Dagger's DoubleCheck, so a binding is
 * computed on its first successful get() and that object is reused for the life of this component.
 * The owner binding reads the cached bundle, and the view, router, presenter and interactor
 * bindings read the cached owner, so initialize must assign a provider before any factory that
 * captures it.
 */
package d.a.z.mb.pdpoptions.di;

import android.content.res.Resources;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.optionchange.OptionStreams;
import app.pdp.Converter2;
import app.pdp.DataState;
import app.ui.layout.OptionSelectionListener;
import app.provider.OptionsTracker;
import app.ui.layout.OptionsSectionContract;
import pdp.options.model.OptionsSelection;
import pdp.options.model.OptionItemList;
import app.provider.TrackingHelperProvider;
import app.provider.impl.OptionsSelectionMapperProvider;
import app.provider.impl.OptionItemsMapperProvider;
import app.pdp.selection.PdpOptionsSelection;
import app.section.SectionContract;

public final class PDPOptionsSectionComponent implements SectionComponent {
    /**
     * Not final: each is written once in initialize and then only read, so a field that is
     * captured before its assignment would be captured as null.
     */
    private javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<DataState<PdpOptionsSelection>>> provideOptionStateProvider;
    private javax.inject.Provider<OptionStreams> provideOptionChangeProvider;
    private javax.inject.Provider<SectionContract.SectionItem> provideBundleProvider;
    private javax.inject.Provider<OptionSelectionListener> provideShimProvider;
    private javax.inject.Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private javax.inject.Provider<OptionsSectionContract.Presenter> providePresenterProvider;
    private javax.inject.Provider<Converter2<OptionsSelection, OptionItemList>> providePDPOptionsViewModelTransformerProvider;
    private javax.inject.Provider<OptionsSectionContract.Interactor> provideInteractorProvider;
    private javax.inject.Provider<OptionsTracker> provideTrackerProvider;
    private javax.inject.Provider<WfTrackingManager> provideTrackingManagerProvider;
    private javax.inject.Provider<TransactionToken> provideTrackingInfoProvider;
    private javax.inject.Provider<OptionsSectionContract.View2> provideViewProvider;
    private javax.inject.Provider<OptionsSectionContract.Router> provideRouterProvider;
    private javax.inject.Provider<Converter2<SectionContract.SectionItem.ProductSectionItem, OptionsSelection>>
            providePDPOptionsDataModelTransformerProvider;
    private javax.inject.Provider<Resources> provideResourcesProvider;
    private final PDPOptionsSectionComponent pDPOptionsSectionComponent = this;
    /**
     * Only TrackerFactory reads this; since provideTrackerProvider is DoubleCheck-wrapped, it
     * stops being consulted after the first successful getTracker call.
     */
    private javax.inject.Provider<OptionsTracker> pDPOptionsSectionTrackerProvider;

    /**
     * Private, so instances come only from Builder.build, after the module has been passed to
     * Preconditions.checkBuilderRequirement.
     */
    private PDPOptionsSectionComponent(SectionModule sectionModule) {
        // Wiring is eager, but DoubleCheck.provider and the factory constructors call no get(), so
        // the module's provide methods run only when a getter first asks for their binding.
        initialize(sectionModule);
    }

    /**
     * A factory that depends on another binding is handed that binding's already wrapped field, so
     * the dependency is shared rather than recomputed per consumer.
     */
    private void initialize(final SectionModule sectionModuleParam) {
        // Each factory is wrapped in DoubleCheck unless it already is one.
        javax.inject.Provider bundleFactory = new BundleFactory(sectionModuleParam);
        // Cached bundle: after the first successful get(), module.getBundle is not called again,
        // and getBundle and the owner binding see the same item.
        this.provideBundleProvider =
                DoubleCheck.provider(bundleFactory);
        // Must follow the bundle assignment above; the factory keeps the provider reference it is
        // given at construction, so moving this line up would capture null and break on first
        // get().
        javax.inject.Provider ownerFactory = new OwnerFactory(sectionModuleParam, provideBundleProvider);
        this.provideOwnerProvider =
                DoubleCheck.provider(ownerFactory);
        // View, router, presenter and interactor each pass the cached owner provider to an inner
        // provider and wrap that in a checking factory, so all four need provideOwnerProvider
        // assigned first.
        javax.inject.Provider viewFactory = new ViewFactory(sectionModuleParam, new ViewProvider(sectionModuleParam, provideOwnerProvider));
        this.provideViewProvider =
                DoubleCheck.provider(viewFactory);
        javax.inject.Provider routerFactory = new RouterFactory(sectionModuleParam, new RouterProvider(sectionModuleParam, provideOwnerProvider));
        this.provideRouterProvider =
                DoubleCheck.provider(routerFactory);
        javax.inject.Provider presenterFactory = new PresenterFactory(sectionModuleParam, new PresenterProvider(sectionModuleParam, provideOwnerProvider));
        this.providePresenterProvider =
                DoubleCheck.provider(presenterFactory);
        javax.inject.Provider interactorFactory = new InteractorFactory(sectionModuleParam, new InteractorProvider(sectionModuleParam, provideOwnerProvider));
        this.provideInteractorProvider =
                DoubleCheck.provider(interactorFactory);
        // The next six bindings need only the module, so their order among themselves does not
        // matter, but the two tracking ones must be assigned before the tracker wiring at the end.
        javax.inject.Provider shimFactory = new ShimFactory(sectionModuleParam);
        this.provideShimProvider =
                DoubleCheck.provider(shimFactory);
        javax.inject.Provider resourcesFactory = new ResourcesFactory(sectionModuleParam);
        this.provideResourcesProvider =
                DoubleCheck.provider(resourcesFactory);
        javax.inject.Provider optionChangeFactory = new OptionChangeFactory(sectionModuleParam);
        this.provideOptionChangeProvider =
                DoubleCheck.provider(optionChangeFactory);
        javax.inject.Provider trackingManagerFactory = new TrackingManagerFactory(sectionModuleParam);
        this.provideTrackingManagerProvider =
                DoubleCheck.provider(trackingManagerFactory);
        javax.inject.Provider trackingInfoFactory = new TrackingInfoFactory(sectionModuleParam);
        this.provideTrackingInfoProvider =
                DoubleCheck.provider(trackingInfoFactory);
        // One subject per component: every getDataRelay caller gets the same BehaviorSubject, so
        // later subscribers receive the latest value emitted through it.
        javax.inject.Provider optionStateFactory = new OptionStateFactory(sectionModuleParam);
        this.provideOptionStateProvider =
                DoubleCheck.provider(optionStateFactory);
        // The mapper passes through DataModelTransformerFactory unchanged after null checks; the
        // DoubleCheck wrapper keeps that one mapper for this component.
        OptionsSelectionMapperProvider dataModelTransformerProvider =
                OptionsSelectionMapperProvider.InstanceHolder.create();
        javax.inject.Provider dataModelTransformerFactory =
                new DataModelTransformerFactory(sectionModuleParam, dataModelTransformerProvider);
        this.providePDPOptionsDataModelTransformerProvider =
                DoubleCheck.provider(dataModelTransformerFactory);
        OptionItemsMapperProvider viewModelTransformerProvider =
                OptionItemsMapperProvider.InstanceHolder.create();
        javax.inject.Provider viewModelTransformerFactory =
                new ViewModelTransformerFactory(sectionModuleParam, viewModelTransformerProvider);
        this.providePDPOptionsViewModelTransformerProvider =
                DoubleCheck.provider(viewModelTransformerFactory);
        // Captures both tracking providers, so it must follow their assignment. Unlike the other
        // fields, it is stored without the DoubleCheck wrapping.
        this.pDPOptionsSectionTrackerProvider =
                new TrackingHelperProvider(
                        provideTrackingManagerProvider, provideTrackingInfoProvider);
        // The raw cast lets the OptionsTracker provider fit the constructor's
        // Provider<OptionsSectionContract.Tracker> parameter; generic types are erased, so nothing
        // checks them here at runtime.
        javax.inject.Provider trackerFactory = new TrackerFactory(sectionModuleParam, (javax.inject.Provider) pDPOptionsSectionTrackerProvider);
        this.provideTrackerProvider =
                DoubleCheck.provider(trackerFactory);
    }

    /**
     * Each getter calls get() on every invocation. Whether the same instance comes back each time
     * depends on the DoubleCheck wrapper.
     */
    @Override
    public OptionsSectionContract.Router getRouter9() {
        return provideRouterProvider.get();
    }

    @Override
    public Resources getResources7() {
        return provideResourcesProvider.get();
    }

    /**
     * Reads the same cached provider as getResources7, so both return one Resources object once it
     * has been resolved.
     */
    public Resources getResources() {
        return provideResourcesProvider.get();
    }

    @Override
    public OptionsSectionContract.Interactor getInteractor9() {
        return provideInteractorProvider.get();
    }

    @Override
    public OptionStreams getAnalytics6() {
        return provideOptionChangeProvider.get();
    }

    @Override
    public OptionsSectionContract.View2 getView9() {
        return provideViewProvider.get();
    }

    @Override
    public OptionsSectionContract.Presenter getPresenter9() {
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

    public SectionContract.SectionItem getBundle() {
        return provideBundleProvider.get();
    }

    public Converter2<SectionContract.SectionItem.ProductSectionItem, OptionsSelection> getDataModelTransformer() {
        return providePDPOptionsDataModelTransformerProvider.get();
    }

    public Converter2<OptionsSelection, OptionItemList> getViewModelTransformer() {
        return providePDPOptionsViewModelTransformerProvider.get();
    }

    public OptionsTracker getTracker() {
        return provideTrackerProvider.get();
    }


    /**
     * Each build() call creates a separate component with its own providers and caches, from
     * whichever module is held at that moment.
     */
    public static final class Builder {
        private SectionModule pDPOptionsSectionModule;

        /**
         * Returns this for chaining; a later call replaces the module, and leaving it null makes
         * build() fail.
         */
        public Builder setModule(SectionModule sectionModule) {
            this.pDPOptionsSectionModule = sectionModule;
            return this;
        }

        public Builder() {}

        /**
         * setModule must be called first, because the module goes through Preconditions.checkBuilderRequirement before
         * the component is constructed.
         */
        public SectionComponent build() {
            // Throws IllegalStateException when the module is null, before any provider is
            // created.
            Preconditions.checkBuilderRequirement(pDPOptionsSectionModule, SectionModule.class);
            return new PDPOptionsSectionComponent(pDPOptionsSectionModule);
        }
    }
}
