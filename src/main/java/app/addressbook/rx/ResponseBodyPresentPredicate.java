/*
 * An RxJava filter test that keeps a response wrapper only when it carries an address book
 * response, so steps placed after it, such as the unwrapper or model mappers, get a non-null body.
 */
package app.addressbook.rx;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFAddressBookResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseBodyPresentPredicate implements Predicate<WFResponse<WFAddressBookResponse>> {
    public static final ResponseBodyPresentPredicate INSTANCE = new ResponseBodyPresentPredicate();

    @Override
    public final boolean test(WFResponse<WFAddressBookResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return wFResponse.response != null;
    }
}
