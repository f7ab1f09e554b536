/*
 * Text-change handler for a user info form. Each call receives the new text, resets the captured
 * TextInputField's error message and stores the text on the data model of a captured
 * UserInfoPresenterImpl. Id 0 stores the name, id 1 the email and id 2 the phone number.
 */
package unnamed;

import app.textinput.TextInputField;

import app.b2b.userinfo.UserInfoPresenterImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class SearchQueryLambda extends Lambda implements Function1 {
    public final int id;
    public final Object inputField;
    public final Object presenter;

    public SearchQueryLambda(int id, Object inputField, Object presenter) {
        super(1);
        this.id = id;
        this.inputField = inputField;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        // Id 0 passes null to setErrorMessage, while ids 1 and 2 pass an empty string literal.
        if (id == 0) {
            String str = (String) obj;
            Intrinsics.e(str, "it");
            ((TextInputField) this.inputField).setErrorMessage(null);
            // The data model is fetched through the presenter's static getDataModel on every call
            // and updated in place, so each new text overwrites the stored field.
            UserInfoPresenterImpl.getDataModel((UserInfoPresenterImpl) this.presenter).setName(str);
            return Unit.INSTANCE;
        } else if (id == 1) {
            String str = (String) obj;
            Intrinsics.e(str, "it");
            ((TextInputField) this.inputField).setErrorMessage("");
            UserInfoPresenterImpl.getDataModel((UserInfoPresenterImpl) this.presenter).setEmail(str);
            return Unit.INSTANCE;
        } else if (id == 2) {
            String str = (String) obj;
            Intrinsics.e(str, "it");
            ((TextInputField) this.inputField).setErrorMessage("");
            // The stored phone number is the result of StringsKt.r called with the text and a dash
            // argument, not the raw text itself.
            UserInfoPresenterImpl.getDataModel((UserInfoPresenterImpl) this.presenter).setPhoneNumber(StringsKt.r(str, "-", "", false, 4));
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
