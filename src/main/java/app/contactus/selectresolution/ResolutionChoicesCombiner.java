/*
 * Combines three RxJava stream values, a Boolean, a chat WFResponse and a choices WFResponse, into
 * one ResolutionPresenter.ResolutionChoices, using a shared instance made in the static
 * initializer.
 */
package app.contactus.selectresolution;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFPortusResolutionChoicesSchema;

import io.reactivex.functions.Function3;

public final class ResolutionChoicesCombiner implements Function3 {
    public static final ResolutionChoicesCombiner INSTANCE;

    static {
        INSTANCE = new ResolutionChoicesCombiner();
    }

    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        Boolean flag = (Boolean) o;
        WFResponse chatResponse = (WFResponse) o2;
        WFResponse choicesResponse = (WFResponse) o3;
        // The constructor takes choices, then chat, then the flag, which is the reverse of the
        // order in apply.
        return new ResolutionPresenter.ResolutionChoices(
                (WFPortusResolutionChoicesSchema) choicesResponse.response,
                (ObnerenResponse) chatResponse.response,
                flag);
    }

}
