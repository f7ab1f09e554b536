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

    String getAccessToken();

    String getAppVersion();

    void setSessionId(String sessionId);

    Map<String, String> getHeaders();

    void refresh();

    List<String> getFeatureFlags();

    String getCountryCode();

    String getLastErrorCode();

    String getLocale();

    String getRegion();

    Integer getCustomerId();

    String getStoreCurrency();

    String getStoreId();

    String getUserAgent();

    boolean isPhoneStore();

    String getSessionId();

    void setIdfv(String idfv);

    String getDeviceId();

    void clear();
}
