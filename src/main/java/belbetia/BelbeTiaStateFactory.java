/*
 * Builds the product summary state for the services screen from the fragment's initial warranty
 * options. It collects warranty options, with a "no plan" entry placed first. It uses their SKUs
 * to create the installation services, then filters the product's services into additional
 * services, with a "none" entry placed first. Heading strings, the continue button and a price
 * model are added, and everything is passed to ByoProductSummary. Last, the cost summary is filled
 * from that finished summary. get() resolves the three providers and passes their values to the
 * static createState, so each call builds a new state.
 */
package belbetia;

import android.content.res.Resources;

import com.eldaza.belbetia.BelbeTiaFragment;
import com.eldaza.models.responses.WFGEProductService;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFWarranty;

import app.belbetia.model.AdditionalServiceSection;
import app.belbetia.model.AdditionalService;
import app.belbetia.model.ByoProductSummary;
import app.belbetia.model.InstallationServicesState;
import app.belbetia.model.InstallationOption;
import app.belbetia.model.WarrantyOptions;
import app.belbetia.model.WarrantyState;
import homepage.carousel.costsummary.CostSummaryModel;
import app.ui.model.ActionButtonModel;
import app.ui.model.HeaderTextDataModel;
import app.di.providers.CollectionUtils;
import app.displayurl.model.WarrantyOption;
import app.price.PriceFormatter;
import app.productoptions2.PreviouslyAddedProduct;

import com.eldaza.jossandmain.R;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Creates the {@link ByoProductSummary} state based off of the data passed from the previous
 * screen
 */
public final class BelbeTiaStateFactory implements Provider<ByoProductSummary> {

    /**
     * Each provider is resolved on every get() call, not at construction.
     */
    private Provider<BelbeTiaFragment> fragmentProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<PriceFormatter> priceFormatterProvider;

    public BelbeTiaStateFactory(Provider<BelbeTiaFragment> fragmentProvider,
                                      Provider<Resources> resourcesProvider,
                                      Provider<PriceFormatter> priceFormatterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.resourcesProvider = resourcesProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override
    public ByoProductSummary get() {
        return createState(fragmentProvider.get(), resourcesProvider.get(), priceFormatterProvider.get());
    }

    /**
     * Static, so a state can be built from a fragment, resources and formatter directly, without
     * providers.
     */
    public static ByoProductSummary createState(BelbeTiaFragment fragment, Resources resources, PriceFormatter priceFormatter) {
        WarrantyOptions initialState = fragment.getInitialState$jossandmain();
        // When the fragment has no initial state, a placeholder is used: a default-constructed
        // product, the two flags true and false, an empty selected SKU and no services. The rest
        // of the method then runs against that placeholder instead of null.
        if (initialState == null) {
            initialState = new WarrantyOptions(new WFProduct(), true, false, "", CollectionsKt.emptyList());
        }

        // warranty options; a "no plan" option goes first whenever there are any
        ArrayList<WarrantyOption> warrantyList = new ArrayList<>();
        // The product's warranty multiplier is passed to every fromWarranty call below, including
        // the no-plan option.
        int quantity = initialState.getProduct().getWarrantyMultiplier();
        Iterable<WFWarranty> warrantyCollection = initialState.getProduct().warrantyCollection;
        boolean hasSelectedWarranty;
        if (warrantyCollection == null) {
            hasSelectedWarranty = false;
        } else {
            // The size helper only sets the initial capacity of the list.
            ArrayList<WarrantyOption> warrantyOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(warrantyCollection, 10));
            for (WFWarranty warranty : warrantyCollection) {
                warrantyOptions.add(WarrantyOption.Companion.fromWarranty(warranty, resources, quantity));
            }
            hasSelectedWarranty = false;
            for (WarrantyOption warrantyOption : warrantyOptions) {
                // SKUs are compared ignoring case, so "AB12" matches "ab12". Every matching option
                // is marked selected, and hasSelectedWarranty becomes true if any one matches.
                warrantyOption.setSelected(StringsKt.equals(warrantyOption.getSku(), initialState.selectedWarrantySku, true));
                if (warrantyOption.isSelected()) {
                    hasSelectedWarranty = true;
                }
                warrantyList.add(warrantyOption);
            }
        }

        // The no-plan option is added only when at least one warranty exists. It is inserted at
        // index 0 and is selected only when no warranty matched. Example: two warranties with no
        // match give three options, with no-plan first and selected.
        if (!warrantyList.isEmpty()) {
            String warrantyCard = resources.getString(R.string.byo_no_plan);
            // The no-plan warranty has a price of 0.0. Its card, length and name are all the same
            // no-plan string.
            WFWarranty defaultWarranty = new WFWarranty(null, null, warrantyCard, 0.0,
                    null);
            String noPlanText = resources.getString(R.string.byo_no_plan);
            defaultWarranty.setLength(noPlanText);
            defaultWarranty.setName(noPlanText);
            WarrantyOption warrantyOption = WarrantyOption.Companion.fromWarranty(defaultWarranty, resources, quantity);
            warrantyOption.setSelected(!hasSelectedWarranty);
            warrantyList.add(0, warrantyOption);
        }

        boolean isWarrantyOnly = initialState.getShowWarrantyOnly();
        WFProduct product = initialState.getProduct();
        WarrantyState warrantyState = new WarrantyState(isWarrantyOnly, product, warrantyList);
        // The SKUs are read back from the state's list, so they include the prepended no-plan
        // entry.
        Iterable<WarrantyOption> warrantyStateOptions = warrantyState.getWarranties();
        ArrayList<String> warrantySkus = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(warrantyStateOptions, 10));
        for (WarrantyOption warrantyOption : warrantyStateOptions) {
            warrantySkus.add(warrantyOption.getSku());
        }

