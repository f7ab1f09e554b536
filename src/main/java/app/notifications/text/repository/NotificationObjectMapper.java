/*
 * Unwraps a network reply: as an RxJava Function, it returns the response field of a WFResponse
 * carrying a WFTextNotificationObjectSchema. It keeps no state, so the single INSTANCE can be
 * shared; a null argument throws NullPointerException.
 */
package app.notifications.text.repository;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.notifications.text.subscribe.network.response.WFTextNotificationObjectSchema;

import io.reactivex.functions.Function;

public final class NotificationObjectMapper implements Function<WFResponse<WFTextNotificationObjectSchema>, WFTextNotificationObjectSchema> {
    public static final NotificationObjectMapper INSTANCE = new NotificationObjectMapper();

    @Override
    public final WFTextNotificationObjectSchema apply(WFResponse<WFTextNotificationObjectSchema> wFResponse) {
        return wFResponse.response;
    }
}
