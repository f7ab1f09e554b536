/*
 * Builds DebugMenuController instances for dependency injection from one provider per dependency.
 * The constructor only stores the providers. Each call to get() asks every provider for a value
 * and passes seventeen of them to the static create method in the controller's constructor order.
 * It then assigns the performance manager to the controller's field. create can also be called
 * directly with ready-made dependencies, but it never touches performanceManager; only get()
 * assigns it.
 */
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

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * DebugMenuController.
 */
public final class ViewModelFactory implements Provider {
    private Provider<AdminLogonChecker> canAdminLogonProvider;

    private Provider<AppPreferences> globalPreferenceStoreProvider;

    private Provider<AppRestarter> restartHelperProvider;

    private Provider<CookieStore> cookieStoreProvider;

    private Provider<CustomerPreferences> customerPreferencesStoreProvider;

    private Provider<DebugCookieManager> debugCookieOverriderProvider;

    private Provider<DebugMenuScreen> repositoryProvider;

    private Provider<DebugMenuToggles> dataModelProvider;

    private Provider<DebugOptionsShim> debugOptionsShimProvider;

    private Provider<DebugPreferences> debugPreferencesStoreProvider;

    private Provider<DeviceIdentity> deviceInfoUtilProvider;

    private Provider<Environment2> environmentProvider;

    private Provider<FeatureTogglePreferences> featureTogglesPreferencesProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<LoginStateProvider> loginStateProvider;

    private Provider<OverlayPreferences> overlayPreferencesProvider;

    /**
     * Unlike the other seventeen providers, this one is not passed to create; get() uses it to
     * assign a field after the controller is built.
     */
    private Provider<PerformanceManager> performanceManagerProvider;

    private Provider<UniversalPreviewPreferences> universalPreviewPreferencesProvider;

    /**
     * Stores each provider without calling it, so no dependency is resolved at construction time
     * and a failing provider only surfaces when get() runs. Parameters here are in alphabetical
     * order of their types, which differs from the order create takes.
     */
    public ViewModelFactory(Provider<AdminLogonChecker> canAdminLogonProvider, Provider<AppPreferences> globalPreferenceStoreProvider, Provider<AppRestarter> restartHelperProvider, Provider<CookieStore> cookieStoreProvider, Provider<CustomerPreferences> customerPreferencesStoreProvider, Provider<DebugCookieManager> debugCookieOverriderProvider, Provider<DebugMenuScreen> repositoryProvider, Provider<DebugMenuToggles> dataModelProvider, Provider<DebugOptionsShim> debugOptionsShimProvider, Provider<DebugPreferences> debugPreferencesStoreProvider, Provider<DeviceIdentity> deviceInfoUtilProvider, Provider<Environment2> environmentProvider, Provider<FeatureTogglePreferences> featureTogglesPreferencesProvider, Provider<LocaleManager> localeManagerProvider, Provider<LoginStateProvider> loginStateProvider, Provider<OverlayPreferences> overlayPreferencesProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<UniversalPreviewPreferences> universalPreviewPreferencesProvider) {
        this.canAdminLogonProvider = canAdminLogonProvider;
        this.globalPreferenceStoreProvider = globalPreferenceStoreProvider;
        this.restartHelperProvider = restartHelperProvider;
        this.cookieStoreProvider = cookieStoreProvider;
        this.customerPreferencesStoreProvider = customerPreferencesStoreProvider;
        this.debugCookieOverriderProvider = debugCookieOverriderProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataModelProvider = dataModelProvider;
        this.debugOptionsShimProvider = debugOptionsShimProvider;
        this.debugPreferencesStoreProvider = debugPreferencesStoreProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
        this.environmentProvider = environmentProvider;
        this.featureTogglesPreferencesProvider = featureTogglesPreferencesProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.loginStateProvider = loginStateProvider;
        this.overlayPreferencesProvider = overlayPreferencesProvider;
        this.performanceManagerProvider = performanceManagerProvider;
        this.universalPreviewPreferencesProvider = universalPreviewPreferencesProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the DebugMenuController
     * constructor. Every parameter has a distinct type, so a reordering mistake fails to compile
     * rather than wiring the wrong object.
     */
    public static DebugMenuController create(AppRestarter restartHelper, AppPreferences globalPreferenceStore, CustomerPreferences customerPreferencesStore, DebugPreferences debugPreferencesStore, Environment2 environment, OverlayPreferences overlayPreferences, AdminLogonChecker canAdminLogon, DebugOptionsShim debugOptionsShim, DeviceIdentity deviceInfoUtil, DebugMenuToggles dataModel, CookieStore cookieStore, FeatureTogglePreferences featureTogglesPreferences, UniversalPreviewPreferences universalPreviewPreferences, LoginStateProvider loginState, DebugCookieManager debugCookieOverrider, DebugMenuScreen repository, LocaleManager localeManager) {
        return new DebugMenuController(restartHelper, globalPreferenceStore, customerPreferencesStore, debugPreferencesStore, environment, overlayPreferences, canAdminLogon, debugOptionsShim, deviceInfoUtil, dataModel, cookieStore, featureTogglesPreferences, universalPreviewPreferences, loginState, debugCookieOverrider, repository, localeManager);
    }

    @Override
    public Object get() {
        // Every call resolves all seventeen providers again and builds a fresh controller; whether
        // dependencies are shared between controllers depends on how each provider is scoped.
        DebugMenuController controller = create(this.restartHelperProvider.get(), this.globalPreferenceStoreProvider.get(), this.customerPreferencesStoreProvider.get(), this.debugPreferencesStoreProvider.get(), this.environmentProvider.get(), this.overlayPreferencesProvider.get(), this.canAdminLogonProvider.get(), this.debugOptionsShimProvider.get(), this.deviceInfoUtilProvider.get(), this.dataModelProvider.get(), this.cookieStoreProvider.get(), this.featureTogglesPreferencesProvider.get(), this.universalPreviewPreferencesProvider.get(), this.loginStateProvider.get(), this.debugCookieOverriderProvider.get(), this.repositoryProvider.get(), this.localeManagerProvider.get());
        // Assigned after construction, so the controller's constructor cannot use the performance
        // manager; any controller code that runs before this line sees the field's earlier value.
        controller.performanceManager = this.performanceManagerProvider.get();
        // The returned controller now has all eighteen dependencies in place.
        return controller;
    }
}
