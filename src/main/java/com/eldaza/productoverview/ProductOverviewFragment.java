/*
 * Shows one product-overview tab as a vertical list of bricks that the presenter builds by calling
 * this view's add methods. newInstance puts the add-to-cart, product and header models and the tab
 * into the argument bundle and sets the title from the tab. Each add method builds one or more
 * bricks, text bricks or data-binding bricks bound to a viewModel variable, and appends them to
 * the inherited dataManager, so the order of the presenter's calls is the order on screen. The
 * public brickPaddingFactory and factory fields are read without null checks in the add methods
 * and showMessage, so they must be set before those run. onSaveInstanceState hands the current
 * models to the presenter, whose copies the getters then prefer over the arguments.
 */
package com.eldaza.productoverview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.foundational.text.TextComponent;

import app.ar.util.HelperUtils;

import app.productdetail.BindingVariableIds;
import app.core.productoverview.DimensionResourceIds;
import app.productdetail.PresenterCallbacks;
import app.productdetail.ProductDetailTab;
import app.productdetail.ProductOverviewDataSource;
import app.core.productoverview.ProductOverviewLayoutIds;
import app.productdetail.ProductOverviewPresenter;
import app.productdetail.ProductOverviewResourceIds;
import app.productdetail.ProductOverviewView;
import app.productdetail.TextComponentNoOpA;
import app.productdetail.TextComponentNoOpB;
import app.productdetail.TextComponentNoOpC;
import app.productdetail.TextComponentNoOpD;

import app.product.header.CaliforniaResidencyModel;
import app.product.header.ClickableHeader;
import app.product.header.ProductHeaderActionText;
import app.product.header.ProductOverviewBaseModel;
import app.product.header.ProductOverviewDomainModel;
import app.product.header.VisualContentModel;

import app.productoverview.documents.ProductHeaderDataModel;

import app.cart.model.AddToCartDataModel;
import app.cart.model.PdpProductModel;

import app.mvp.RetainedPresenterFragment;

import app.brick3.CountViewModel;
import app.brick3.TextBrick;

import app.databinding.DataBindingBrick;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.padding.BrickValue;
import app.features.bricks.behavior.RecentSearchClickHandler;

import app.ui.ids3.BrickFactory;

import app.component.foundational.text.TextComponentPresets;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;

import app.design.token.ColorValue;
import app.design.token.CustomResFontColor;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;

import app.deeplink2.ToastFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Display the product overview to the customer via generic product items.
 */
public class ProductOverviewFragment extends RetainedPresenterFragment<ProductOverviewPresenter, PresenterCallbacks, ProductOverviewDataSource> implements ProductOverviewView {

    /**
     * Public constant; nothing in this class reads it.
     */
    public static final int DEFAULT_OVERVIEW_INDEX = 0;

    /**
     * Simple class name, used as the prefix of every argument key below so the keys read, for
     * example, "ProductOverviewFragment.atc_data_model".
     */
    private static final String TAG = ProductOverviewFragment.class.getSimpleName();

    private static final String ARG_KEY_ATC_DATA_MODEL =
            HelperUtils.concat(TAG, ".atc_data_model");
    private static final String ARG_KEY_PRODUCT_OVERVIEW_TYPE =
            HelperUtils.concat(TAG, ".product_overview_type");
    private static final String ARG_KEY_PRODUCT_DATA_MODEL =
            HelperUtils.concat(TAG, ".product_data_model");
    private static final String ARG_KEY_PRODUCT_HEADER_DATA_MODEL =
            HelperUtils.concat(TAG, ".product_header_data_model");

    /**
     * Padding values for every brick come from here; it is dereferenced in each add method, so a
     * null field throws there.
     */
    public BrickPaddingFactory brickPaddingFactory;
    public ToastFactory factory;

