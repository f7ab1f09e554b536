/*
 * Adapts a one-argument Kotlin callback for a DropdownFragment owner, with kind choosing which of
 * the fragment's selection callbacks gets the value: kind 0 forwards a back-log choice and kind 1
 * a severity. In each kind a null argument falls back to a fixed default string before it is
 * forwarded.
 */
package unnamed;

import app.lorroria.ui.DropdownFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AppReleaseLogger extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public AppReleaseLogger(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CharSequence charSequence;
                CharSequence charSequence2 = (CharSequence) obj;
                if (charSequence2 != null) {
                    charSequence = charSequence2;
                } else {
                    charSequence = "APPRELEASE";
                }
                ((DropdownFragment) this.owner).getOnBackLogSelected().invoke(charSequence.toString(), "Other");
                return Unit.INSTANCE;
            case 1:
                CharSequence charSequence3;
                CharSequence charSequence4 = (CharSequence) obj;
                if (charSequence4 != null) {
                    charSequence3 = charSequence4;
                } else {
                    charSequence3 = "1";
                }
                ((DropdownFragment) this.owner).getOnSeveritySelected().invoke(String.valueOf(StringsKt.trim(charSequence3)));
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
