/*
 * Bundles four no-argument actions under one Function0 type, chosen by kind: kinds 0 and 1 clear a
 * TextInputField owner, while kinds 2 and 3 act on a B2bEinPresenterImpl owner, submitting the EIN
 * or handling a call-now click.
 */
package unnamed;

import b2b.application.ein.B2bEinPresenterImpl;
import app.textinput.TextInputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearMessageAction extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    /**
     * owner must match the kind, a TextInputField for kinds 0 and 1 and a B2bEinPresenterImpl for
     * kinds 2 and 3, or the cast in invoke throws ClassCastException.
     */
    public ClearMessageAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((TextInputField) this.owner).setText("");
                return Unit.INSTANCE;
            case 1:
                ((TextInputField) this.owner).setText("");
                return Unit.INSTANCE;
            case 2:
                B2bEinPresenterImpl.submitEin((B2bEinPresenterImpl) this.owner);
                return Unit.INSTANCE;
            case 3:
                ((B2bEinPresenterImpl) this.owner).onCallNowClicked();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
