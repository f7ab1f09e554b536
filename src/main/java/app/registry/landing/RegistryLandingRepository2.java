/*
 * Supplies the registry landing screen with its data and runs two asynchronous lookups for it.
 * loadLandingData builds the screen's fixed content (hero image, six categories, six reasons to
 * register, ten brands and a header hint) from string and drawable resources, choosing tablet
 * images when the device reports a tablet, and pushes it to the bound interactor in one call.
 * requestRegistry and loadCyroTro subscribe to a network request and a feature toggle, do the work
 * on the subscribeOn scheduler and deliver results on the observeOn scheduler, to the interactor
 * or the router. Every subscription is kept in one composite container, so clear() cancels all
 * pending work at once. bindView must be called before loadLandingData and before a registry
 * response arrives, since the interactor is used without a null check.
 */
package app.registry.landing;

import android.content.res.Resources;

import com.eldaza.registry.landing.RegistryLandingRequests;

import app.auth.CustomerStore;
import app.databinding14.R;
import device.identity.DeviceIdentity;
import app.di.ServiceLocator;
import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import app.graphql.input.PersistedQueryRequest;
import logging.frontend.LogFrameworkStarter;
import app.mvp.ViperView;
import app.graphql.registry.RegistryByCreatorQuery;
import app.registry.landing.model.CategoryModel;
import app.registry.landing.model.HeaderHintModel;
import app.registry.landing.model.PlaceholderItem;
import app.registry.landing.model.ReasonListModel;
import app.registry.landing.model.RegistryStatusModel;
import app.registry.landing.model.SubBrandListModel;
import app.registry.product.RegistryModel;
import com.eldaza.registry.network.response.Registry;
import app.tracking.TransactionToken;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class RegistryLandingRepository2 implements RegistryLandingRepository {

    /**
     * Collects every subscription this repository starts; clear() empties it without disposing the
     * container itself, so later loads can still add to it.
     */
    private CompositeDisposable disposable;
    private final TransactionToken trackingInfo;
    private final Resources resources;
    private final RegistryLandingRouter router;
    private final FeatureTogglesHelper featureTogglesHelper;
    private final DeviceIdentity deviceInfoUtil;

    private RegistryLandingInteractor interactor;

    /**
     * Request interface obtained once from the service locator in the constructor and reused for
     * each registry lookup.
     */
    private final RegistryLandingRequests requests;
    /**
     * Every subscription does its work on subscribeOn and delivers results on observeOn, so
     * callbacks into the interactor and router run on observeOn.
     */
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final CustomerStore customerProvider;

    /**
     * Category ids handed to each CategoryModel in loadLandingData, in the same order the
     * categories are listed.
     */
    private static final long REGISTRY_KITCHEN_CATEGORY_ID = 45667L;
    private static final long REGISTRY_DINING_CATEGORY_ID = 45667L;
    private static final long REGISTRY_BED_AND_BATH_CATEGORY_ID = 215329L;
    private static final long REGISTRY_LIVING_ROOM_CATEGORY_ID = 45982L;
    private static final long REGISTRY_PATIO_CATEGORY_ID = 32334L;
    private static final long REGISTRY_BROWSE_ALL_CATEGORY_ID = 1870242L;

    /**
     * Brand ids handed to each SubBrandModel in loadLandingData.
     */
    private static final long LE_CREUSET_BRAND_ID = 2343L;
    private static final long KSNY_BRAND_ID = 40891L;
    private static final long KITCHEN_AID_BRAND_ID = 1112L;
    private static final long LENOX_BRAND_ID = 1209L;
    private static final long ALL_CLAD_BRAND_ID = 4990L;
    private static final long CUISINART_BRAND_ID = 2358L;
    private static final long CALPHALON_BRAND_ID = 1287L;
    private static final long VITAMIX_BRAND_ID = 1235L;
    private static final long MIKASA_BRAND_ID = 6188L;
    private static final long WUSTHOF_BRAND_ID = 8571L;

    private static final String PACKAGE_NAME = "com.example.registry.landing";

    private static final String TAG = "RegistryLandingRepository";

    /**
     * Logged under TAG when the current customer has an empty id and requestRegistry gives up.
     */
    private static final String NO_CUSTOMER_ID_ERROR_MESSAGE = "requestRegistry failed: no customerId";

    public RegistryLandingRepository2(Scheduler subscribeOn,
                                      Scheduler observeOn,
                                      Resources resources,
                                      TransactionToken trackingInfo,
                                      CustomerStore customerProvider,
                                      FeatureTogglesHelper featureTogglesHelper,
                                      RegistryLandingRouter router,
                                      ServiceLocator requestsFactory,
                                      DeviceIdentity deviceInfoUtil) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.resources = resources;
        this.trackingInfo = trackingInfo;
        this.customerProvider = customerProvider;
        this.featureTogglesHelper = featureTogglesHelper;
        this.router = router;
        this.deviceInfoUtil = deviceInfoUtil;

        // Created here so that any load method can add subscriptions right after construction.
        disposable = new CompositeDisposable();
        // Resolved once by interface type; the resulting object issues the registry landing fetch.
        requests = requestsFactory.getService(RegistryLandingRequests.class);
    }

    @Override
    public void loadCyroTro(RegistryModel registry) {
        // Each value the controlled-shipping toggle emits opens the registry brands route for the
        // given registry with that value; toggle errors go to the shipping toggle logger and never
        // reach the router.
        disposable.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_REGISTRY_CONTROLLED_SHIPPING)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(registryControlledShippingSupported ->
                        router.showRegistryBrands(registry, registryControlledShippingSupported), ShippingToggleErrorLogger.INSTANCE));
    }

    @Override
    public void clear() {
        // Cancels every pending toggle and registry subscription, so no result reaches the
        // interactor or router after this call; the container stays usable for later loads.
        disposable.clear();
    }

    @Override
    public void loadLandingData() {
        // Tablet devices get the tablet hero background and other devices the standard one; the
        // same check picks the bottom image of the header hint below.
        int backgroundId = deviceInfoUtil.isTablet() ?
                R.drawable.registry_landing_hero_background_tablet :
                R.drawable.registry_landing_hero_background;
        PlaceholderItem item = new PlaceholderItem(backgroundId);

        // Six categories in display order, each with a localized title, an image, a category id
        // and a fixed identifier string.
        List<CategoryModel> categories = new ArrayList<>();
        categories.add(new CategoryModel(
                resources.getString(R.string.registry_landing_kitchen),
                R.drawable.registry_landing_category_kitchen,
                REGISTRY_KITCHEN_CATEGORY_ID,
                "RgKitchenCategory"));
        categories.add(new CategoryModel(
                resources.getString(R.string.registry_landing_dining),
                R.drawable.registry_landing_category_dining,
                REGISTRY_DINING_CATEGORY_ID,
                "RgDiningCategory"));
        categories.add(new CategoryModel(
                resources.getString(R.string.registry_landing_bed_and_bath),
                R.drawable.registry_landing_category_bedbath,
                REGISTRY_BED_AND_BATH_CATEGORY_ID,
                "RgBedAndBathCategory"));
        categories.add(new CategoryModel(
                resources.getString(R.string.registry_landing_living_room),
                R.drawable.registry_landing_category_home,
                REGISTRY_LIVING_ROOM_CATEGORY_ID,
                "RgHomeCategory"));
        categories.add(new CategoryModel(
                resources.getString(R.string.registry_landing_patio),
                R.drawable.registry_landing_category_outdoor,
                REGISTRY_PATIO_CATEGORY_ID,
                "RgOutdoorCategory"));
        categories.add(new CategoryModel(
                resources.getString(R.string.registry_landing_browse_all_categories),
                R.drawable.registry_landing_category_browse_all,
                REGISTRY_BROWSE_ALL_CATEGORY_ID,
                "RgBrowseAllCategories"));

        // Six reason entries; the shipping and returns entries reuse the same dialog title and
        // body strings, and only the checklist entry passes true as its last argument.
        List<ReasonListModel.ReasonItemModel> reasonItems = new ArrayList<>();
        reasonItems.add(new ReasonListModel.ReasonItemModel(
                R.drawable.registry_common_reasons_free_shipping,
                resources.getString(R.string.registry_landing_free_shipping),
                null,
                resources.getString(R.string.registry_landing_free_shipping_return_title),
                resources.getString(R.string.registry_landing_free_shipping_returns),
                true,
                true,
                "RgBenefitShipping",false));
        reasonItems.add(new ReasonListModel.ReasonItemModel(
                R.drawable.registry_landing_reasons_discount,
                resources.getString(R.string.registry_landing_discount_text),
                null,
                resources.getString(R.string.registry_landing_save_discount_your_wedding_title),
                resources.getString(R.string.registry_landing_save_discount_your_wedding),
                false,
                false,
                "RgBenefitDiscount",false));
        reasonItems.add(new ReasonListModel.ReasonItemModel(
                R.drawable.registry_landing_reasons_checklist,
                resources.getString(R.string.registry_landing_checklist_text),
                null,
                resources.getString(R.string.registry_landing_checklist_dialog_header_text),
                resources.getString(R.string.registry_landing_checklist_dialog_body_text),
                false,
                false,
                "RgBenefitChecklist", true));
        reasonItems.add(new ReasonListModel.ReasonItemModel(
                R.drawable.registry_landing_reasons_group_gift,
                resources.getString(R.string.registry_landing_group_gift_text),
                null,
                resources.getString(R.string.registry_common_what_is_group_gifting_title),
                resources.getString(R.string.registry_landing_what_is_group_gifting),
                false,
                true,
                "RgBenefitGroupGift",false));
        reasonItems.add(new ReasonListModel.ReasonItemModel(
                R.drawable.registry_landing_reasons_easy_returns,
                resources.getString(R.string.registry_landing_easy_return_text),
                null,
                resources.getString(R.string.registry_landing_free_shipping_return_title),
                resources.getString(R.string.registry_landing_free_shipping_returns),
                true,
                true,
                "RgBenefitReturns",false));
        reasonItems.add(new ReasonListModel.ReasonItemModel(
                R.drawable.registry_common_reasons_specialists,
                resources.getString(R.string.registry_landing_wedding_specialists_text),
                null,
                resources.getString(R.string.registry_landing_specialist_dialog_header_text),
                resources.getString(R.string.registry_landing_specialist_dialog_body_text),
                false,
                false,
                "RgBenefitSpecialists",false));

        // The list gets its own localized heading above the six entries.
        ReasonListModel reasonsList = new ReasonListModel(resources.getString(R.string.registry_landing_reasons_to_register), reasonItems);

        // Ten brands in the order they are added, each with a cover image, a logo, a localized
        // name, a brand id and an identifier string.
        List<SubBrandListModel.SubBrandModel> data = new ArrayList<>();
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_lecresuet_cover,
                R.drawable.registry_landing_brand_lecresuet_logo,
                resources.getString(R.string.registry_common_brand_lecreuset),
                LE_CREUSET_BRAND_ID,
                "RgLeCreusetBrand"));
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_ksny_cover,
                R.drawable.registry_landing_brand_ksny_logo,
                resources.getString(R.string.registry_common_brand_ksny),
                KSNY_BRAND_ID,
                "RgKateSpadeNYBrand"));
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_kitchenaid_cover,
                R.drawable.registry_landing_brand_kitchenaid_logo,
                resources.getString(R.string.registry_common_brand_kitchenaid),
                KITCHEN_AID_BRAND_ID,
                "RgKitchenAidBrand"));
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_lenox_cover,
                R.drawable.registry_landing_brand_lenox_logo,
                resources.getString(R.string.registry_common_brand_lenox),
                LENOX_BRAND_ID,
                "RgLenoxBrand"));
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_allclad_cover,
                R.drawable.registry_common_brand_allclad_logo,
                resources.getString(R.string.registry_common_brand_allclad),
                ALL_CLAD_BRAND_ID,
                "RgAllCladBrand"));
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_cuisenart_cover,
                R.drawable.registry_landing_brand_cuisenart_logo,
                resources.getString(R.string.registry_common_brand_cuisinart),
                CUISINART_BRAND_ID,
                "RgCuisinartBrand"));
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_calphalon_cover,
                R.drawable.registry_landing_brand_calphalon_logo,
                resources.getString(R.string.registry_common_brand_calphalon),
                CALPHALON_BRAND_ID,
                "RgCalphalonBrand"));
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_vitamix_cover,
                R.drawable.registry_landing_brand_vitamix_logo,
                resources.getString(R.string.registry_common_brand_vitamix),
                VITAMIX_BRAND_ID,
                "RgVitamixBrand"));
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_mikasa_cover,
                R.drawable.registry_landing_brand_mikasa_logo,
                resources.getString(R.string.registry_common_brand_mikasa),
                MIKASA_BRAND_ID,
                "RgMikasaBrand"));
        data.add(new SubBrandListModel.SubBrandModel(
                R.drawable.registry_landing_brand_wustof_cover,
                R.drawable.registry_landing_brand_wustof_logo,
                resources.getString(R.string.registry_common_brand_wusthof),
                WUSTHOF_BRAND_ID,
                "RgWusthofBrand"));

        SubBrandListModel subBrands = new SubBrandListModel(data);

        // Header text, the already-registered prompt and the device-dependent bottom image form
        // the closing block of the screen.
        HeaderHintModel headerHintModel = new HeaderHintModel(
                resources.getString(R.string.registry_common_create_your_wedding_registry),
                resources.getString(R.string.registry_landing_already_registered),
                deviceInfoUtil.isTablet() ?
                        R.drawable.registry_landing_bottom_image_tablet :
                        R.drawable.registry_landing_bottom_image);

        // All content is built synchronously from resources, with no network call, and delivered
        // in one call, so bindView must have supplied an interactor first.
        interactor.showContent(
                item,
                categories,
                reasonsList,
                subBrands,
                headerHintModel);
    }

    @Override
    public void bindView(RegistryLandingInteractor interactor) {
        // Stores the interactor that receives landing content and registry data, replacing any
        // earlier one.
        this.interactor = (RegistryLandingInteractor) interactor;
    }

    @Override
    public void requestRegistry() {
        // An empty customer id means there is no customer to look up, so the error is logged and
        // no request is made.
        String customerId = customerProvider.getCustomer().getCustomerId();
        if (customerId.equals("")) {
            LogFrameworkStarter.INSTANCE.logError(TAG, NO_CUSTOMER_ID_ERROR_MESSAGE, null, null);
            return;
        }
        // The id must parse as a long, since Long.parseLong throws NumberFormatException
        // otherwise; for example "1234" becomes 1234L in the query.
        RegistryByCreatorQuery query = new RegistryByCreatorQuery(Long.parseLong(customerId));
        // The query is wrapped as a persisted query request and sent with a fixed string argument
        // and the current transaction id. Responses the predicate rejects produce no update;
        // accepted ones are mapped to a registry, wrapped in a status model and passed to the
        // interactor, while failures go to the landing error logger.
        disposable.add(requests.fetchRegistryLanding(new PersistedQueryRequest<>(query), "dcd946dc93b39cdae88c4b4bd4d8ff61", trackingInfo.getTransactionId())
                .filter(RegistryResponsePredicate.INSTANCE)
                .map(RegistryFromResponseMapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(userRegistry -> interactor.setRegistryData(new RegistryStatusModel((Registry) userRegistry)), RegistryLandingErrorLogger.INSTANCE));
    }
}
