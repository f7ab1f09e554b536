/*
 * Wraps one of two no-argument calls on the interactor of a ZalreLiaBricks owner as a Kotlin
 * Function0, chosen by the kind fixed at construction: kind 0 calls showEmptyState and kind 1
 * calls openDalroVan.
 */
package unnamed;

import app.registry.hub2.ZalreLiaBricks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public AccountRefreshAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ((ZalreLiaBricks) this.owner).getInteractor().showEmptyState();
                return Unit.INSTANCE;
            case 1:
                ((ZalreLiaBricks) this.owner).getInteractor().openDalroVan();
                return Unit.INSTANCE;
            default:
                // Any other kind throws a NullPointerException, since throw null raises one.
                throw null;
        }
    }
}
