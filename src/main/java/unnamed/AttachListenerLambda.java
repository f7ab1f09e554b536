/*
 * Zero-argument callback that forwards a captured language item to the interactor of a captured
 * ChangeCountryPresenterImpl. The id chosen at construction selects the branch, and ids 0 and 1
 * make the same onLanguageSelected call.
 */
package unnamed;

import app.changecountry.ChangeCountryPresenterImpl;

import app.settings.language.model.LanguageItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AttachListenerLambda extends Lambda implements Function0 {
    public final int id;
    public final Object presenter;
    public final Object languageItem;

    /**
     * Both captured values are stored as Object and cast only inside invoke, so a presenter or
     * item of the wrong type fails with ClassCastException when the callback runs, not when it is
     * built.
     */
    public AttachListenerLambda(int id, Object presenter, Object languageItem) {
        super(0);
        this.id = id;
        this.presenter = presenter;
        this.languageItem = languageItem;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            ChangeCountryPresenterImpl.getInteractor((ChangeCountryPresenterImpl) this.presenter).onLanguageSelected((LanguageItem) this.languageItem);
            return Unit.INSTANCE;
        } else if (id == 1) {
            ChangeCountryPresenterImpl.getInteractor((ChangeCountryPresenterImpl) this.presenter).onLanguageSelected((LanguageItem) this.languageItem);
            return Unit.INSTANCE;
        } else {
            // Any id other than 0 or 1 reaches throw null, which raises NullPointerException.
            throw null;
        }
    }
}