    /**
     * The transaction id is stored on the instance, not in the bundle, while the four models and
     * the tab go into the arguments and are read back by the getters below.
     */
    public static ProductOverviewFragment newInstance(String transactionId, AddToCartDataModel atcDataModel, PdpProductModel productDataModel, ProductHeaderDataModel productHeaderDataModel, Resources resources, ProductDetailTab tab) {
        ProductOverviewFragment fragment = new ProductOverviewFragment();
        fragment.transactionId = transactionId;
        fragment.setTitle(getTitle(tab, resources));

        Bundle args = new Bundle();
        args.putSerializable(ARG_KEY_ATC_DATA_MODEL, atcDataModel);
        args.putSerializable(ARG_KEY_PRODUCT_HEADER_DATA_MODEL, productHeaderDataModel);
        args.putSerializable(ARG_KEY_PRODUCT_OVERVIEW_TYPE, tab);
        args.putSerializable(ARG_KEY_PRODUCT_DATA_MODEL, productDataModel);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The tab is chosen by its ordinal, not its name: 1 gives the information title, 2 shipping, 3
     * at-a-glance, and 0 or any other ordinal the specifications title.
     */
    public static String getTitle(ProductDetailTab type, Resources resources) {
        switch (type.ordinal()) {
            case 1:
                return resources.getString(ProductOverviewResourceIds.pdp_common_information);
            case 2:
                return resources.getString(ProductOverviewResourceIds.productoverview_shipping);
            case 3:
                return resources.getString(ProductOverviewResourceIds.pdp_common_at_a_glance);
            default:
                return resources.getString(ProductOverviewResourceIds.pdp_common_specifications);
        }
    }

    /**
     * Reads only the bundle; throws if called before arguments are set, since getArguments would
     * then be null.
     */
    public AddToCartDataModel getAddToCartDataModel() {
        return (AddToCartDataModel) getArguments().getSerializable(ARG_KEY_ATC_DATA_MODEL);
    }

    /**
     * The presenter's model wins when there is one; otherwise the model passed to newInstance is
     * returned from the bundle.
     */
    public PdpProductModel getProductDataModel() {
        if (presenter != null && presenter.getProductDataModel() != null) {
            return presenter.getProductDataModel();
        }
        return (PdpProductModel) getArguments().getSerializable(ARG_KEY_PRODUCT_DATA_MODEL);
    }

    public ProductHeaderDataModel getProductHeaderDataModel() {
        if (presenter != null && presenter.getProductHeaderDataModel() != null) {
            return presenter.getProductHeaderDataModel();
        }
        return (ProductHeaderDataModel) getArguments().getSerializable(ARG_KEY_PRODUCT_HEADER_DATA_MODEL);
    }

    public ProductDetailTab getProductOverviewType() {
        return (ProductDetailTab) getArguments().getSerializable(ARG_KEY_PRODUCT_OVERVIEW_TYPE);
    }

    @Override
    public void addVisualContents(List<VisualContentModel> models) {
        // Models are split in a single pass; a model with a visible illustration goes only to
        // illustrations even if its text is visible too, and a model with neither visible is
        // dropped.
        ArrayList<VisualContentModel> illustrations = new ArrayList<>();
        ArrayList<VisualContentModel> textVisuals = new ArrayList<>();

        for (VisualContentModel model : models) {
            if (model.getIllustrationVisibility() == View.VISIBLE) {
                illustrations.add(model);
            } else if (model.getTextVisibility() == View.VISIBLE) {
                textVisuals.add(model);
            }
        }

        // One shared padding value is built once and reused for every visual-content brick in both
        // loops.
        BrickValue brickValue = brickPaddingFactory.createPaddingValues(
                DimensionResourceIds.two_dp, DimensionResourceIds.no_dp,
                DimensionResourceIds.two_dp, DimensionResourceIds.no_dp,
                DimensionResourceIds.eight_dp, DimensionResourceIds.no_dp,
                DimensionResourceIds.eight_dp, DimensionResourceIds.no_dp
        );

        // All illustration bricks are appended before any text bricks, so input [text A,
        // illustration B] shows B first, then A.
        for (VisualContentModel illuModel : illustrations) {
            DataBindingBrick.BrickBuilder brickBuilder = new DataBindingBrick.BrickBuilder(ProductOverviewLayoutIds.productoverview_visual_content_brick);
            brickBuilder.setPadding(brickValue);
            brickBuilder.bindVariable(BindingVariableIds.viewModel, illuModel);
            brickBuilder.setBehavior(new RecentSearchClickHandler());
            DataBindingBrick brick = brickBuilder.build();
            dataManager.addLast(brick);
        }

        // Text-only models use the same layout, padding, binding variable and click behavior as
        // the illustrations; only their place after all illustrations differs.
        for (VisualContentModel textModel : textVisuals) {
            BrickDataManager brickDataManager = dataManager;

            DataBindingBrick.BrickBuilder brickBuilder = new DataBindingBrick.BrickBuilder(ProductOverviewLayoutIds.productoverview_visual_content_brick);
            brickBuilder.setPadding(brickValue);
            brickBuilder.bindVariable(BindingVariableIds.viewModel, textModel);
            brickBuilder.setBehavior(new RecentSearchClickHandler());
            DataBindingBrick brick = brickBuilder.build();

            brickDataManager.addLast(brick);
        }
    }

    @Override
    public boolean handleBackPress() {
        // Forwards the press to the presenter when one exists, and always returns false.
        if (presenter != null) {
            presenter.handleBackPress();
        }
        return false;
    }

    @Override
    public boolean requiresGenerateNewTransactionId() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current models on the presenter so later getProductDataModel and
        // getProductHeaderDataModel calls return these copies; presenter is dereferenced without a
        // null check here.
        presenter.setProductDataModel(getProductDataModel());
        presenter.setProductHeaderDataModel(getProductHeaderDataModel());
    }

