/*
 * Maps three kinds to the three actions of a NeedSomeHelpComponent.Listener owner: kind 0 calls
 * onHelpClicked, kind 1 onChatClicked and kind 2 onCallClicked, each when the Function0 is
 * invoked.
 */
package unnamed;

import com.eldaza.registryuicomponents.needsomehelp.NeedSomeHelpComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NeedHelpActions extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    /**
     * The owner is stored as Object and cast only inside invoke.
     */
    public NeedHelpActions(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NeedSomeHelpComponent.Listener) this.owner).onHelpClicked();
                return Unit.INSTANCE;
            case 1:
                ((NeedSomeHelpComponent.Listener) this.owner).onChatClicked();
                return Unit.INSTANCE;
            case 2:
                ((NeedSomeHelpComponent.Listener) this.owner).onCallClicked();
                return Unit.INSTANCE;
            default:
                // A kind beyond 2 throws a NullPointerException, since throw null raises one.
                throw null;
        }
    }
}
