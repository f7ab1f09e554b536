/*
 * Builds the list of entries shown in a debug menu, each with its string key, a title read from
 * string resources, a current on/off state or an info subtitle, and a final flag. get() pulls one
 * instance from each of ten injected providers and passes them to the static createDebugOptions,
 * which reads preferences, environment, customer, device and tracking data once and wraps them in
 * a single DebugMenuToggles. Each entry is a snapshot taken at build time, so changed state only
 * shows after the next get(). DebugMenuToggles takes its 49 parts by position, so the order in
 * which they are passed matters.
 */
package app.debugmenu;

import android.content.res.Resources;

import app.debugmenu.toggles.DebugCheckToggle;
import app.debugmenu.toggles.DebugMenuToggles;
import app.debugmenu.toggles.DebugToggle;
import app.tracking.WfTrackingManager;
import app.auth.CustomerStore;
import device.identity.DeviceIdentity;
import ui.textdialog.model.TextDialogModel;
import app.dialog2.TitledMessage;
import app.network.AdminLogonChecker;
import app.network.Environment2;
import app.http.ApiClient;
import app.resources.ids3.DebugOptionsStrings;
import app.evreren.PxVidProvider;
import app.permission.primer.DebugPreferences;
import app.overlay.OverlayPreferences;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object, and callers must treat the
 * result as DebugMenuToggles. Nothing is cached: every get() call builds a new object from fresh
 * provider lookups.
 */
