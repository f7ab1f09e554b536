package app.core.tracking2.contract.push.local.event;

import scribe.event.ScribeEvent;

/**
 * The fields of the "PushTokenRegistration" Scribe event, in accessor form as its event class implements them.
 */
public interface PushTokenRegistrationScribeEvent extends ScribeEvent {
    String getAdId();
    void setAdId(String adId);
    void setAppRevision(String appRevision);
    String getAppRevision();
    void setAppVersion(String appVersion);
    String getAppVersion();
    void setCurrentUrl(String currentUrl);
    String getCurrentUrl();
    Long getCustomerId();
    void setCustomerId(Long aCustomerId);
    void setDeviceType(String deviceType);
    String getDeviceType();
    Integer getPushAppId();
    void setPushAppId(Integer pushAppId);
    void setPushNotificationSettings(int pushNotificationSettings);
    int getPushNotificationSettings();
    void setPushToken(String pushToken);
    String getPushToken();
    String getSystemName();
    void setSystemName(String systemName);
    String getSystemVersion();
    void setSystemVersion(String systemVersion);
    void setTokenService(String tokenService);
    String getTokenService();
    String getTransactionId();
    void setTransactionId(String transactionId);
}
