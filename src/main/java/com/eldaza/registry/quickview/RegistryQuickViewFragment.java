/*
 * Shows a registry product quick-view modal. onCreateView inflates the modal layout and hands its
 * RecyclerView to the inherited dataManager. It also wires the toolbar back icon, the save button,
 * the details text and, when arguments exist, a SKU subtitle. The presenter then fills the list
 * through the ProductDetailsView methods, each of which wraps a view model in a brick and appends
 * it; clear() empties the list. newInstance keeps the product and registry in @State fields and
 * also puts the product SKU into the arguments bundle. The add-to-cart callbacks act only if
 * onAttach found a host implementing EldazaFragmentManager.
 */
package com.eldaza.registry.quickview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evernote.android.state.State;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.toggle.ToggleComponent;

import app.mvp.RetainedPresenterFragment;
import ui.databinding2.DataJalvoRia;
import app.core.registryquickview.DimenIds;
import app.core.registryquickview.DrawableIds;
import app.core.registryquickview.LayoutIds;
import app.core.registryquickview.StringIds;
import app.core.registryquickview.ViewIds;
import app.registry.product.RegistryModel;
import app.registry.product.RegistryProductDataModel;
import app.registry.productview.listeners.ProductImagesBrick;
import app.registry.productview.listeners.QuantityPickerBrick;
import app.registry.productview.quantity.QuantityStepperItem;
import app.registry.quickview.EmptyOptionsConsumer;
import app.registry.quickview.EmptySkuConsumer;
import app.registry.quickview.NoopDrawableAction;
import app.registry.quickview.PaddingBrickConfigurer;
import app.registry.quickview.PaddingSetter;
import app.registry.quickview.ProductDetailsView;
import app.registry.quickview.QuickViewBackClickListener;
import app.registry.quickview.QuickViewPaddingConsumer;
import app.registry.quickview.QuickViewRouter;
import app.registry.quickview.QuickViewSkuTextBinder;
import app.registry.quickview.RegistryQuickviewAdapter;
import app.registry.quickview.ProductDetailViewModelContract;
import app.registry.quickview.SaveButtonConfigurer;
import app.registry.quickview.TextConfigurer;
import d.a.s.favorites.ProductImagesViewModel;
import d.a.s.favorites.RegistryProductPriceViewModel;
import app.databinding26.brick.Brick2;
import app.databinding26.padding.BrickPaddingFactory;
import app.pdp.brick.ProductOptionBrick;
import app.pdp.carousel.DomainCountViewModel;
import app.cart.dialog.CreateSnackbarConfig;
import app.cart.dialog.EldazaFragmentManager;
import app.ui.components.extensions.ComponentExtensionsKt;
import app.ui.delegate.ListItemViewModel;
import app.design.token.DrawableResource;
import app.design.token.TextColor.InkShadeColor;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import actiontext.click.ActionTextFactory;

import java.util.LinkedList;
import java.util.List;