        // This InstallationServicesState is used here only to collect installation SKUs. A second
        // one is created below for the summary itself.
        Iterable<InstallationOption> installationAndRcModels = InstallationServicesState.Companion
                .create(initialState, resources, priceFormatter, warrantySkus).getInstallationServices();
        ArrayList<String> requiredComponentList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(installationAndRcModels, 10));
        for (InstallationOption installationAndRcModel : installationAndRcModels) {
            requiredComponentList.add(installationAndRcModel.getSku());
        }

        // additional services that are neither a warranty nor a required component and have no requirements;
        // a "none" option goes first whenever there are any
        ArrayList<AdditionalService> additionalServices = new ArrayList<>();
        ArrayList<WFGEProductService> availableServices = new ArrayList<>();
        // A service is kept only when its SKU is in neither the warranty list nor the installation
        // list, and its required items are null or empty. Example: a service that has one required
        // item is dropped even if its SKU matches neither list.
        for (WFGEProductService service : initialState.getWfGEProductServices()) {
            boolean isAvailable;
            if (!warrantySkus.contains(service.getSku()) && !requiredComponentList.contains(service.getSku())) {
                Collection<?> requirements = service.getRequiredItems();
                isAvailable = requirements == null || requirements.isEmpty();
            } else {
                isAvailable = false;
            }
            if (isAvailable) {
                availableServices.add(service);
            }
        }
        ArrayList<AdditionalService> serviceModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(availableServices, 10));
        for (WFGEProductService service : availableServices) {
            String optionText;
            boolean showsPrice;
            // The name is compared to the "none" string ignoring case. Other names get the text
            // "name - formatted price", with a null price formatted as 0.0, and show a price. A
            // service named like "none" shows its name alone and no price.
            if (!StringsKt.equals(service.getName(), resources.getString(R.string.byo_none_string), true)) {
                Double servicePrice = service.getPrice();
                optionText = String.format("%s - %s", service.getName(),
                        priceFormatter.formatPrice(servicePrice == null ? 0.0 : servicePrice.doubleValue()));
                showsPrice = true;
            } else {
                optionText = service.getName();
                showsPrice = false;
            }
            String sku = service.getSku();
            String name = service.getName();
            Double price = service.getPrice();
            // A null SKU or name becomes an empty string, and a null price becomes 0.0.
            serviceModels.add(new AdditionalService(sku == null ? "" : sku, name == null ? "" : name,
                    price == null ? 0.0 : price.doubleValue(), optionText == null ? "" : optionText, showsPrice));
        }
        // Every real service starts unselected, so the "none" option added next is the only
        // selected one.
        for (AdditionalService serviceModel : serviceModels) {
            serviceModel.setSelected(false);
            additionalServices.add(serviceModel);
        }
        // Only when at least one service passed the filter, a "none" entry with an empty SKU, a
        // 0.0 price and no price display is placed first and selected.
        if (!additionalServices.isEmpty()) {
            String noneName = resources.getString(R.string.byo_none_string);
            String noneOptionText = resources.getString(R.string.byo_none_string);
            AdditionalService noneModel = new AdditionalService("", noneName == null ? "" : noneName, 0.0, noneOptionText, false);
            noneModel.setSelected(true);
            additionalServices.add(0, noneModel);
        }

        String additionalServicesTitle = resources.getString(R.string.byo_additional_services_title);
        String priorToInstallationDescription = resources.getString(R.string.byo_prior_to_installation_description);
        String priorToInstallationRequirements = resources.getString(R.string.byo_prior_to_installation_requirements);
        String largeApplianceLimitsDescription = resources.getString(R.string.byo_large_appliance_limits_description);
        AdditionalServiceSection additionalServiceListModel = new AdditionalServiceSection(additionalServices,
                additionalServicesTitle, priorToInstallationDescription, priorToInstallationRequirements, largeApplianceLimitsDescription);

        // The cost summary starts with placeholder values. Its data is set at the end, because it
        // comes from the finished summary.
        CostSummaryModel costSummaryModel = new CostSummaryModel(null, null, null, false, "", "", CollectionsKt.emptyList(), null);
        WFProduct summaryProduct = initialState.getProduct();
        HeaderTextDataModel completeYourPurchaseHeader = new HeaderTextDataModel(resources.getString(R.string.byo_complete_your_purchase));
        HeaderTextDataModel selectYourServiceSubtext = new HeaderTextDataModel(resources.getString(R.string.byo_select_your_service_subtext));
        HeaderTextDataModel protectionPlanHeader = new HeaderTextDataModel(resources.getString(R.string.byo_protection_plan));
        HeaderTextDataModel protectionServiceSubtext = new HeaderTextDataModel(resources.getString(R.string.byo_protection_service_subtext));
        HeaderTextDataModel installationSectionTitle = new HeaderTextDataModel(resources.getString(R.string.byo_installation_section_title));
        InstallationServicesState installationAndRcListModel = InstallationServicesState.Companion
                .create(initialState, resources, priceFormatter, warrantySkus);
        HeaderTextDataModel additionalServicesHeader = new HeaderTextDataModel(resources.getString(R.string.byo_additional_services_title));
        HeaderTextDataModel additionalServiceSubheader = new HeaderTextDataModel(resources.getString(R.string.byo_additional_service_subheader));
        ActionButtonModel continueToCartButton = new ActionButtonModel(resources.getString(R.string.byo_continue_to_cart), true);
        String orderProductId = initialState.getProduct().getOrderProductId();
        // Builds the price model from the product and the initial state's options that are not
        // reflected.
        PreviouslyAddedProduct productPriceModel = PreviouslyAddedProduct.PreviouslyAddedProductFactory
                .invoke(initialState.getProduct(), initialState.getOptionsNotReflected(), priceFormatter);

        ByoProductSummary productSummary = new ByoProductSummary(summaryProduct, completeYourPurchaseHeader,
                selectYourServiceSubtext, protectionPlanHeader, protectionServiceSubtext, warrantyState,
                installationSectionTitle, installationAndRcListModel, additionalServicesHeader,
                additionalServiceSubheader, additionalServiceListModel, costSummaryModel, continueToCartButton,
                orderProductId, productPriceModel, priceFormatter, resources);
        // This must run after the summary is constructed, since the cost summary's items are read
        // from that summary.
        costSummaryModel.setCostSummaryData(productSummary.getSummaryItems());
        return productSummary;
    }
}
