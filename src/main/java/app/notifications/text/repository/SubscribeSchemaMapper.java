/*
 * Stateless RxJava Function shared through INSTANCE that returns the response field of a
 * WFResponse wrapping a WFTextNotificationSubscribeSchema. It performs no check or conversion, and
 * a null argument throws NullPointerException.
 */
package app.notifications.text.repository;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.notifications.text.network.response.WFTextNotificationSubscribeSchema;

import io.reactivex.functions.Function;

public final class SubscribeSchemaMapper implements Function<WFResponse<WFTextNotificationSubscribeSchema>, WFTextNotificationSubscribeSchema> {
    public static final SubscribeSchemaMapper INSTANCE = new SubscribeSchemaMapper();

    @Override
    public final WFTextNotificationSubscribeSchema apply(WFResponse<WFTextNotificationSubscribeSchema> wFResponse) {
        return wFResponse.response;
    }
}
