/*
 * Maps a WFResponse to its payload as an AccountSaveResult, using one shared INSTANCE as an RxJava
 * Function. A null response fails the Kotlin null check with an exception, and a payload of
 * another type fails the cast.
 */
package app.accountinfo.changeaccountname;

import com.eldaza.models.responses.WFResponse;

import app.accountinfo.form.AccountSaveResult;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class ChangeAccountNameResponseMapper implements Function {
    public static final ChangeAccountNameResponseMapper INSTANCE = new ChangeAccountNameResponseMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        // Throws ClassCastException if the payload is not a AccountSaveResult.
        return (AccountSaveResult) response.response;
    }
}