    @Override
    public void addSection(ProductOverviewBaseModel viewModel, CountViewModel countViewModel) {
        // Appends the subheader brick first, then a second text brick for the count, so each
        // section takes two consecutive rows.
        addSubHeader(viewModel);
        TextComponentFactory.INSTANCE.getDeprecated();
        TextComponent.TextViewModel model = TextComponentPresets.INSTANCE.createPrimary(TextComponentNoOpD.INSTANCE);
        model.setText(countViewModel.getText());
        // The value from getCount is passed as the colour resource of the text.
        model.setTextColor(new CustomResFontColor(new ColorValue.ColorResValue(countViewModel.getCount())));
        BrickFactory brickFactory = new BrickFactory(model);
        // Vertical padding is 2500 above and 2000 below, with 1000 on both sides, larger than the
        // other text bricks.
        brickFactory.setPadding(brickPaddingFactory.createPadding(
                DimensionResourceIds.homebase_spacing_2500, DimensionResourceIds.homebase_spacing_1000,
                DimensionResourceIds.homebase_spacing_2000, DimensionResourceIds.homebase_spacing_1000
        ));

        dataManager.addLast(brickFactory.createBrick());
    }

    @Override
    public void addTextBrick(CountViewModel countViewModel) {
        TextComponentFactory.INSTANCE.getDeprecated();
        // Same build as the count brick in addSection, but with a different preset argument and
        // 1000 padding on all four sides, and no subheader.
        TextComponent.TextViewModel model = TextComponentPresets.INSTANCE.createPrimary(TextComponentNoOpA.INSTANCE);
        model.setText(countViewModel.getText());
        model.setTextColor(new CustomResFontColor(new ColorValue.ColorResValue(countViewModel.getCount())));
        BrickFactory brickFactory = new BrickFactory(model);
        brickFactory.setPadding(brickPaddingFactory.createPadding(
                DimensionResourceIds.homebase_spacing_1000, DimensionResourceIds.homebase_spacing_1000,
                DimensionResourceIds.homebase_spacing_1000, DimensionResourceIds.homebase_spacing_1000
        ));

        dataManager.addLast(brickFactory.createBrick());
    }

    @Override
    public void addSection(ProductOverviewBaseModel viewModel) {
        addSubHeader(viewModel);
    }

    @Override
    public void addAdditionalDocumentsSection(String title, List<ProductHeaderActionText> viewModels) {
        TextComponentFactory.INSTANCE.getDeprecated();
        // The title brick is appended first and always, so an empty viewModels list still leaves a
        // lone title.
        TextComponent.TextViewModel titleModel = TextComponentPresets.INSTANCE.createPrimary(TextComponentNoOpC.INSTANCE);
        titleModel.setText(title);
        BrickFactory brickFactory = new BrickFactory(titleModel);
        brickFactory.setPadding(brickPaddingFactory.createPadding(
                DimensionResourceIds.homebase_spacing_1000, DimensionResourceIds.homebase_spacing_1000,
                DimensionResourceIds.homebase_spacing_1000, DimensionResourceIds.homebase_spacing_1000
        ));

        dataManager.addLast(brickFactory.createBrick());

        // One additional-documents brick per entry, in list order, each bound as viewModel and
        // given the default component by addDefaultComponent.
        for (ProductHeaderActionText model : viewModels) {
            BrickDataManager brickDataManager = dataManager;

            DataBindingBrick.BrickBuilder brickBuilder = new DataBindingBrick.BrickBuilder(ProductOverviewLayoutIds.productoverview_brick_additional_documents);
            HelperUtils.addDefaultComponent(brickBuilder);
            brickBuilder.bindVariable(BindingVariableIds.viewModel, model);
            DataBindingBrick brick = brickBuilder.build();

            brickDataManager.addLast(brick);
        }
    }

