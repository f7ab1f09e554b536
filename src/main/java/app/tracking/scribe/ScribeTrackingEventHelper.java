/*
 * Builds a ScribeTrackingEvent from TrackingParams, customer values and push values. It copies
 * page fields, maps the page type to a normalized page controller, checks the login flag against
 * the authentication level, and adds device, app, locale and payload data. resolveEventType is
 * called first, so a PageView type already carries the environment prefix when the event is
 * created. The public requestDataCenter field is shared state: ScribeTrackingManager assigns it
 * before each build, and every later event gets it until it is changed.
 */
package app.tracking.scribe;

import android.content.Context;
import android.os.Build;

import d.a.tracking.TrackingConfig;
import app.tracking.event3.ScribeTrackingEvent;
import app.ar.util.HelperUtils;
import device.identity.DeviceIdentity;
import logging.frontend.LogFrameworkStarter;

import java.util.Locale;
import java.util.Map;

public class ScribeTrackingEventHelper {

    private final DeviceIdentity deviceInfoUtil;
    private final TrackingConfig trackingConfig;
    private final String tokenService;

    public static final String EVENT_TYPE_PAGE_VIEW = "PageView";
    private static final String TAG = "ScribeTrackingEventHelper";

    /**
     * Mutable and read on every createScribeEvent call; while it is null, no data center is set on
     * the event.
     */
    public String requestDataCenter = null;

    public ScribeTrackingEventHelper(DeviceIdentity deviceInfoUtil, TrackingConfig trackingConfig,
                              String tokenService) {
        this.deviceInfoUtil = deviceInfoUtil;
        this.trackingConfig = trackingConfig;
        this.tokenService = tokenService;
    }

    /**
     * Prefixes a PageView event type with the current environment; other event types are returned unchanged.
     *
     * @param eventType the event type to build
     * @return the build event type
     */
    public String resolveEventType(String eventType) {
        // Only the PageView case uses this value; it is read on every call anyway.
        String environmentString = trackingConfig.getEnvironmentName();

        // Only the exact string "PageView" is prefixed: the environment name and event type are
        // passed to HelperUtils.concat, while any other type, such as "PushDelivered", comes back
        // unchanged.
        if (EVENT_TYPE_PAGE_VIEW.equals(eventType)) {
            return HelperUtils.concat(environmentString, eventType);
        }
        return eventType;
    }

