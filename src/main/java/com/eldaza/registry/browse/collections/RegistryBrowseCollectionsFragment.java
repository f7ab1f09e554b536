/*
 * Builds the registry "browse collections" list as a retained-presenter fragment. The
 * CollectionsPresenter drives it through the CollectionsView callbacks: one text header brick and
 * one card brick per collection are appended to the inherited dataManager, in call order. The
 * factory methods set action and registryId, and optionally a tracking page name, on a fresh
 * instance. brickPaddingFactory and trackingInfo are public fields set from outside this class.
 * Both must be non-null before bricks are added or a page timer is present.
 */
package com.eldaza.registry.browse.collections;

import android.content.Context;

import com.evernote.android.state.State;
import com.eldaza.component.foundational.text.TextComponent;

import app.bindings.BindingVariables;
import app.productcard.DimenIds;
import app.ui.drawable.LayoutIds;
import app.brick3.SimpleTextBrick;
import app.databinding26.brick.Brick2;
import app.databinding26.padding.BrickPaddingFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.ui.ids3.BrickFactory;
import app.events.viewmodel.EventCollectionViewModel;
import app.mvp.RetainedPresenterFragment;
import app.perf.metric.PerformanceScreen;
import app.registry.fragment.CollectionsPresenter;
import app.registry.fragment.CollectionsRouter;
import app.registry.fragment.CollectionsView;
import app.registry.fragment.RegistryListScreen;
import app.registry.fragment.TextComponentCallback;
import app.tracking.TransactionToken;

public class RegistryBrowseCollectionsFragment
        extends RetainedPresenterFragment<CollectionsPresenter, CollectionsRouter, RegistryListScreen>
        implements CollectionsView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned outside this class and dereferenced by both addCollection and addHeader, so it must
     * be set before the presenter adds any brick.
     */
    public BrickPaddingFactory brickPaddingFactory;
    /**
     * Read only in onAttach, and only when pageTimer is non-null.
     */
    public TransactionToken trackingInfo;

    @State private String action;
    @State private int registryId;
    private String trackingPageName;

    /**
     * Leaves trackingPageName null; the other factory differs only in setting it.
     */
    public static RegistryBrowseCollectionsFragment newInstance(final String action, final int registryId) {
        final RegistryBrowseCollectionsFragment fragment = new RegistryBrowseCollectionsFragment();
        fragment.action = action;
        fragment.registryId = registryId;

        return fragment;
    }

    public static RegistryBrowseCollectionsFragment newInstance(final String action,
                                                                final int registryId,
                                                                final String trackingPageName) {
        final RegistryBrowseCollectionsFragment fragment = new RegistryBrowseCollectionsFragment();
        fragment.action = action;
        fragment.registryId = registryId;
        fragment.trackingPageName = trackingPageName;

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // pageTimer is inherited; when present, it receives the same transaction id that
        // trackingInfo carries.
        if (pageTimer != null) {
            pageTimer.setTransactionId(trackingInfo.getTransactionId());
        }
    }

    @Override
    public void addCollection(final EventCollectionViewModel collection) {
        final Brick2.BrickBuilder brickBuilder = new Brick2.BrickBuilder(LayoutIds.registry_browse_collection_card_brick);
        // Every collection card gets identical padding: eight dp for the first three arguments and
        // none for the fourth.
        brickBuilder.setPadding(brickPaddingFactory.create(
                DimenIds.eight_dp,
                DimenIds.eight_dp,
                DimenIds.eight_dp,
                DimenIds.no_dp));
        // Binds the collection to the card layout's viewModel variable. DataBinderMapperImpl maps
        // registry_browse_collection_card_brick to ProductInfoCardBinding.
        brickBuilder.setVariable(BindingVariables.viewModel, collection);
        // Bricks are appended, so on-screen order follows the order in which the presenter calls
        // addCollection.
        dataManager.addBrick(brickBuilder.build());
    }

    @Override
    public void addHeader(final SimpleTextBrick header) {

        TextComponentFactory.INSTANCE.getDeprecated();
        // Only the header's display text is carried over: it is placed into an empty preset text
        // model wired to TextComponentCallback.
        final TextComponent.TextViewModel textViewModel = TextComponentPresets
                .createEmpty(TextComponentCallback.INSTANCE);

        textViewModel.setText3(header.getDisplayText());

        final BrickFactory buildConfig = new BrickFactory(textViewModel);

        // Uses the 2000 spacing token for the second argument and 500 for the rest, giving the
        // header more room on one side than on the others.
        buildConfig.setPadding(brickPaddingFactory.create(
                DimenIds.homebase_spacing_500,
                DimenIds.homebase_spacing_2000,
                DimenIds.homebase_spacing_500,
                DimenIds.homebase_spacing_500));

        dataManager.addBrick(buildConfig.createBrick());
    }

    public String getAction() {
        return action;
    }

    @Override
    public PerformanceScreen getScreenName() {
        // A fixed key that identifies this screen to the performance metrics.
        return PerformanceScreen.REGISTRY_BROWSE_COLLECTIONS;
    }

    public int getRegistryId() {
        return registryId;
    }

}
