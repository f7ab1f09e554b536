package app.event.sender;

import java.util.List;
import java.util.Map;

/**
 * Session, device and store accessors. EventSender holds this in a public, reassignable field
 * rather than a final one.
 */
public interface MasterManager {
    int getEventCount();

    void initialize();

    String getPushToken();

    String getAppVersion();

    void setSessionId(String sessionId);

    Map<String, String> getHeaders();

    void refresh();

    List<String> getFeatureFlags();

    String getCustomerSeed();

    String getLastErrorCode();

    String getDeviceSeed();

    String getRequestDataCenter();

    String getCustomerId();

    Integer getB2bVerticalId();

    String getCsnId();

    String getLibraGuid();

    boolean isPhoneStore();

    String getSessionId();

    void setPushToken(String pushToken);

    String getDeviceId();

    void clear();
}
