/*
 * Rx Function that hands each WFResponse to the owner's buildFullApplicationData and emits kotlin
 * Unit, so the response itself does not continue down the stream.
 */
package app.cyletra.personalinfo;

import com.eldaza.models.responses.WFResponse;

public final class ReviewResponseHandler implements io.reactivex.functions.Function {
    public final PersonalInfoRepositoryImpl owner;

    public ReviewResponseHandler(PersonalInfoRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        this.owner.buildFullApplicationData((WFResponse) o);
        return kotlin.Unit.INSTANCE;
    }
}