    /**
     * Final so the two addSection overloads always produce the same subheader brick.
     */
    public final void addSubHeader(ProductOverviewBaseModel viewModel) {
        TextComponentFactory.INSTANCE.getDeprecated();
        TextComponent.TextViewModel model = TextComponentPresets.INSTANCE.createPrimary(TextComponentNoOpB.INSTANCE);
        model.setText(viewModel.getText());
        // As in the count brick, getCount supplies the colour resource; the side padding is 1000
        // and the top and bottom padding are 0.
        model.setTextColor(new CustomResFontColor(new ColorValue.ColorResValue(viewModel.getCount())));
        BrickFactory brickFactory = new BrickFactory(model);
        brickFactory.setPadding(brickPaddingFactory.createPadding(
                DimensionResourceIds.homebase_spacing_1000, DimensionResourceIds.homebase_spacing_0,
                DimensionResourceIds.homebase_spacing_1000, DimensionResourceIds.homebase_spacing_0
        ));

        dataManager.addLast(brickFactory.createBrick());
    }

    @Override
    public void addChemicalWarning(CaliforniaResidencyModel chemicalWarning) {
        // A single data-binding brick bound to the warning model; its layout is the one
        // DataBinderMapperImpl maps to Prop65BindingImpl.
        BrickDataManager brickDataManager = dataManager;

        DataBindingBrick.BrickBuilder brickBuilder = new DataBindingBrick.BrickBuilder(ProductOverviewLayoutIds.productoverview_chemical_warning);
        HelperUtils.addDefaultComponent(brickBuilder);
        brickBuilder.bindVariable(BindingVariableIds.viewModel, chemicalWarning);
        DataBindingBrick brick = brickBuilder.build();

        brickDataManager.addLast(brick);
    }

    @Override
    public void addHeaderBrick(TextBrick chemicalWarning) {
        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
        textComponentFactory.getDeprecated();
        // 510 is the default-arguments mask: only the font attributes are given explicitly
        TextComponent.TextViewModel textViewModel = textComponentFactory.createTextComponent(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size3000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
        // Only the display text of the TextBrick is used; padding is 1000 on the sides, 1500 on
        // top and 0 below.
        textViewModel.setText(chemicalWarning.getDisplayText());

        BrickFactory brickFactory = new BrickFactory(textViewModel);
        brickFactory.setPadding(brickPaddingFactory.createPadding(
                DimensionResourceIds.homebase_spacing_1000, DimensionResourceIds.homebase_spacing_1500, DimensionResourceIds.homebase_spacing_1000, DimensionResourceIds.homebase_spacing_0
        ));
        dataManager.addLast(brickFactory.createBrick());
    }

    @Override
    public void addHeader(ProductOverviewDomainModel viewModel) {
        // When the incoming header has an event time of 0, its event id is taken from the event
        // time of this fragment's own header model, from the presenter or the arguments.
        ProductHeaderDataModel headerModel = viewModel.getModel();
        if (headerModel != null) {
            if (headerModel.getEventTime() == 0) {
                headerModel.setEventId(getProductHeaderDataModel().getEventTime());
            }
        }

        BrickDataManager brickDataManager = dataManager;

        // Unlike the other data-binding bricks here, this one gets explicit padding (only 16dp at
        // the bottom) and binds the whole domain model, not the inner header, as viewModel.
        DataBindingBrick.BrickBuilder brickBuilder = new DataBindingBrick.BrickBuilder(ProductOverviewLayoutIds.productoverview_domain_product_header);
        brickBuilder.setPadding(brickPaddingFactory.createPadding(
                DimensionResourceIds.no_dp, DimensionResourceIds.no_dp, DimensionResourceIds.no_dp, DimensionResourceIds.sixteen_dp
        ));
        brickBuilder.bindVariable(BindingVariableIds.viewModel, viewModel);
        DataBindingBrick brick = brickBuilder.build();

        brickDataManager.addLast(brick);
    }

    @Override
    public void addWheelieBin(ClickableHeader header) {
        // Same pattern as addChemicalWarning: default component, the header bound as viewModel,
        // appended last.
        BrickDataManager brickDataManager = dataManager;

        DataBindingBrick.BrickBuilder brickBuilder = new DataBindingBrick.BrickBuilder(ProductOverviewLayoutIds.productoverview_brick_wheelie_bin);
        HelperUtils.addDefaultComponent(brickBuilder);
        brickBuilder.bindVariable(BindingVariableIds.viewModel, header);
        DataBindingBrick brick = brickBuilder.build();

        brickDataManager.addLast(brick);
    }

    @Override
    public void showMessage(String message) {
        // The factory field is only checked for null, which throws NullPointerException when it is
        // unset; the toast itself is built with Toast.makeText using LENGTH_LONG.
        ToastFactory factory = this.factory;
        Context context = getContext();
        Objects.requireNonNull(factory);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

}
