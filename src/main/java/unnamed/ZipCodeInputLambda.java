/*
 * Text-change handler for an EIN form. It resets the captured TextInputField's error message and
 * stores the new text on the data model of a captured B2bEinPresenterImpl, as the EIN for id 0 or
 * as the zip code for id 1.
 */
package unnamed;

import b2b.application.ein.B2bEinPresenterImpl;

import app.textinput.TextInputField;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ZipCodeInputLambda extends Lambda implements Function1 {
    public final int id;
    public final Object inputField;
    public final Object presenter;

    /**
     * The field whose error is reset is the one given here, fixed for the callback's life.
     */
    public ZipCodeInputLambda(int id, Object inputField, Object presenter) {
        super(1);
        this.id = id;
        this.inputField = inputField;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        // Id 0 passes null to setErrorMessage, while id 1 passes an empty string literal.
        if (id == 0) {
            String str = (String) obj;
            Intrinsics.e(str, "it");
            ((TextInputField) this.inputField).setErrorMessage(null);
            // The text is stored unchanged; the data model is looked up through the presenter's
            // static getDataModel on each call.
            B2bEinPresenterImpl.getDataModel((B2bEinPresenterImpl) this.presenter).setEin(str);
            return Unit.INSTANCE;
        } else if (id == 1) {
            String str = (String) obj;
            Intrinsics.e(str, "it");
            ((TextInputField) this.inputField).setErrorMessage("");
            B2bEinPresenterImpl.getDataModel((B2bEinPresenterImpl) this.presenter).setZipCode(str);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
