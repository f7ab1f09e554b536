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
import app.core.network.Environment;
import app.http.ApiClient;
import app.resources.ids3.DebugOptionsStrings;
import app.evreren.PxVidProvider;
import app.permission.primer.DebugPreferences;
import app.overlay.OverlayPreferences;

import java.util.Objects;

public final class DebugOptionsProvider implements m2.a.a_2 {
    private m2.a.a_2<AdminLogonChecker> canAdminLogonProvider;
    private m2.a.a_2<CustomerStore> customerProvider;
    private m2.a.a_2<DebugPreferences> debugPreferencesStoreProvider;
    private m2.a.a_2<DeviceIdentity> deviceInfoUtilProvider;
    private m2.a.a_2<Environment> environmentProvider;
    private m2.a.a_2<OverlayPreferences> overlayPreferencesProvider;
    private m2.a.a_2<PxVidProvider> pxInfoProvider;
    private m2.a.a_2<Resources> resourcesProvider;
    private m2.a.a_2<ApiClient> retrofitConfigProvider;
    private m2.a.a_2<WfTrackingManager> wfTrackingManagerProvider;

    /**
     * Builds a fresh menu model from the current state of every dependency. Checked states,
     * subtitles and enabled flags are read once here, so later preference or customer changes show
     * only after this method runs again.
     */
    public static DebugMenuToggles createDebugOptions(Resources resources, AdminLogonChecker adminLogonChecker, DebugPreferences debugPreferences, OverlayPreferences overlayPreferences, Environment environment, CustomerStore customerStore, ApiClient apiClient, DeviceIdentity deviceIdentity, WfTrackingManager wfTrackingManager, PxVidProvider pxVidProvider) {
        Objects.requireNonNull(DebugMenuConstants.Companion);
        m.v.c.j.e(resources, "resources");
        m.v.c.j.e(adminLogonChecker, "canAdminLogonProvider");
        m.v.c.j.e(debugPreferences, "debugPreferencesStore");
        m.v.c.j.e(overlayPreferences, "overlayPreferences");
        m.v.c.j.e(environment, "environment");
        m.v.c.j.e(customerStore, "customerProvider");
        m.v.c.j.e(apiClient, "retrofitConfig");
        m.v.c.j.e(deviceIdentity, "deviceInfoUtil");
        m.v.c.j.e(wfTrackingManager, "wfTrackingManager");
        m.v.c.j.e(pxVidProvider, "pxInfoProvider");
        Objects.requireNonNull(DebugMenuToggles.Companion);
        m.v.c.j.e(resources, "resources");
        m.v.c.j.e(adminLogonChecker, "canAdminLogonProvider");
        m.v.c.j.e(debugPreferences, "debugPreferencesStore");
        m.v.c.j.e(overlayPreferences, "overlayPreferences");
        m.v.c.j.e(environment, "environment");
        m.v.c.j.e(customerStore, "customerProvider");
        m.v.c.j.e(apiClient, "retrofitConfig");
        m.v.c.j.e(deviceIdentity, "deviceInfoUtil");
        m.v.c.j.e(wfTrackingManager, "wfTrackingManager");
        m.v.c.j.e(pxVidProvider, "pxInfoProvider");
        String string = resources.getString(DebugOptionsStrings.debug_options_toggle_features);
        m.v.c.j.d(string, "resources.getString(R.string.debug_options_toggle_features)");
        String string2;
        if (adminLogonChecker.canAdminLogon()) {
            string2 = "";
        } else {
            string2 = resources.getString(DebugOptionsStrings.debug_options_error_not_available_on_network);
            m.v.c.j.d(string2, "{\n                        resources.getString(R.string.debug_options_error_not_available_on_network)\n                    }");
        }
        DebugToggle debugToggle = new DebugToggle("featureToggles", string, string2, adminLogonChecker.canAdminLogon());
        String string3 = resources.getString(DebugOptionsStrings.debug_options_ab_testing);
        m.v.c.j.d(string3, "resources.getString(R.string.debug_options_ab_testing)");
        // The trailing number follows a fixed pattern in this method. DebugToggle gets 12 with a
        // null subtitle and 8 with one. DebugCheckToggle gets 24 with a null subtitle and 16 with
        // one. lorroRia passes every argument and no number. Keep the pattern when adding a
        // subtitle to an entry or removing one.
        DebugToggle debugToggle2 = new DebugToggle("libraTesting", string3, (String) null, false, 12);
        String string4 = resources.getString(DebugOptionsStrings.debug_options_gambit);
        m.v.c.j.d(string4, "resources.getString(R.string.debug_options_gambit)");
        DebugToggle debugToggle3 = new DebugToggle("gambit", string4, (String) null, false, 12);
        String string5 = resources.getString(DebugOptionsStrings.debugoptions_time_machine);
        m.v.c.j.d(string5, "resources.getString(R.string.debugoptions_time_machine)");
        DebugToggle debugToggle4 = new DebugToggle("universalPreview", string5, (String) null, false, 12);
        String string6 = resources.getString(DebugOptionsStrings.debug_options_deeplinks);
        m.v.c.j.d(string6, "resources.getString(R.string.debug_options_deeplinks)");
        DebugToggle debugToggle5 = new DebugToggle("deeplinks", string6, (String) null, false, 12);
        String string7 = resources.getString(DebugOptionsStrings.debug_options_chaos_testing);
        m.v.c.j.d(string7, "resources.getString(R.string.debug_options_chaos_testing)");
        DebugToggle debugToggle6 = new DebugToggle("chaosTesting", string7, (String) null, false, 12);
        String string8 = resources.getString(DebugOptionsStrings.debug_options_track_log);
        m.v.c.j.d(string8, "resources.getString(R.string.debug_options_track_log)");
        DebugCheckToggle debugToggle7 = new DebugCheckToggle("trackLog", string8, debugPreferences.isTrackingLogEnabled(), (String) null, false, 24);
        String string9 = resources.getString(DebugOptionsStrings.debug_options_enable_tracing_for_perfetto);
        m.v.c.j.d(string9, "resources.getString(R.string.debug_options_enable_tracing_for_perfetto)");
        // Here the id and the preference key are the same string; a missing key reads as false.
        DebugCheckToggle debugToggle8 = new DebugCheckToggle("enableTracingForPerfetto", string9, debugPreferences.getBoolean("enableTracingForPerfetto", false), (String) null, false, 24);
        String string10 = resources.getString(DebugOptionsStrings.debug_options_toggle_track_scribe_immediately);
        m.v.c.j.d(string10, "resources.getString(R.string.debug_options_toggle_track_scribe_immediately)");
        DebugCheckToggle debugToggle9 = new DebugCheckToggle("trackScribeImmediately", string10, debugPreferences.isTrackScribeEventsImmediatelyEnabled(), (String) null, false, 24);
        String string11 = resources.getString(DebugOptionsStrings.debug_options_track_dup_page_events);
        m.v.c.j.d(string11, "resources.getString(R.string.debug_options_track_dup_page_events)");
        // The toggle id and the preference key differ here ("trackDuplicatePageViews" vs
        // "trackingDuplicatePageViews"). Renaming one does not rename the other.
        DebugCheckToggle debugToggle10 = new DebugCheckToggle("trackDuplicatePageViews", string11, debugPreferences.getBoolean("trackingDuplicatePageViews", false), (String) null, false, 24);
        String string12 = resources.getString(DebugOptionsStrings.debug_options_perf_frametime_monitor);
        m.v.c.j.d(string12, "resources.getString(R.string.debug_options_perf_frametime_monitor)");
        DebugCheckToggle debugToggle11 = new DebugCheckToggle("showFrametimeMonitor", string12, debugPreferences.isPerfFrametimeMonitorEnabled(), (String) null, false, 24);
        String string13 = resources.getString(DebugOptionsStrings.debug_options_show_image_cache_overlay);
        m.v.c.j.d(string13, "resources.getString(R.string.debug_options_show_image_cache_overlay)");
        // The id "showImageCacheOverlay" reads the key "image_cache_overlay". Keep the two in step
        // by hand.
        DebugCheckToggle debugToggle12 = new DebugCheckToggle("showImageCacheOverlay", string13, debugPreferences.getBoolean("image_cache_overlay", false), (String) null, false, 24);
        String string14 = resources.getString(DebugOptionsStrings.debugoptions_show_component_compliance_by_brick);
        m.v.c.j.d(string14, "resources.getString(R.string.debugoptions_show_component_compliance_by_brick)");
        // The id "showComponentCoverageByBrick" reads the key "componentComplianceByBrick", and
        // that key lives in debugPreferences. The by-view entry below reads overlayPreferences
        // instead.
        DebugCheckToggle debugToggle13 = new DebugCheckToggle("showComponentCoverageByBrick", string14, debugPreferences.getBoolean("componentComplianceByBrick", false), (String) null, false, 24);
        String string15 = resources.getString(DebugOptionsStrings.debugoptions_show_component_compliance_by_view);
        m.v.c.j.d(string15, "resources.getString(R.string.debugoptions_show_component_compliance_by_view)");
        DebugCheckToggle debugToggle14 = new DebugCheckToggle("showComponentCoverageByView", string15, overlayPreferences.isComponentCoverageByViewEnabled(), (String) null, false, 24);
        String string16 = resources.getString(DebugOptionsStrings.debugoptions_show_uicomponents_overlay);
        m.v.c.j.d(string16, "resources.getString(R.string.debugoptions_show_uicomponents_overlay)");
        DebugCheckToggle debugToggle15 = new DebugCheckToggle("showUIComponentsOverlay", string16, overlayPreferences.isUiComponentsOverlayEnabled(), (String) null, false, 24);
        String string17 = resources.getString(DebugOptionsStrings.debug_options_show_dropped_frames);
        m.v.c.j.d(string17, "resources.getString(R.string.debug_options_show_dropped_frames)");
        // The id "showDroppedFrameOverlay" reads the key "show_dropped_frame_overlay".
        DebugCheckToggle debugToggle16 = new DebugCheckToggle("showDroppedFrameOverlay", string17, debugPreferences.getBoolean("show_dropped_frame_overlay", false), (String) null, false, 24);
        String string18 = resources.getString(DebugOptionsStrings.debug_options_show_minimum_version);
        m.v.c.j.d(string18, "resources.getString(R.string.debug_options_show_minimum_version)");
        DebugCheckToggle debugToggle17 = new DebugCheckToggle("forceShowMinimumVersion", string18, debugPreferences.isShowMinimumVersion(), (String) null, false, 24);
        String string19 = resources.getString(DebugOptionsStrings.debug_options_show_recommended_version);
        m.v.c.j.d(string19, "resources.getString(R.string.debug_options_show_recommended_version)");
        DebugCheckToggle debugToggle18 = new DebugCheckToggle("forceShowRecommendedVersion", string19, debugPreferences.isShowRecommendedVersion(), (String) null, false, 24);
        String string20 = resources.getString(DebugOptionsStrings.debug_options_to_turn_off_this_feature);
        m.v.c.j.d(string20, "resources.getString(R.string.debug_options_to_turn_off_this_feature)");
        String string21 = resources.getString(DebugOptionsStrings.debug_options_dialog_text_for_version_control_switch);
        m.v.c.j.d(string21, "resources.getString(R.string.debug_options_dialog_text_for_version_control_switch)");
        // The confirmation text for switching version control sits in the model just before the
        // devServer entry.
        TitledMessage titledMessage = new TitledMessage(string20, string21);
        String string22 = resources.getString(DebugOptionsStrings.debug_options_switch_to_dev);
        m.v.c.j.d(string22, "resources.getString(R.string.debug_options_switch_to_dev)");
        // In a dev environment the subtitle is formatted with getEnvironmentName(); otherwise it
        // uses the fixed prod text. The checked state below comes from the same isDevEnvironment()
        // check.
        String string23 = environment.isDevEnvironment() ? resources.getString(DebugOptionsStrings.debug_options_server_toggle_dev, environment.getEnvironmentName()) : resources.getString(DebugOptionsStrings.debug_options_server_toggle_prod);
        m.v.c.j.d(string23, "if (environment.isDev) {\n                        resources.getString(R.string.debug_options_server_toggle_dev, environment.devServer)\n                    } else {\n                        resources.getString(R.string.debug_options_server_toggle_prod)\n                    }");
        DebugCheckToggle debugCheckToggle = new DebugCheckToggle("devServer", string22, environment.isDevEnvironment(), string23, false, 16);
        String string24 = resources.getString(DebugOptionsStrings.debug_options_enter_dev_box);
        m.v.c.j.d(string24, "resources.getString(R.string.debug_options_enter_dev_box)");
        String string25 = resources.getString(DebugOptionsStrings.debug_options_enter_text_dialog_switch_environments_message);
        m.v.c.j.d(string25, "resources.getString(R.string.debug_options_enter_text_dialog_switch_environments_message)");
        String string26 = resources.getString(DebugOptionsStrings.debug_options_switch_text);
        m.v.c.j.d(string26, "resources.getString(R.string.debug_options_switch_text)");
        String string27 = resources.getString(DebugOptionsStrings.debug_cancel);
        m.v.c.j.d(string27, "resources.getString(R.string.debug_cancel)");
        String string28 = resources.getString(DebugOptionsStrings.debug_options_dev_box);
        m.v.c.j.d(string28, "resources.getString(R.string.debug_options_dev_box)");
        // The dev-box entry dialog. It uses the same switch and cancel labels as the datacenter
        // dialog, but it has a message of its own.
        TextDialogModel textDialogModel = new TextDialogModel(string24, string25, string26, string27, string28);
        String string29 = resources.getString(DebugOptionsStrings.debug_options_xdebug);
        m.v.c.j.d(string29, "resources.getString(R.string.debug_options_xdebug)");
        DebugCheckToggle debugCheckToggle2 = new DebugCheckToggle("enableXDebug", string29, debugPreferences.isXDebugEnabled(), (String) null, false, 24);
        String string30 = resources.getString(DebugOptionsStrings.debug_options_override_datacenter);
        m.v.c.j.d(string30, "resources.getString(R.string.debug_options_override_datacenter)");
        // The checked state and the subtitle both depend on isDatacenterCookiesEnabled(). The
        // subtitle names a datacenter only while the override is on; otherwise it is empty.
        boolean datacenterOverride = debugPreferences.isDatacenterCookiesEnabled();
        String datacenterSubtitle;
        if (debugPreferences.isDatacenterCookiesEnabled()) {
            // A missing key defaults to "", and a null result is also mapped to "", so a null
            // datacenter is never passed on.
            String datacenter = debugPreferences.getStringOrDefault("datacenter_override", "");
            datacenterSubtitle = m.v.c.j.j("Datacenter: ", datacenter == null ? "" : datacenter);
        } else {
            datacenterSubtitle = "";
        }
        DebugCheckToggle debugCheckToggle3 = new DebugCheckToggle("datacenterOverride", string30, datacenterOverride, datacenterSubtitle, false, 16);
        String string31 = resources.getString(DebugOptionsStrings.debug_options_enter_datacenter_override);
        m.v.c.j.d(string31, "resources.getString(R.string.debug_options_enter_datacenter_override)");
        String string32 = resources.getString(DebugOptionsStrings.debug_options_switch_text);
        m.v.c.j.d(string32, "resources.getString(R.string.debug_options_switch_text)");
        String string33 = resources.getString(DebugOptionsStrings.debug_cancel);
        m.v.c.j.d(string33, "resources.getString(R.string.debug_cancel)");
        String string34 = resources.getString(DebugOptionsStrings.debug_options_datacenter);
        m.v.c.j.d(string34, "resources.getString(R.string.debug_options_datacenter)");
        // This dialog passes an empty message, unlike the dev-box and URL dialogs.
        TextDialogModel textDialogModel2 = new TextDialogModel(string31, "", string32, string33, string34);
        String string35 = resources.getString(DebugOptionsStrings.debug_options_toggle_enable_logging_in_debug_builds);
        m.v.c.j.d(string35, "resources.getString(R.string.debug_options_toggle_enable_logging_in_debug_builds)");
        // A missing key reads as false, so logging in debug builds starts off.
        boolean loggingInDebugBuilds = debugPreferences.getBoolean("isLoggingInDebugBuildsToggledOn", false);
        String loggingDescription = resources.getString(DebugOptionsStrings.debug_options_toggle_description_for_enable_logging_in_debug_builds);
        m.v.c.j.d(loggingDescription, "resources.getString(\n                        R.string.debug_options_toggle_description_for_enable_logging_in_debug_builds\n                    )");
        DebugCheckToggle debugCheckToggle4 = new DebugCheckToggle("loggingInDebugBuilds", string35, loggingInDebugBuilds, loggingDescription, false, 16);
        String string36 = resources.getString(DebugOptionsStrings.bug_hunter_mode);
        m.v.c.j.d(string36, "resources.getString(R.string.bug_hunter_mode)");
        boolean lorroRiaEnabled = debugPreferences.isLorroRiaEnabled();
        String lorroRiaSubtitle;
        if (customerStore.getCustomer().canUseLorroRia()) {
            lorroRiaSubtitle = "";
        } else {
            lorroRiaSubtitle = resources.getString(DebugOptionsStrings.debug_options_bug_hunter_disabled);
            m.v.c.j.d(lorroRiaSubtitle, "{\n                        resources.getString(R.string.debug_options_bug_hunter_disabled)\n                    }");
        }
        DebugCheckToggle debugCheckToggle5 = new DebugCheckToggle("lorroRia", string36, lorroRiaEnabled, lorroRiaSubtitle, customerStore.getCustomer().canUseLorroRia());
        String string37 = resources.getString(DebugOptionsStrings.debug_options_skip_review_moderation);
        m.v.c.j.d(string37, "resources.getString(R.string.debug_options_skip_review_moderation)");
        DebugCheckToggle debugCheckToggle6 = new DebugCheckToggle("skipModeration", string37, debugPreferences.getBoolean("skipModeration", false), (String) null, false, 24);
        String string38 = resources.getString(DebugOptionsStrings.debug_options_trigger_crash);
        m.v.c.j.d(string38, "resources.getString(R.string.debug_options_trigger_crash)");
        DebugToggle debugToggle19 = new DebugToggle("triggerCrash", string38, (String) null, false, 12);
        String string39 = resources.getString(DebugOptionsStrings.debug_options_trigger_crash_title);
        m.v.c.j.d(string39, "resources.getString(R.string.debug_options_trigger_crash_title)");
        String string40 = resources.getString(DebugOptionsStrings.debug_options_trigger_crash_message);
        m.v.c.j.d(string40, "resources.getString(R.string.debug_options_trigger_crash_message)");
        // The confirmation title and message for triggerCrash follow that entry in the model.
        TitledMessage titledMessage2 = new TitledMessage(string39, string40);
        String string41 = resources.getString(DebugOptionsStrings.debug_options_trigger_anr);
        m.v.c.j.d(string41, "resources.getString(R.string.debug_options_trigger_anr)");
        DebugToggle debugToggle20 = new DebugToggle("triggerAnr", string41, (String) null, false, 12);
        String string42 = resources.getString(DebugOptionsStrings.debug_options_preview_url_in_webview);
        m.v.c.j.d(string42, "resources.getString(R.string.debug_options_preview_url_in_webview)");
        DebugToggle debugToggle21 = new DebugToggle("previewUrlInWebview", string42, (String) null, false, 12);
        String string43 = resources.getString(DebugOptionsStrings.debug_options_enter_starting_url);
        m.v.c.j.d(string43, "resources.getString(R.string.debug_options_enter_starting_url)");
        String string44 = resources.getString(DebugOptionsStrings.debug_options_url_description);
        m.v.c.j.d(string44, "resources.getString(R.string.debug_options_url_description)");
        String string45 = resources.getString(DebugOptionsStrings.debug_options_submit);
        m.v.c.j.d(string45, "resources.getString(R.string.debug_options_submit)");
        String string46 = resources.getString(DebugOptionsStrings.debug_cancel);
        m.v.c.j.d(string46, "resources.getString(R.string.debug_cancel)");
        String string47 = resources.getString(DebugOptionsStrings.debug_options_dev_box);
        m.v.c.j.d(string47, "resources.getString(R.string.debug_options_dev_box)");
        // The URL preview dialog reuses the dev-box label for its input field.
        TextDialogModel textDialogModel3 = new TextDialogModel(string43, string44, string45, string46, string47);
        String string48 = resources.getString(DebugOptionsStrings.debug_options_clear_auth_header_text);
        m.v.c.j.d(string48, "resources.getString(R.string.debug_options_clear_auth_header_text)");
        // A null token is passed as "" so the formatted subtitle shows nothing in its place rather
        // than the word "null".
        String authToken = apiClient.getAuthToken();
        String string49 = resources.getString(DebugOptionsStrings.debug_options_auth_header_subtext, authToken == null ? "" : authToken);
        m.v.c.j.d(string49, "resources.getString(R.string.debug_options_auth_header_subtext, retrofitConfig.authToken ?: \"\")");
        DebugToggle debugToggle22 = new DebugToggle("resetAuthToken", string48, string49, false, 8);
        String string50 = resources.getString(DebugOptionsStrings.debug_corrupt_auth_token);
        m.v.c.j.d(string50, "resources.getString(R.string.debug_corrupt_auth_token)");
        DebugToggle debugToggle23 = new DebugToggle("corruptAuthToken", string50, (String) null, false, 12);
        String string51 = resources.getString(DebugOptionsStrings.debug_options_device_id_header_text);
        m.v.c.j.d(string51, "resources.getString(R.string.debug_options_device_id_header_text)");
        // The device GUID is formatted into the subtitle as returned, with no null replacement.
        String string52 = resources.getString(DebugOptionsStrings.debug_options_device_id_header_subtext, deviceIdentity.getDeviceGuid());
        m.v.c.j.d(string52, "resources.getString(R.string.debug_options_device_id_header_subtext, deviceInfoUtil.deviceID)");
        DebugToggle debugToggle24 = new DebugToggle("resetDeviceId", string51, string52, false, 8);
        String string53 = resources.getString(DebugOptionsStrings.debug_options_copy_csnutid);
        m.v.c.j.d(string53, "resources.getString(R.string.debug_options_copy_csnutid)");
        String csnutid = deviceIdentity.getCsnutid();
        // A null value becomes "", so this entry always gets a non-null subtitle, which may be
        // empty.
        if (csnutid == null) {
            csnutid = "";
        }
        // The ids "copyCCNUtID", "mailCCNUtID" and "resetCSNUtId" are spelled differently from one
        // another. Keep each exactly as written, because the id is the only key for the entry.
        DebugToggle debugToggle25 = new DebugToggle("copyCCNUtID", string53, csnutid, false, 8);
        String string54 = resources.getString(DebugOptionsStrings.debug_options_mail_csnutid);
        m.v.c.j.d(string54, "resources.getString(R.string.debug_options_mail_csnutid)");
        DebugToggle debugToggle26 = new DebugToggle("mailCCNUtID", string54, (String) null, false, 12);
        String string55 = resources.getString(DebugOptionsStrings.debug_options_csnutid_header_text);
        m.v.c.j.d(string55, "resources.getString(R.string.debug_options_csnutid_header_text)");
        DebugToggle debugToggle27 = new DebugToggle("resetCSNUtId", string55, (String) null, false, 12);
        String string56 = resources.getString(DebugOptionsStrings.debug_options_customer_id_copy);
        m.v.c.j.d(string56, "resources.getString(R.string.debug_options_customer_id_copy)");
        // The customer id is read when the menu is built, so copying it after a customer change
        // shows the old id until the menu is rebuilt.
        DebugToggle debugToggle28 = new DebugToggle("copyCustomerId", string56, m.v.c.j.j("Customer Id: ", customerStore.getCustomer().getCustomerId()), false, 8);
        String string57 = resources.getString(DebugOptionsStrings.debug_options_customer_id_mail);
        m.v.c.j.d(string57, "resources.getString(R.string.debug_options_customer_id_mail)");
        DebugToggle debugToggle29 = new DebugToggle("mailCustomerId", string57, (String) null, false, 12);
        String string58 = resources.getString(DebugOptionsStrings.debug_options_server_id_copy);
        m.v.c.j.d(string58, "resources.getString(R.string.debug_options_server_id_copy)");
        DebugToggle debugToggle30 = new DebugToggle("copyServerId", string58, m.v.c.j.j("Server Id: ", wfTrackingManager.getServerId()), false, 8);
        String string59 = resources.getString(DebugOptionsStrings.debug_options_server_id_mail);
        m.v.c.j.d(string59, "resources.getString(R.string.debug_options_server_id_mail)");
        DebugToggle debugToggle31 = new DebugToggle("mailServerId", string59, (String) null, false, 12);
        String string60 = resources.getString(DebugOptionsStrings.debug_options_fcm_token_copy);
        m.v.c.j.d(string60, "resources.getString(R.string.debug_options_fcm_token_copy)");
        String fcmToken = wfTrackingManager.getFcmToken();
        if (fcmToken == null) {
            // When no token is available, this fixed text stands in its place, so the copy entry
            // carries that text instead of a token.
            fcmToken = "buildType dev/prod mismatch";
        }
        String fcmTokenText = m.v.c.j.j("FCM Token: ", fcmToken);
        DebugToggle debugToggle32 = new DebugToggle("copyFcmToken", string60, fcmTokenText, false, 8);
        String string61 = resources.getString(DebugOptionsStrings.debug_options_px_vid_copy);
        m.v.c.j.d(string61, "resources.getString(R.string.debug_options_px_vid_copy)");
        // The VID is passed as returned, with no null replacement.
        DebugToggle debugToggle33 = new DebugToggle("copyPxVid", string61, m.v.c.j.j("EvreRen VID: ", pxVidProvider.getVid()), false, 8);
        String string62 = resources.getString(DebugOptionsStrings.debug_options_reset_app_first_start_field);
        m.v.c.j.d(string62, "resources.getString(R.string.debug_options_reset_app_first_start_field)");
        DebugToggle debugToggle34 = new DebugToggle("resetAppFirstStartField", string62, (String) null, false, 12);
        String string63 = resources.getString(DebugOptionsStrings.debug_debug_logout);
        m.v.c.j.d(string63, "resources.getString(R.string.debug_debug_logout)");
        String string64 = resources.getString(DebugOptionsStrings.debug_logs_out_server_side);
        m.v.c.j.d(string64, "resources.getString(R.string.debug_logs_out_server_side)");
        // This entry's subtitle comes from resources, not from live state.
        DebugToggle debugToggle35 = new DebugToggle("debugLogout", string63, string64, false, 8);
        String string65 = resources.getString(DebugOptionsStrings.debug_block_builder);
        m.v.c.j.d(string65, "resources.getString(R.string.debug_block_builder)");
        DebugToggle debugToggle36 = new DebugToggle("blockBuilder", string65, (String) null, false, 12);
        String string66 = resources.getString(DebugOptionsStrings.debug_block_builder_playground);
        m.v.c.j.d(string66, "resources.getString(R.string.debug_block_builder_playground)");
        DebugToggle debugToggle37 = new DebugToggle("blockBuilderPlayground", string66, (String) null, false, 12);
        String string67 = resources.getString(DebugOptionsStrings.debug_flash_deals);
        m.v.c.j.d(string67, "resources.getString(R.string.debug_flash_deals)");
        DebugToggle debugToggle38 = new DebugToggle("belviVia", string67, (String) null, false, 12);
        // The constructor takes all 49 values by position, in the order the menu model declares
        // them. Most are DebugToggle or DebugCheckToggle, so swapping two of the same type still
        // compiles but silently exchanges entries. Each TitledMessage or TextDialogModel sits
        // beside the entry it goes with.
        return new DebugMenuToggles(debugToggle, debugToggle2, debugToggle3, debugToggle4, debugToggle5, debugToggle6, debugToggle7, debugToggle8, debugToggle9, debugToggle10, debugToggle11, debugToggle12, debugToggle13, debugToggle14, debugToggle15, debugToggle16, debugToggle17, debugToggle18, titledMessage, debugCheckToggle, textDialogModel, debugCheckToggle2, debugCheckToggle3, textDialogModel2, debugCheckToggle4, debugCheckToggle5, debugCheckToggle6, debugToggle19, titledMessage2, debugToggle20, debugToggle21, textDialogModel3, debugToggle22, debugToggle23, debugToggle24, debugToggle25, debugToggle26, debugToggle27, debugToggle28, debugToggle29, debugToggle30, debugToggle31, debugToggle32, debugToggle33, debugToggle34, debugToggle35, debugToggle36, debugToggle37, debugToggle38);
    }

    @Override
    public Object get() {
        // Resolves every provider on each call and builds a new model, so each call re-reads
        // preferences, environment and customer. The arguments follow the parameter order of
        // createDebugOptions.
        return createDebugOptions(this.resourcesProvider.get(), this.canAdminLogonProvider.get(), this.debugPreferencesStoreProvider.get(), this.overlayPreferencesProvider.get(), this.environmentProvider.get(), this.customerProvider.get(), this.retrofitConfigProvider.get(), this.deviceInfoUtilProvider.get(), this.wfTrackingManagerProvider.get(), this.pxInfoProvider.get());
    }
}
