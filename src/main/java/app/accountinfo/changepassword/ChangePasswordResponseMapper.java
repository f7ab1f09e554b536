/*
 * Converts a WFResponse into its payload as an AccountSaveResult, using one shared INSTANCE as an
 * RxJava mapping function. A null response fails the Kotlin parameter check with an exception
 * before any cast happens.
 */
package app.accountinfo.changepassword;

import com.eldaza.models.responses.WFResponse;

import app.accountinfo.form.AccountSaveResult;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class ChangePasswordResponseMapper implements Function {
    public static final ChangePasswordResponseMapper INSTANCE = new ChangePasswordResponseMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        // Throws ClassCastException if the payload is not a AccountSaveResult.
        return (AccountSaveResult) response.response;
    }
}
