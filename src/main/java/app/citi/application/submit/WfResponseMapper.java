/*
 * Unwraps a WFResponse into its SubmitApplicationResponse payload, as an RxJava map function.
 */
package app.citi.application.submit;

import app.kiq.response.SubmitApplicationResponse;

import com.eldaza.models.responses.WFResponse;

import kotlin.jvm.internal.Intrinsics;

public final class WfResponseMapper implements io.reactivex.functions.Function {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final WfResponseMapper INSTANCE = new WfResponseMapper();

    @Override
    public Object apply(Object t) {
        WFResponse wFResponse = (WFResponse) t;
        SubmitApplicationPresenter.Companion companion = SubmitApplicationPresenter.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        // A payload of any other type fails this cast with ClassCastException. A null payload
        // passes through as null.
        return (SubmitApplicationResponse) wFResponse.response;
    }
}
