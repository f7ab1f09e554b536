package app.debugmenu;

import app.perf.metric.PerformanceManager;
import app.auth.LoginStateProvider;
import app.resources.ids3.DebugOptionsShim;
import debugoptions.cookies.DebugCookieManager;
import device.identity.DeviceIdentity;
import app.debugmenu.toggles.DebugMenuToggles;
import app.debugoptions.universalpreview.UniversalPreviewPreferences;
import app.featuretoggles.FeatureTogglePreferences;
import app.locale.AppRestarter;
import app.locale.LocaleManager;
import app.network.AdminLogonChecker;
import app.network.Environment2;
import app.cookie.CookieStore;
import app.permission.primer.AppPreferences;
import app.permission.primer.CustomerPreferences;
import app.permission.primer.DebugPreferences;
import app.overlay.OverlayPreferences;

/**
 * Builds a new DebugMenuController on every get(), from seventeen constructor dependencies plus
 * one field set afterwards.
 */
public final class ViewModelFactory implements m2.a.a_2 {
    private m2.a.a_2<AdminLogonChecker> canAdminLogonProvider;

    private m2.a.a_2<AppPreferences> globalPreferenceStoreProvider;

    private m2.a.a_2<AppRestarter> restartHelperProvider;

    private m2.a.a_2<CookieStore> cookieStoreProvider;

    private m2.a.a_2<CustomerPreferences> customerPreferencesStoreProvider;

    private m2.a.a_2<DebugCookieManager> debugCookieOverriderProvider;

    private m2.a.a_2<DebugMenuScreen> repositoryProvider;

    private m2.a.a_2<DebugMenuToggles> dataModelProvider;

    private m2.a.a_2<DebugOptionsShim> debugOptionsShimProvider;

    private m2.a.a_2<DebugPreferences> debugPreferencesStoreProvider;

    private m2.a.a_2<DeviceIdentity> deviceInfoUtilProvider;

    private m2.a.a_2<Environment2> environmentProvider;

    private m2.a.a_2<FeatureTogglePreferences> featureTogglesPreferencesProvider;

    private m2.a.a_2<LocaleManager> localeManagerProvider;

    private m2.a.a_2<LoginStateProvider> loginStateProvider;

    private m2.a.a_2<OverlayPreferences> overlayPreferencesProvider;

    private m2.a.a_2<PerformanceManager> performanceManagerProvider;

    private m2.a.a_2<UniversalPreviewPreferences> universalPreviewPreferencesProvider;

    /**
     * Passes every argument straight to the controller constructor in the same order. It does not
     * set performanceManager, so a controller built only through create lacks it.
     */
    public static DebugMenuController create(AppRestarter restartHelper, AppPreferences globalPreferenceStore, CustomerPreferences customerPreferencesStore, DebugPreferences debugPreferencesStore, Environment2 environment, OverlayPreferences overlayPreferences, AdminLogonChecker canAdminLogon, DebugOptionsShim debugOptionsShim, DeviceIdentity deviceInfoUtil, DebugMenuToggles dataModel, CookieStore cookieStore, FeatureTogglePreferences featureTogglesPreferences, UniversalPreviewPreferences universalPreviewPreferences, LoginStateProvider loginState, DebugCookieManager debugCookieOverrider, DebugMenuScreen repository, LocaleManager localeManager) {
        return new DebugMenuController(restartHelper, globalPreferenceStore, customerPreferencesStore, debugPreferencesStore, environment, overlayPreferences, canAdminLogon, debugOptionsShim, deviceInfoUtil, dataModel, cookieStore, featureTogglesPreferences, universalPreviewPreferences, loginState, debugCookieOverrider, repository, localeManager);
    }

    @Override // m2.a.a_2
    public Object get() {
        // Each provider is asked once per call, in the same order as the create parameters.
        DebugMenuController controller = create(this.restartHelperProvider.get(), this.globalPreferenceStoreProvider.get(), this.customerPreferencesStoreProvider.get(), this.debugPreferencesStoreProvider.get(), this.environmentProvider.get(), this.overlayPreferencesProvider.get(), this.canAdminLogonProvider.get(), this.debugOptionsShimProvider.get(), this.deviceInfoUtilProvider.get(), this.dataModelProvider.get(), this.cookieStoreProvider.get(), this.featureTogglesPreferencesProvider.get(), this.universalPreviewPreferencesProvider.get(), this.loginStateProvider.get(), this.debugCookieOverriderProvider.get(), this.repositoryProvider.get(), this.localeManagerProvider.get());
        // performanceManager is a field, not a constructor argument. It stays unset until this
        // line, so the constructor must not rely on it.
        controller.performanceManager = this.performanceManagerProvider.get();
        return controller;
    }
}