public class RegistryQuickViewFragment
        extends RetainedPresenterFragment<ProductDetailViewModelContract, QuickViewRouter, RegistryQuickviewAdapter>
        implements ProductDetailsView {

    /**
     * Arguments key for the product SKU; onCreateView passes the whole arguments bundle to
     * QuickViewSkuTextBinder.
     */
    public static final String FRAGMENT_ARG_SKU = "sku";

    /**
     * Assigned outside this class; addToCartStart reads the snackbar message from it, so it must
     * be set before add to cart starts.
     */
    public Resources resources;
    public BrickPaddingFactory brickPaddingFactory;
    /**
     * Set by newInstance and marked for the android-state library's saved-instance handling.
     */
    @State public RegistryProductDataModel registryProduct;

    @State public RegistryModel registry;

    public static RegistryQuickViewFragment newInstance(final RegistryProductDataModel product,
                                          final RegistryModel registry) {

        final RegistryQuickViewFragment registryQuickViewFragment = new RegistryQuickViewFragment();

        registryQuickViewFragment.registryProduct = product;
        registryQuickViewFragment.registry = registry;

        final Bundle bundle = new Bundle();
        // Calls getSku on the product, so a null product throws here.
        bundle.putString(FRAGMENT_ARG_SKU, product.getSku());
        registryQuickViewFragment.setArguments(bundle);

        return registryQuickViewFragment;
    }

    @Override
    public void addProductImages(ProductImagesViewModel viewModel) {
        dataManager.addBrick(new ProductImagesBrick(viewModel));
    }

    @Override
    public void addHeader(final TextComponent.TextViewModel viewModel) {
        // The header's padding is delegated to PaddingBrickConfigurer, which receives this
        // fragment.
        dataManager.addBrick(ComponentExtensionsKt.buildWithConfig(viewModel, new PaddingBrickConfigurer(this)));
    }

    @Override
    public void addProductInfo(final RegistryProductPriceViewModel productInfo) {
        final Brick2.BrickBuilder brickBuilder =
                new Brick2.BrickBuilder(LayoutIds.registry_quickview_product_info_brick);
        // The 2000 spacing token is used for the first, third and fourth arguments, and zero for
        // the second.
        brickBuilder.setPadding(brickPaddingFactory
                .create(
                        DimenIds.homebase_spacing_2000,
                        DimenIds.homebase_spacing_0,
                        DimenIds.homebase_spacing_2000,
                        DimenIds.homebase_spacing_2000
                ));
        // Binds the price model to the layout's viewModel variable through DataJalvoRia.
        brickBuilder.setVariable(DataJalvoRia.viewModel, productInfo);
        dataManager.addBrick(brickBuilder.build());
    }

    @Override
    public void addSeeFullDetails(final ListItemViewModel.DefaultViewModel productDetailsItem) {
        dataManager.addBrick(ComponentExtensionsKt.buildWithConfig(productDetailsItem, EmptyOptionsConsumer.INSTANCE));
    }

    @Override
    public void addProductOptions(final List<DomainCountViewModel> productAttributes) {
        // Wraps each attribute in a ProductOptionBrick, keeping list order, and adds them all in
        // one addItems call. An empty list yields an empty batch, and a null list throws in the
        // loop.
        final List<ProductOptionBrick> options = new LinkedList<>();
        for (DomainCountViewModel item : productAttributes) {
            options.add(new ProductOptionBrick(item));
        }

        dataManager.addItems(options);
    }

    @Override
    public void addQuantityPicker(final QuantityStepperItem picker) {
        dataManager.addBrick(new QuantityPickerBrick(picker));
    }

    @Override
    public void addToggleBrick(final ToggleComponent.ToggleViewModel toggleItem) {
        dataManager.addBrick(ComponentExtensionsKt.buildWithConfig(toggleItem, EmptySkuConsumer.INSTANCE));
    }

    @Override
    public void addDelete(final ActionTextComponent.ActionTextViewModel deleteItem) {
        dataManager.addBrick(ComponentExtensionsKt.buildWithConfig(deleteItem, new QuickViewPaddingConsumer(this)));
    }

    @Override
    public void addBuyNow(final ButtonComponent.ButtonViewModel viewModel) {
        dataManager.addBrick(ComponentExtensionsKt.buildWithConfig(viewModel, new PaddingSetter(this)));
    }

    @Override
    public void clear() {
        // Removes every brick, so later add calls start a new list.
        dataManager.clear();
    }

    /**
     * Add to cart is complete, so close the fragment and show a toast if needed
     * @param error the message to display, or null for none
     */
    @Override
    public void addToCartComplete(final String error) {
        // Without a host fragment manager nothing happens, not even the error toast.
        if (eldazaFragmentManager != null) {
            eldazaFragmentManager.closeFragment();
            // A null error means success: the fragment closes without a toast.
            if (error != null) {
                Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Show a loading snack bar while add to cart is in progress.
     */
    @Override
    public void addToCartStart() {
        if (eldazaFragmentManager != null) {
            CreateSnackbarConfig config = new CreateSnackbarConfig(
                    resources.getString(StringIds.domain_checkout_basket_add_and_show_request_message),
                    -2); // indefinite duration
            // The snackbar is shown through the host; this class never dismisses it itself.
            eldazaFragmentManager.showSnackbar(config);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The manager is assigned only when the host context implements EldazaFragmentManager.
        // The add-to-cart callbacks check it for null before using it.
        if (context instanceof EldazaFragmentManager) {
            // Only a host that implements EldazaFragmentManager is stored; otherwise the field
            // keeps its current value.
            eldazaFragmentManager = (EldazaFragmentManager) context;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View rootView = inflater.inflate(
                LayoutIds.registry_quickview_modal_fragment,
                container,
                false
        );

        final Bundle args = getArguments();

        final RecyclerView recyclerView = rootView.findViewById(ViewIds.recycler_view);
        // All bricks added through dataManager are rendered in this RecyclerView from the modal
        // layout.
        dataManager.setRecyclerView(recyclerView);

        final ActionTextComponent saveButton = rootView.findViewById(ViewIds.save_button);
        // The save button's model is built by ActionTextFactory from a SaveButtonConfigurer that
        // holds this fragment.
        saveButton.setComponentViewModel(ActionTextFactory.create(new SaveButtonConfigurer(this)));

        final Toolbar toolbar = rootView.findViewById(ViewIds.toolbar);

        // The left-arrow drawable is resolved for the current context with NoopDrawableAction,
        // then tinted with InkShadeColor before it becomes the navigation icon.
        toolbar.setNavigationIcon(ComponentExtensionsKt.tintDrawable(
                new DrawableResource(DrawableIds.homebase_ic_arrow_cta_left_2000).resolveDrawable(getContext(), NoopDrawableAction.INSTANCE),
                getContext(),
                InkShadeColor.INSTANCE
        ));

        // Toolbar back clicks are handled by QuickViewBackClickListener, which receives this
        // fragment.
        toolbar.setNavigationOnClickListener(new QuickViewBackClickListener(this));

        final TextComponent detailsText = rootView.findViewById(ViewIds.details);
        
        TextComponentFactory.INSTANCE.getDeprecated();
        detailsText.setComponentViewModel(TextComponentPresets
                .createPrimary(new TextConfigurer(this)));

        // newInstance always sets arguments, but a fragment created without them leaves the SKU
        // subtitle unbound.
        if (args != null) {
            final TextComponent subTitleText = rootView.findViewById(ViewIds.product_sku);
            TextComponentFactory.INSTANCE.getDeprecated();
            subTitleText.setComponentViewModel(
                    TextComponentPresets.createSecondary(
                            new QuickViewSkuTextBinder(this, args)));
        }

        return rootView;
    }
}
