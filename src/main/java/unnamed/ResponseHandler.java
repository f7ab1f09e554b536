/*
 * Reacts to a WFResponse by telling the ProtectionPlanInteractorImpl owner that its protection
 * plan changed. Both kinds do exactly this, and neither reads the content of the response.
 */
package unnamed;

import app.dranotor.ProtectionPlanInteractorImpl;
import com.eldaza.models.responses.WFResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseHandler extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public ResponseHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null response throws here, so onProtectionPlanUpdated runs only for a non-null
                // response.
                Intrinsics.checkNotNullParameter((WFResponse) obj, "it");
                ((ProtectionPlanInteractorImpl) this.owner).onProtectionPlanUpdated();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((WFResponse) obj, "it");
                ((ProtectionPlanInteractorImpl) this.owner).onProtectionPlanUpdated();
                return Unit.INSTANCE;
            default:
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
