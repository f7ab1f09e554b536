package app.event.sender;

import java.util.List;
import java.util.Map;

/**
 * Session, device and store accessors. EventSender holds this in a public, reassignable field
 * rather than a final one.
 */
public interface MasterManager {
    int getB2bExperienceType();

    void initialize();

    String getPushToken();

    String getAppVersion();

    void setSessionId(String sessionId);

    Map<String, String> getHeaders();

    void refresh();

    List<String> getUrgentEventNames();

    String getCustomerSeed();

    String getLastErrorCode();

    /**
     * Null until the first setCurrentPage.
     */
    String getPageTrackingId();

    /**
     * Moves the session to a new page, which gets a new page tracking id.
     */
    void setCurrentPage(String page);

    String getDeviceSeed();

    String getRequestDataCenter();

    String getCustomerId();

    Integer getB2bVerticalId();

    String getCsnId();

    String getLibraGuid();

    boolean isB2b();

    String getSessionId();

    void setPushToken(String pushToken);

    String getDeviceId();

    void clear();
}