    /**
     * Creates a new scribe event
     *
     * @param context        context
     * @param params         tracking params
     * @param authInfo       tracking authentication info
     * @param trackingFlags  tracking configuration flags
     * @return a new ScribeTrackingEvent
     */
    public ScribeTrackingEvent createScribeEvent(Context context, final TrackingParams params, ScribeTrackingCustomerValues authInfo, ScribeTrackingPushValues trackingFlags) {

        ScribeTrackingEvent scribeTrackingEvent = new ScribeTrackingEvent();
        scribeTrackingEvent.setEventType(params.getEventType());

        scribeTrackingEvent.setPageType(params.getPageType());
        scribeTrackingEvent.setHttpReferrer(params.getHttpReferrer());
        scribeTrackingEvent.setCurrentUrl(params.getCurrentUrl());

        // The page type is used both as the raw page type and as the key for the page controller
        // below.
        String pageCategory = params.getPageType();
        String categoryField = null;

        // A null page type is logged and leaves categoryField null, so the event gets a null page
        // controller.
        if (pageCategory == null) {
            LogFrameworkStarter.INSTANCE.logMessage(ScribeTrackingEvent.class.getName(), "Missing tracking category for: null", null, null);
        } else {
            // Synonyms collapse to one controller value: CHECKOUTBASKET becomes CHECKOUTONEPAGE,
            // SelveNorCategory becomes CategoryStandard, CMS becomes DepartmentCategory, and the
            // register and sign-in onboarding variants become FullscreenOnboarding; the other
            // listed cases map to themselves.
            switch (pageCategory) {
                case "CHECKOUTONEPAGE":
                case "CHECKOUTBASKET":
                    categoryField = "CHECKOUTONEPAGE";
                    break;
                case "DailySalesCategoriesList":
                    categoryField = "DailySalesCategoriesList";
                    break;
                case "SelveNorCategory":
                case "CategoryStandard":
                    categoryField = "CategoryStandard";
                    break;
                case "AccountLogin":
                    categoryField = "AccountLogin";
                    break;
                case "PLCCFinancingModalShow":
                    categoryField = "PLCCFinancingModalShow";
                    break;
                case "PLCCPointsEarnedDisplayed":
                    categoryField = "PLCCPointsEarnedDisplayed";
                    break;
                case "WelviNixPage":
                    categoryField = "WelviNixPage";
                    break;
                case "DepartmentCategory":
                case "CMS":
                    categoryField = "DepartmentCategory";
                    break;
                case "DailySalesMainPage":
                    categoryField = "DailySalesMainPage";
                    break;
                case "FullscreenOnboarding":
                case "FullscreenOnboardingRegister":
                case "FullscreenOnboardingSignin":
                    categoryField = "FullscreenOnboarding";
                    break;
                case "BOARDYOUROWN":
                    categoryField = "BOARDYOUROWN";
                    break;
                case "FAVORITESMYBOARDSSCREEN":
                    categoryField = "FAVORITESMYBOARDSSCREEN";
                    break;
                case "ACCOUNTMYACCOUNT":
                    categoryField = "ACCOUNTMYACCOUNT";
                    break;
                case "PurchaseGiftCard":
                    categoryField = "PurchaseGiftCard";
                    break;
                default:
                    // Unlisted page types are only logged, and the page controller stays null.
                    LogFrameworkStarter.INSTANCE.logMessage(ScribeTrackingEvent.class.getName(), HelperUtils.concat("Missing tracking category for: ", pageCategory), null, null);
                    break;
            }
        }
        scribeTrackingEvent.setPageController(categoryField);

        // The LoginStatusFlag entry in the payload decides the login status; without it the
        // event's login status is never set.
        if (params.getData() != null && params.getData().containsKey("LoginStatusFlag")) {
            String loginStatus = params.getData().get("LoginStatusFlag");
            if (loginStatus != null) {
                // Integer.parseInt throws NumberFormatException when the flag is not a decimal
                // integer, for example "yes".
                scribeTrackingEvent.setLoginStatus(Integer.parseInt(loginStatus));
            }


            // Both values are compared as strings. An authentication level of "13" with a flag of
            // "0" logs a warning, while a flag of "13" does not. A null authentication level
            // throws NullPointerException here.
            if (authInfo.getAuthenticationLevel().equals(ScribeTrackingManager.LOGGED_IN) && !authInfo.getAuthenticationLevel().equals(loginStatus)) {
                LogFrameworkStarter.INSTANCE.logWarning(TAG, HelperUtils.builderWithText("AuthLevel does not match LoginStatusFlag eventType ").append(
                        params.getEventType()).toString(), null, null);
            }
        } else {
            // With no flag, a logged-in level is only logged as a message, not as a warning.
            if (authInfo.getAuthenticationLevel().equals(ScribeTrackingManager.LOGGED_IN)) {
                LogFrameworkStarter.INSTANCE.logMessage(TAG, HelperUtils.builderWithText("AuthLevel logged in but no LoginStatusFlag eventType ").append(
                        params.getEventType()).toString(), null, null);
            }
        }

        scribeTrackingEvent.setDeviceType(deviceInfoUtil.getDeviceType());
        // Build.VERSION.RELEASE is the Android OS version string, not the app version.
        scribeTrackingEvent.setSystemVersion(Build.VERSION.RELEASE);
        scribeTrackingEvent.setAppRevision(deviceInfoUtil.getAppBuildNumber());
        scribeTrackingEvent.setAppVersion(deviceInfoUtil.getAppVersionName());
        scribeTrackingEvent.setAdid(deviceInfoUtil.getIdfa());
        scribeTrackingEvent.setWfDeviceId(deviceInfoUtil.getDeviceGuid());
        scribeTrackingEvent.setPushToken(trackingFlags.getPushToken());
        scribeTrackingEvent.setTokenService(this.tokenService);
        scribeTrackingEvent.setAuthenticationLevel(authInfo.getAuthenticationLevel());

        if (this.requestDataCenter != null) {
            scribeTrackingEvent.setRequestDataCenter(this.requestDataCenter);
        }

        scribeTrackingEvent.setPushNotificationSettings(trackingFlags.getPushNotificationSettings());
        scribeTrackingEvent.setLibraGuid(authInfo.getLibraGuid());
        scribeTrackingEvent.setCustomerGuid(authInfo.getCustomerGuid());
        scribeTrackingEvent.setCustomerId(authInfo.getCustomerId());

        scribeTrackingEvent.setTransactionId(params.getTransactionId());
        // Takes the first entry of the device's configured locale list.
        Locale current =
                context.getResources().getConfiguration().getLocales().get(0);
        String locale = current.getLanguage();

        // The result is the language, then a hyphen, then the country: language "en" with country
        // "US" gives "en-US", and an empty country leaves just "en".
        if (!current.getCountry().equals("")) {
            locale = HelperUtils.builderWithTwoStrings(locale, "-").append(current.getCountry()).toString();
        }

        scribeTrackingEvent.setLocale(locale);

        // The same map is set as the event payload and is read again for sponsored-product fields
        // below.
        Map<String, String> data = params.getData();
        scribeTrackingEvent.setData(data);

        scribeTrackingEvent.setPushAppId(trackingFlags.getPushAppId());
        // The service id is set only when it is positive; zero or a negative value leaves it unset
        // on the event.
        if (trackingFlags.getServiceId() > 0) {
            scribeTrackingEvent.setServiceId(trackingFlags.getServiceId());
        }

        // Check if event is a Sponsored Product impression beacon. For this event, grab the params from the data to populate the beacon's data
        if (params.getEventType().equals("SponsoredProductImpression") && !data.isEmpty()) {
            scribeTrackingEvent.setSku(data.get("sku"));
            scribeTrackingEvent.setBidPrice(Float.valueOf(data.get("bid")));
            scribeTrackingEvent.setCampaignId(Integer.valueOf(data.get("campaignId")));
            scribeTrackingEvent.setCategoryId(Integer.valueOf(data.get("categoryId")));
            scribeTrackingEvent.setPosition(Integer.valueOf(data.get("position")));
            scribeTrackingEvent.setSlotId(Integer.valueOf(data.get("slot")));
            scribeTrackingEvent.setPlacementId(Integer.valueOf(data.get("placement")));
            scribeTrackingEvent.setDisplayPrice(Float.valueOf(data.get("displayPrice")));
            // Boolean.parseBoolean gives false for a missing key or any text other than "true" in
            // any letter case.
            scribeTrackingEvent.setB2b(Boolean.parseBoolean(data.get("isB2b")));
            scribeTrackingEvent.setAuctionId(data.get("auctionId"));
        }

        return scribeTrackingEvent;
    }
}
