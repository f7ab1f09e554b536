package app.core.tracking2.contract.push.local.event;

import scribe.event.ScribeEvent;

/**
 * The fields of the "PushOpened" Scribe event, in accessor form as its event class implements them.
 */
public interface PushOpenedScribeEvent extends ScribeEvent {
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
    String getDestinationUrl();
    void setDestinationUrl(String destinationUrl);
    void setDeviceType(String deviceType);
    String getDeviceType();
    String getFcmMessageId();
    void setFcmMessageId(String fcmMessageId);
    Integer getPushAppId();
    void setPushAppId(Integer pushAppId);
    void setPushNotificationSettings(int pushNotificationSettings);
    int getPushNotificationSettings();
    String getSystemName();
    void setSystemName(String systemName);
    String getSystemVersion();
    void setSystemVersion(String systemVersion);
    String getTransactionId();
    void setTransactionId(String transactionId);
}
