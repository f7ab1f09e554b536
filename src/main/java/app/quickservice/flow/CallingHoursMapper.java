/*
 * Unwraps a network response into the list of calling hours that the select-flow repository hands
 * to the interactor. It casts the wrapped response to its calling-hours type and walks data,
 * result and schedule down to the hours list.
 */
package app.quickservice.flow;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHoursResponse;

import io.reactivex.functions.Function;

public final class CallingHoursMapper implements Function {
    public static final CallingHoursMapper INSTANCE
            = new CallingHoursMapper();

    @Override
    public final Object apply(Object wfResponse) {
        WFResponse it = (WFResponse) wfResponse;
        // A response whose payload is not of this type fails the cast, and inside an Rx map that
        // failure reaches the subscriber's error handler.
        return ((CallingHoursResponse) it.response).getData().getResult().getSchedule().getCallingHours();
    }
}
