/*
 * Stateless RxJava function that takes a WFResponse and returns its response field cast to
 * SecurityQuestionResponse, the body type that the submit data sources carry.
 */
package creditcard.citi.otp;

import com.eldaza.models.responses.WFResponse;

import creditcard.application.response.SecurityQuestionResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseBodyExtractor implements Function {
    public static final ResponseBodyExtractor INSTANCE = new ResponseBodyExtractor();

    @Override
    public Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return (SecurityQuestionResponse) wFResponse.response;
    }
}