public final class DebugOptionsProvider implements Provider {
    /**
     * The ten providers are kept only to be resolved in get(). They are assigned once in the
     * constructor and never reassigned.
     */
    private Provider<AdminLogonChecker> canAdminLogonProvider;
    private Provider<CustomerStore> customerProvider;
    private Provider<DebugPreferences> debugPreferencesStoreProvider;
    private Provider<DeviceIdentity> deviceInfoUtilProvider;
    private Provider<Environment2> environmentProvider;
    private Provider<OverlayPreferences> overlayPreferencesProvider;
    private Provider<PxVidProvider> pxInfoProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<ApiClient> retrofitConfigProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    /**
     * Parameters arrive sorted by name, not in the order createDebugOptions takes its arguments.
     * Each provider is stored as given and not called here, so no dependency is created before
     * get().
     */
    public DebugOptionsProvider(Provider<AdminLogonChecker> canAdminLogonProvider, Provider<CustomerStore> customerProvider, Provider<DebugPreferences> debugPreferencesStoreProvider, Provider<DeviceIdentity> deviceInfoUtilProvider, Provider<Environment2> environmentProvider, Provider<OverlayPreferences> overlayPreferencesProvider, Provider<PxVidProvider> pxInfoProvider, Provider<Resources> resourcesProvider, Provider<ApiClient> retrofitConfigProvider, Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.canAdminLogonProvider = canAdminLogonProvider;
        this.customerProvider = customerProvider;
        this.debugPreferencesStoreProvider = debugPreferencesStoreProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
        this.environmentProvider = environmentProvider;
        this.overlayPreferencesProvider = overlayPreferencesProvider;
        this.pxInfoProvider = pxInfoProvider;
        this.resourcesProvider = resourcesProvider;
        this.retrofitConfigProvider = retrofitConfigProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    /**
     * Every argument must be non-null, or the parameter checks below throw before any resource is
     * read. The method reads each title and subtitle through resources.getString, queries the
     * stores for current state, and builds one DebugToggle (key, title, subtitle, flag) or
     * DebugCheckToggle (key, title, checked state, subtitle, flag) per entry. TitledMessage and
     * TextDialogModel objects are built right after the entry they belong to. All of them are
     * finally handed to DebugMenuToggles in a fixed positional order.
     */
    public static DebugMenuToggles createDebugOptions(Resources resources, AdminLogonChecker adminLogonChecker, DebugPreferences debugPreferences, OverlayPreferences overlayPreferences, Environment2 environment, CustomerStore customerStore, ApiClient apiClient, DeviceIdentity deviceIdentity, WfTrackingManager wfTrackingManager, PxVidProvider pxVidProvider) {
        Objects.requireNonNull(DebugMenuConstants.Companion);
        // Each check throws with the quoted parameter name if the argument is null. A failure here
        // means the caller passed null, not that a later lookup failed.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(adminLogonChecker, "canAdminLogonProvider");
        Intrinsics.checkNotNullParameter(debugPreferences, "debugPreferencesStore");
        Intrinsics.checkNotNullParameter(overlayPreferences, "overlayPreferences");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(customerStore, "customerProvider");
        Intrinsics.checkNotNullParameter(apiClient, "retrofitConfig");
        Intrinsics.checkNotNullParameter(deviceIdentity, "deviceInfoUtil");
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        Intrinsics.checkNotNullParameter(pxVidProvider, "pxInfoProvider");
        Objects.requireNonNull(DebugMenuToggles.Companion);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(adminLogonChecker, "canAdminLogonProvider");
        Intrinsics.checkNotNullParameter(debugPreferences, "debugPreferencesStore");
        Intrinsics.checkNotNullParameter(overlayPreferences, "overlayPreferences");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(customerStore, "customerProvider");
        Intrinsics.checkNotNullParameter(apiClient, "retrofitConfig");
        Intrinsics.checkNotNullParameter(deviceIdentity, "deviceInfoUtil");
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        Intrinsics.checkNotNullParameter(pxVidProvider, "pxInfoProvider");
        String string = resources.getString(DebugOptionsStrings.debug_options_toggle_features);
        // Each checkNotNullExpressionValue call throws if getString returned null, and uses the
        // quoted source text as the message. The same guard follows every string read below.
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.debug_options_toggle_features)");
        String string2;
        // When canAdminLogon() is true the subtitle is empty. Otherwise it is the "not available
        // on network" text. The same call also supplies this entry's last argument, so the
        // subtitle and that flag come from one condition.
        if (adminLogonChecker.canAdminLogon()) {
            string2 = "";
        } else {
            string2 = resources.getString(DebugOptionsStrings.debug_options_error_not_available_on_network);
            Intrinsics.checkNotNullExpressionValue(string2, "{\n                        resources.getString(R.string.debug_options_error_not_available_on_network)\n                    }");
        }
        // This is the only DebugToggle whose last argument is not the constant true. The entries
        // from libraTesting to chaosTesting that follow all pass an empty subtitle and true.
        DebugToggle debugToggle = new DebugToggle("featureToggles", string, string2, adminLogonChecker.canAdminLogon());
        String string3 = resources.getString(DebugOptionsStrings.debug_options_ab_testing);
        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.debug_options_ab_testing)");
        // The trailing number follows a fixed pattern in this method. DebugToggle gets 12 with a
        // null subtitle and 8 with one. DebugCheckToggle gets 24 with a null subtitle and 16 with
        // one. lorroRia passes every argument and no number. Keep the pattern when adding a
        // subtitle to an entry or removing one.
        DebugToggle debugToggle2 = new DebugToggle("libraTesting", string3, "", true);
        String string4 = resources.getString(DebugOptionsStrings.debug_options_gambit);
        Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.debug_options_gambit)");
        DebugToggle debugToggle3 = new DebugToggle("gambit", string4, "", true);
        String string5 = resources.getString(DebugOptionsStrings.debugoptions_time_machine);
        Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(R.string.debugoptions_time_machine)");
        DebugToggle debugToggle4 = new DebugToggle("universalPreview", string5, "", true);
        String string6 = resources.getString(DebugOptionsStrings.debug_options_deeplinks);
        Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(R.string.debug_options_deeplinks)");
        DebugToggle debugToggle5 = new DebugToggle("deeplinks", string6, "", true);
        String string7 = resources.getString(DebugOptionsStrings.debug_options_chaos_testing);
        Intrinsics.checkNotNullExpressionValue(string7, "resources.getString(R.string.debug_options_chaos_testing)");
        DebugToggle debugToggle6 = new DebugToggle("chaosTesting", string7, "", true);
        String string8 = resources.getString(DebugOptionsStrings.debug_options_track_log);
        Intrinsics.checkNotNullExpressionValue(string8, "resources.getString(R.string.debug_options_track_log)");
        // From here to debugToggle18 the variables are named debugToggle but hold
        // DebugCheckToggle. The third argument is the checked state, read from preferences each
        // time the menu is built.
        DebugCheckToggle debugToggle7 = new DebugCheckToggle("trackLog", string8, debugPreferences.isTrackingLogEnabled(), "", true);
        String string9 = resources.getString(DebugOptionsStrings.debug_options_enable_tracing_for_perfetto);
        Intrinsics.checkNotNullExpressionValue(string9, "resources.getString(R.string.debug_options_enable_tracing_for_perfetto)");
        // The toggle key and the preference key are separate strings. Here they match, but in
        // several entries below they do not, for example trackDuplicatePageViews reads
        // "trackingDuplicatePageViews". Renaming one does not rename the other. With default
        // false, a preference that was never written shows as unchecked.
        DebugCheckToggle debugToggle8 = new DebugCheckToggle("enableTracingForPerfetto", string9, debugPreferences.getBoolean("enableTracingForPerfetto", false), "", true);
        String string10 = resources.getString(DebugOptionsStrings.debug_options_toggle_track_scribe_immediately);
        Intrinsics.checkNotNullExpressionValue(string10, "resources.getString(R.string.debug_options_toggle_track_scribe_immediately)");
        DebugCheckToggle debugToggle9 = new DebugCheckToggle("trackScribeImmediately", string10, debugPreferences.isTrackScribeEventsImmediatelyEnabled(), "", true);
        String string11 = resources.getString(DebugOptionsStrings.debug_options_track_dup_page_events);
        Intrinsics.checkNotNullExpressionValue(string11, "resources.getString(R.string.debug_options_track_dup_page_events)");
        // The toggle key is "trackDuplicatePageViews" but the preference read is
        // "trackingDuplicatePageViews".
        DebugCheckToggle debugToggle10 = new DebugCheckToggle("trackDuplicatePageViews", string11, debugPreferences.getBoolean("trackingDuplicatePageViews", false), "", true);
        String string12 = resources.getString(DebugOptionsStrings.debug_options_perf_frametime_monitor);
        Intrinsics.checkNotNullExpressionValue(string12, "resources.getString(R.string.debug_options_perf_frametime_monitor)");
        DebugCheckToggle debugToggle11 = new DebugCheckToggle("showFrametimeMonitor", string12, debugPreferences.isPerfFrametimeMonitorEnabled(), "", true);
        String string13 = resources.getString(DebugOptionsStrings.debug_options_show_image_cache_overlay);
        Intrinsics.checkNotNullExpressionValue(string13, "resources.getString(R.string.debug_options_show_image_cache_overlay)");
        // The toggle key is "showImageCacheOverlay" but the preference key is
        // "image_cache_overlay".
        DebugCheckToggle debugToggle12 = new DebugCheckToggle("showImageCacheOverlay", string13, debugPreferences.getBoolean("image_cache_overlay", false), "", true);
        String string14 = resources.getString(DebugOptionsStrings.debugoptions_show_component_compliance_by_brick);
        Intrinsics.checkNotNullExpressionValue(string14, "resources.getString(R.string.debugoptions_show_component_compliance_by_brick)");
        // The toggle key says Coverage while the preference key says Compliance
        // ("componentComplianceByBrick").
        DebugCheckToggle debugToggle13 = new DebugCheckToggle("showComponentCoverageByBrick", string14, debugPreferences.getBoolean("componentComplianceByBrick", false), "", true);
        String string15 = resources.getString(DebugOptionsStrings.debugoptions_show_component_compliance_by_view);
        Intrinsics.checkNotNullExpressionValue(string15, "resources.getString(R.string.debugoptions_show_component_compliance_by_view)");
        // This entry and the next read overlayPreferences, not debugPreferences. Their state
        // therefore comes from a different store than the other check toggles.
        DebugCheckToggle debugToggle14 = new DebugCheckToggle("showComponentCoverageByView", string15, overlayPreferences.isCoverageByViewEnabled(), "", true);
        String string16 = resources.getString(DebugOptionsStrings.debugoptions_show_uicomponents_overlay);
        Intrinsics.checkNotNullExpressionValue(string16, "resources.getString(R.string.debugoptions_show_uicomponents_overlay)");
        DebugCheckToggle debugToggle15 = new DebugCheckToggle("showUIComponentsOverlay", string16, overlayPreferences.isOverlayEnabled(), "", true);
        String string17 = resources.getString(DebugOptionsStrings.debug_options_show_dropped_frames);
        Intrinsics.checkNotNullExpressionValue(string17, "resources.getString(R.string.debug_options_show_dropped_frames)");
        // The toggle key is "showDroppedFrameOverlay" but the preference key is
        // "show_dropped_frame_overlay".
        DebugCheckToggle debugToggle16 = new DebugCheckToggle("showDroppedFrameOverlay", string17, debugPreferences.getBoolean("show_dropped_frame_overlay", false), "", true);
        String string18 = resources.getString(DebugOptionsStrings.debug_options_show_minimum_version);
        Intrinsics.checkNotNullExpressionValue(string18, "resources.getString(R.string.debug_options_show_minimum_version)");
        DebugCheckToggle debugToggle17 = new DebugCheckToggle("forceShowMinimumVersion", string18, debugPreferences.isShowMinimumVersion(), "", true);
        String string19 = resources.getString(DebugOptionsStrings.debug_options_show_recommended_version);
        Intrinsics.checkNotNullExpressionValue(string19, "resources.getString(R.string.debug_options_show_recommended_version)");
        DebugCheckToggle debugToggle18 = new DebugCheckToggle("forceShowRecommendedVersion", string19, debugPreferences.isShowRecommendedVersion(), "", true);
        String string20 = resources.getString(DebugOptionsStrings.debug_options_to_turn_off_this_feature);
        Intrinsics.checkNotNullExpressionValue(string20, "resources.getString(R.string.debug_options_to_turn_off_this_feature)");
        String string21 = resources.getString(DebugOptionsStrings.debug_options_dialog_text_for_version_control_switch);
        Intrinsics.checkNotNullExpressionValue(string21, "resources.getString(R.string.debug_options_dialog_text_for_version_control_switch)");
        // The title and message for the version-control switch dialog. It is passed to
        // DebugMenuToggles right after the forceShowRecommendedVersion entry, and only its
        // position ties it to that switch.
        TitledMessage titledMessage = new TitledMessage(string20, string21);
        String string22 = resources.getString(DebugOptionsStrings.debug_options_switch_to_dev);
        Intrinsics.checkNotNullExpressionValue(string22, "resources.getString(R.string.debug_options_switch_to_dev)");
        // In a dev environment the subtitle formats the dev-server string with getDevServer().
        // Otherwise it is the plain prod string. isDev() is read again as the checked state, so
        // the box and subtitle agree unless the environment changes between the two calls.
        String string23 = environment.isDev() ? resources.getString(DebugOptionsStrings.debug_options_server_toggle_dev, environment.getDevServer()) : resources.getString(DebugOptionsStrings.debug_options_server_toggle_prod);
        Intrinsics.checkNotNullExpressionValue(string23, "if (environment.isDev) {\n                        resources.getString(R.string.debug_options_server_toggle_dev, environment.devServer)\n                    } else {\n                        resources.getString(R.string.debug_options_server_toggle_prod)\n                    }");
        // Named debugCheckToggle and numbered from 1 again, separately from the debugToggle
        // variables. It is passed after titledMessage and before textDialogModel.
        DebugCheckToggle debugCheckToggle = new DebugCheckToggle("devServer", string22, environment.isDev(), string23, true);
        String string24 = resources.getString(DebugOptionsStrings.debug_options_enter_dev_box);
        Intrinsics.checkNotNullExpressionValue(string24, "resources.getString(R.string.debug_options_enter_dev_box)");
        String string25 = resources.getString(DebugOptionsStrings.debug_options_enter_text_dialog_switch_environments_message);
        Intrinsics.checkNotNullExpressionValue(string25, "resources.getString(R.string.debug_options_enter_text_dialog_switch_environments_message)");
        String string26 = resources.getString(DebugOptionsStrings.debug_options_switch_text);
        Intrinsics.checkNotNullExpressionValue(string26, "resources.getString(R.string.debug_options_switch_text)");
        String string27 = resources.getString(DebugOptionsStrings.debug_cancel);
        Intrinsics.checkNotNullExpressionValue(string27, "resources.getString(R.string.debug_cancel)");
        String string28 = resources.getString(DebugOptionsStrings.debug_options_dev_box);
        Intrinsics.checkNotNullExpressionValue(string28, "resources.getString(R.string.debug_options_dev_box)");
        // Five resource strings build the dev-box entry dialog: prompt, switch-environments
        // message, switch button, cancel, and dev-box label. They are passed positionally, so
        // swapping two of them still compiles but shows the wrong text.
        TextDialogModel textDialogModel = new TextDialogModel(string24, string25, string26, string27, string28);
        String string29 = resources.getString(DebugOptionsStrings.debug_options_xdebug);
        Intrinsics.checkNotNullExpressionValue(string29, "resources.getString(R.string.debug_options_xdebug)");
        // The XDebug state comes from its own preference getter. Its subtitle is empty, as with
        // most check toggles.
        DebugCheckToggle debugCheckToggle2 = new DebugCheckToggle("enableXDebug", string29, debugPreferences.isXDebugEnabled(), "", true);
        String string30 = resources.getString(DebugOptionsStrings.debug_options_override_datacenter);
        Intrinsics.checkNotNullExpressionValue(string30, "resources.getString(R.string.debug_options_override_datacenter)");
        // The checked state and the branch below both come from isDatacenterCookiesEnabled(),
        // called twice. When it is off, the subtitle is empty and any stored override is not
        // shown.
        boolean datacenterOverride = debugPreferences.isDatacenterCookiesEnabled();
        String datacenterSubtitle;
        if (debugPreferences.isDatacenterCookiesEnabled()) {
            // getStringOrDefault may still return null, so null is mapped to "". With nothing
            // stored, the subtitle is just the "Datacenter: " prefix.
            String datacenter = debugPreferences.getStringOrDefault("datacenter_override", "");
            // stringPlus concatenates the prefix and the stored value. For example, a stored
            // override "abc" gives the subtitle "Datacenter: abc".
            datacenterSubtitle = Intrinsics.stringPlus("Datacenter: ", datacenter == null ? "" : datacenter);
        } else {
            datacenterSubtitle = "";
        }
        DebugCheckToggle debugCheckToggle3 = new DebugCheckToggle("datacenterOverride", string30, datacenterOverride, datacenterSubtitle, true);
        String string31 = resources.getString(DebugOptionsStrings.debug_options_enter_datacenter_override);
        Intrinsics.checkNotNullExpressionValue(string31, "resources.getString(R.string.debug_options_enter_datacenter_override)");
        String string32 = resources.getString(DebugOptionsStrings.debug_options_switch_text);
        Intrinsics.checkNotNullExpressionValue(string32, "resources.getString(R.string.debug_options_switch_text)");
        String string33 = resources.getString(DebugOptionsStrings.debug_cancel);
        Intrinsics.checkNotNullExpressionValue(string33, "resources.getString(R.string.debug_cancel)");
        String string34 = resources.getString(DebugOptionsStrings.debug_options_datacenter);
        Intrinsics.checkNotNullExpressionValue(string34, "resources.getString(R.string.debug_options_datacenter)");
        // This is the dialog for entering a datacenter override. Its second argument is "", where
        // the dev-box dialog passes a message string. It reuses the switch and cancel texts, and
        // the datacenter label takes the last position.
        TextDialogModel textDialogModel2 = new TextDialogModel(string31, "", string32, string33, string34);
        String string35 = resources.getString(DebugOptionsStrings.debug_options_toggle_enable_logging_in_debug_builds);
        Intrinsics.checkNotNullExpressionValue(string35, "resources.getString(R.string.debug_options_toggle_enable_logging_in_debug_builds)");
        // Unlike most entries, the subtitle here is a fixed description resource rather than empty
        // or state-derived. The checked state defaults to false when
        // "isLoggingInDebugBuildsToggledOn" was never stored.
        boolean loggingInDebugBuilds = debugPreferences.getBoolean("isLoggingInDebugBuildsToggledOn", false);
        String loggingDescription = resources.getString(DebugOptionsStrings.debug_options_toggle_description_for_enable_logging_in_debug_builds);
        Intrinsics.checkNotNullExpressionValue(loggingDescription, "resources.getString(\n                        R.string.debug_options_toggle_description_for_enable_logging_in_debug_builds\n                    )");
        DebugCheckToggle debugCheckToggle4 = new DebugCheckToggle("loggingInDebugBuilds", string35, loggingInDebugBuilds, loggingDescription, true);
        String string36 = resources.getString(DebugOptionsStrings.bug_hunter_mode);
        Intrinsics.checkNotNullExpressionValue(string36, "resources.getString(R.string.bug_hunter_mode)");
        // The checked state comes from isLorroRiaEnabled() even for non-employees, so a stored
        // true still shows as checked while the last argument below is false.
        boolean lorroRiaEnabled = debugPreferences.isLorroRiaEnabled();
        String lorroRiaSubtitle;
        // getCustomer() is called here and again for the last argument of the toggle. Employees
        // get an empty subtitle. Everyone else gets the "bug hunter disabled" text.
        if (customerStore.getCustomer().isEmployee()) {
            lorroRiaSubtitle = "";
        } else {
            lorroRiaSubtitle = resources.getString(DebugOptionsStrings.debug_options_bug_hunter_disabled);
            Intrinsics.checkNotNullExpressionValue(lorroRiaSubtitle, "{\n                        resources.getString(R.string.debug_options_bug_hunter_disabled)\n                    }");
        }
        // Besides featureToggles, this is the only entry whose last argument varies. It is the
        // customer's isEmployee() result rather than true.
        DebugCheckToggle debugCheckToggle5 = new DebugCheckToggle("lorroRia", string36, lorroRiaEnabled, lorroRiaSubtitle, customerStore.getCustomer().isEmployee());
        String string37 = resources.getString(DebugOptionsStrings.debug_options_skip_review_moderation);
        Intrinsics.checkNotNullExpressionValue(string37, "resources.getString(R.string.debug_options_skip_review_moderation)");
        DebugCheckToggle debugCheckToggle6 = new DebugCheckToggle("skipModeration", string37, debugPreferences.getBoolean("skipModeration", false), "", true);
        String string38 = resources.getString(DebugOptionsStrings.debug_options_trigger_crash);
        Intrinsics.checkNotNullExpressionValue(string38, "resources.getString(R.string.debug_options_trigger_crash)");
        // Followed by titledMessage2, which holds the crash title and message. DebugMenuToggles
        // receives them in consecutive positions, debugToggle19 then titledMessage2.
        DebugToggle debugToggle19 = new DebugToggle("triggerCrash", string38, "", true);
        String string39 = resources.getString(DebugOptionsStrings.debug_options_trigger_crash_title);
        Intrinsics.checkNotNullExpressionValue(string39, "resources.getString(R.string.debug_options_trigger_crash_title)");
        String string40 = resources.getString(DebugOptionsStrings.debug_options_trigger_crash_message);
        Intrinsics.checkNotNullExpressionValue(string40, "resources.getString(R.string.debug_options_trigger_crash_message)");
        TitledMessage titledMessage2 = new TitledMessage(string39, string40);
        String string41 = resources.getString(DebugOptionsStrings.debug_options_trigger_anr);
        Intrinsics.checkNotNullExpressionValue(string41, "resources.getString(R.string.debug_options_trigger_anr)");
        DebugToggle debugToggle20 = new DebugToggle("triggerAnr", string41, "", true);
        String string42 = resources.getString(DebugOptionsStrings.debug_options_preview_url_in_webview);
        Intrinsics.checkNotNullExpressionValue(string42, "resources.getString(R.string.debug_options_preview_url_in_webview)");
        DebugToggle debugToggle21 = new DebugToggle("previewUrlInWebview", string42, "", true);
        String string43 = resources.getString(DebugOptionsStrings.debug_options_enter_starting_url);
        Intrinsics.checkNotNullExpressionValue(string43, "resources.getString(R.string.debug_options_enter_starting_url)");
        String string44 = resources.getString(DebugOptionsStrings.debug_options_url_description);
        Intrinsics.checkNotNullExpressionValue(string44, "resources.getString(R.string.debug_options_url_description)");
        String string45 = resources.getString(DebugOptionsStrings.debug_options_submit);
        Intrinsics.checkNotNullExpressionValue(string45, "resources.getString(R.string.debug_options_submit)");
        String string46 = resources.getString(DebugOptionsStrings.debug_cancel);
        Intrinsics.checkNotNullExpressionValue(string46, "resources.getString(R.string.debug_cancel)");
        String string47 = resources.getString(DebugOptionsStrings.debug_options_dev_box);
        Intrinsics.checkNotNullExpressionValue(string47, "resources.getString(R.string.debug_options_dev_box)");
        // The URL-preview dialog uses the submit text instead of the switch text, and the same
        // dev-box label resource as the first dialog. It is passed right after the
        // previewUrlInWebview entry.
        TextDialogModel textDialogModel3 = new TextDialogModel(string43, string44, string45, string46, string47);
        String string48 = resources.getString(DebugOptionsStrings.debug_options_clear_auth_header_text);
        Intrinsics.checkNotNullExpressionValue(string48, "resources.getString(R.string.debug_options_clear_auth_header_text)");
        // A null token is formatted as "" so the subtitle resource still gets its argument. The
        // token value is read once here, so a token changed later is not reflected until the menu
        // is rebuilt.
        String authToken = apiClient.getAuthToken();
        String string49 = resources.getString(DebugOptionsStrings.debug_options_auth_header_subtext, authToken == null ? "" : authToken);
        Intrinsics.checkNotNullExpressionValue(string49, "resources.getString(R.string.debug_options_auth_header_subtext, retrofitConfig.authToken ?: \"\")");
        // Subtitle example: with token "t1", the subtitle is the auth-header subtext resource
        // formatted with "t1".
        DebugToggle debugToggle22 = new DebugToggle("resetAuthToken", string48, string49, true);
        String string50 = resources.getString(DebugOptionsStrings.debug_corrupt_auth_token);
        Intrinsics.checkNotNullExpressionValue(string50, "resources.getString(R.string.debug_corrupt_auth_token)");
        DebugToggle debugToggle23 = new DebugToggle("corruptAuthToken", string50, "", true);
        String string51 = resources.getString(DebugOptionsStrings.debug_options_device_id_header_text);
        Intrinsics.checkNotNullExpressionValue(string51, "resources.getString(R.string.debug_options_device_id_header_text)");
        // getDeviceGuid() goes straight into the format call without a null fallback, unlike the
        // auth token and csnutid values around it.
        String string52 = resources.getString(DebugOptionsStrings.debug_options_device_id_header_subtext, deviceIdentity.getDeviceGuid());
        Intrinsics.checkNotNullExpressionValue(string52, "resources.getString(R.string.debug_options_device_id_header_subtext, deviceInfoUtil.deviceID)");
        DebugToggle debugToggle24 = new DebugToggle("resetDeviceId", string51, string52, true);
        String string53 = resources.getString(DebugOptionsStrings.debug_options_copy_csnutid);
        Intrinsics.checkNotNullExpressionValue(string53, "resources.getString(R.string.debug_options_copy_csnutid)");
        // A null value becomes "" so the copy entry's subtitle is empty instead of null. The raw
        // value is used as the subtitle with no prefix.
        String csnutid = deviceIdentity.getCsnutid();
        if (csnutid == null) {
            csnutid = "";
        }
        // The copy, mail and reset keys for this identifier are spelled differently from each
        // other ("copyCCNUtID", "mailCCNUtID", "resetCSNUtId"). Any handler that matches on them
        // needs the exact strings.
        DebugToggle debugToggle25 = new DebugToggle("copyCCNUtID", string53, csnutid, true);
        String string54 = resources.getString(DebugOptionsStrings.debug_options_mail_csnutid);
        Intrinsics.checkNotNullExpressionValue(string54, "resources.getString(R.string.debug_options_mail_csnutid)");
        // Mail entries, like this one and the others below, carry an empty subtitle. Only the
        // matching copy entries show the value.
        DebugToggle debugToggle26 = new DebugToggle("mailCCNUtID", string54, "", true);
        String string55 = resources.getString(DebugOptionsStrings.debug_options_csnutid_header_text);
        Intrinsics.checkNotNullExpressionValue(string55, "resources.getString(R.string.debug_options_csnutid_header_text)");
        DebugToggle debugToggle27 = new DebugToggle("resetCSNUtId", string55, "", true);
        String string56 = resources.getString(DebugOptionsStrings.debug_options_customer_id_copy);
        Intrinsics.checkNotNullExpressionValue(string56, "resources.getString(R.string.debug_options_customer_id_copy)");
        // stringPlus uses plain string concatenation, so a null customer id would appear as
        // "Customer Id: null" rather than failing.
        DebugToggle debugToggle28 = new DebugToggle("copyCustomerId", string56, Intrinsics.stringPlus("Customer Id: ", customerStore.getCustomer().getCustomerId()), true);
        String string57 = resources.getString(DebugOptionsStrings.debug_options_customer_id_mail);
        Intrinsics.checkNotNullExpressionValue(string57, "resources.getString(R.string.debug_options_customer_id_mail)");
        DebugToggle debugToggle29 = new DebugToggle("mailCustomerId", string57, "", true);
        String string58 = resources.getString(DebugOptionsStrings.debug_options_server_id_copy);
        Intrinsics.checkNotNullExpressionValue(string58, "resources.getString(R.string.debug_options_server_id_copy)");
        // The server id shown is getRequestDataCenter() from the tracking manager, prefixed with
        // "Server Id: ". The same null-to-"null" concatenation rule applies.
        DebugToggle debugToggle30 = new DebugToggle("copyServerId", string58, Intrinsics.stringPlus("Server Id: ", wfTrackingManager.getRequestDataCenter()), true);
        String string59 = resources.getString(DebugOptionsStrings.debug_options_server_id_mail);
        Intrinsics.checkNotNullExpressionValue(string59, "resources.getString(R.string.debug_options_server_id_mail)");
        DebugToggle debugToggle31 = new DebugToggle("mailServerId", string59, "", true);
        String string60 = resources.getString(DebugOptionsStrings.debug_options_fcm_token_copy);
        Intrinsics.checkNotNullExpressionValue(string60, "resources.getString(R.string.debug_options_fcm_token_copy)");
        // When no FCM token is available, the literal "buildType dev/prod mismatch" replaces it.
        // The subtitle is then "FCM Token: buildType dev/prod mismatch" instead of an empty or
        // null value.
        String fcmToken = wfTrackingManager.getFcmToken();
        if (fcmToken == null) {
            fcmToken = "buildType dev/prod mismatch";
        }
        String fcmTokenText = Intrinsics.stringPlus("FCM Token: ", fcmToken);
        DebugToggle debugToggle32 = new DebugToggle("copyFcmToken", string60, fcmTokenText, true);
        String string61 = resources.getString(DebugOptionsStrings.debug_options_px_vid_copy);
        Intrinsics.checkNotNullExpressionValue(string61, "resources.getString(R.string.debug_options_px_vid_copy)");
        // The VID comes from pxVidProvider.getVid() and is prefixed with "EvreRen VID: " without a
        // null fallback.
        DebugToggle debugToggle33 = new DebugToggle("copyPxVid", string61, Intrinsics.stringPlus("EvreRen VID: ", pxVidProvider.getVid()), true);
        String string62 = resources.getString(DebugOptionsStrings.debug_options_reset_app_first_start_field);
        Intrinsics.checkNotNullExpressionValue(string62, "resources.getString(R.string.debug_options_reset_app_first_start_field)");
        DebugToggle debugToggle34 = new DebugToggle("resetAppFirstStartField", string62, "", true);
        String string63 = resources.getString(DebugOptionsStrings.debug_debug_logout);
        Intrinsics.checkNotNullExpressionValue(string63, "resources.getString(R.string.debug_debug_logout)");
        String string64 = resources.getString(DebugOptionsStrings.debug_logs_out_server_side);
        Intrinsics.checkNotNullExpressionValue(string64, "resources.getString(R.string.debug_logs_out_server_side)");
        // The subtitle is a fixed resource string (debug_logs_out_server_side), not a
        // state-derived value.
        DebugToggle debugToggle35 = new DebugToggle("debugLogout", string63, string64, true);
        String string65 = resources.getString(DebugOptionsStrings.debug_block_builder);
        Intrinsics.checkNotNullExpressionValue(string65, "resources.getString(R.string.debug_block_builder)");
        DebugToggle debugToggle36 = new DebugToggle("blockBuilder", string65, "", true);
        String string66 = resources.getString(DebugOptionsStrings.debug_block_builder_playground);
        Intrinsics.checkNotNullExpressionValue(string66, "resources.getString(R.string.debug_block_builder_playground)");
        DebugToggle debugToggle37 = new DebugToggle("blockBuilderPlayground", string66, "", true);
        String string67 = resources.getString(DebugOptionsStrings.debug_flash_deals);
        Intrinsics.checkNotNullExpressionValue(string67, "resources.getString(R.string.debug_flash_deals)");
        // The key "belviVia" is paired with the flash-deals title resource. Handlers must match
        // the key, not the title.
        DebugToggle debugToggle38 = new DebugToggle("belviVia", string67, "", true);
        // There are 49 arguments in fixed positions: debugToggle1 to 18, the version-control
        // message, the dev-server toggle and dialog, XDebug, the datacenter toggle and dialog,
        // logging, lorroRia, skipModeration, crash toggle and message, ANR, URL preview and
        // dialog, then debugToggle22 to 38. Many neighbouring arguments share a type, so a
        // misplaced one still compiles. Changes must match the DebugMenuToggles parameter order
        // exactly.
        return new DebugMenuToggles(debugToggle, debugToggle2, debugToggle3, debugToggle4, debugToggle5, debugToggle6, debugToggle7, debugToggle8, debugToggle9, debugToggle10, debugToggle11, debugToggle12, debugToggle13, debugToggle14, debugToggle15, debugToggle16, debugToggle17, debugToggle18, titledMessage, debugCheckToggle, textDialogModel, debugCheckToggle2, debugCheckToggle3, textDialogModel2, debugCheckToggle4, debugCheckToggle5, debugCheckToggle6, debugToggle19, titledMessage2, debugToggle20, debugToggle21, textDialogModel3, debugToggle22, debugToggle23, debugToggle24, debugToggle25, debugToggle26, debugToggle27, debugToggle28, debugToggle29, debugToggle30, debugToggle31, debugToggle32, debugToggle33, debugToggle34, debugToggle35, debugToggle36, debugToggle37, debugToggle38);
    }

    @Override
    public Object get() {
        // Providers are resolved in createDebugOptions' argument order, starting with resources,
        // which differs from the field order. Each call builds a new DebugMenuToggles from freshly
        // provided instances.
        return createDebugOptions(this.resourcesProvider.get(), this.canAdminLogonProvider.get(), this.debugPreferencesStoreProvider.get(), this.overlayPreferencesProvider.get(), this.environmentProvider.get(), this.customerProvider.get(), this.retrofitConfigProvider.get(), this.deviceInfoUtilProvider.get(), this.wfTrackingManagerProvider.get(), this.pxInfoProvider.get());
    }
}
