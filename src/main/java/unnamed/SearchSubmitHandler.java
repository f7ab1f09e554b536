/*
 * Receives an error message string for one reviewer-info field and applies it through the
 * ReviewerInfoPresenterImpl owner: kind 0 targets the name input and kind 1 the location input.
 * Both kinds then run the presenter's input validation again.
 */
package unnamed;

import app.ugc.reviewerinfo.ReviewerInfoPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchSubmitHandler extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public SearchSubmitHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // setNameErrorMessage serves both fields because the input it acts on is its
                // second argument, which is why kind 1 reuses it with the location input.
                ReviewerInfoPresenterImpl.setNameErrorMessage((ReviewerInfoPresenterImpl) this.owner, ((ReviewerInfoPresenterImpl) this.owner).getNameInput(), it);
                // Validation runs on every call, after the message has been set.
                ReviewerInfoPresenterImpl.validateInputs((ReviewerInfoPresenterImpl) this.owner);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                ReviewerInfoPresenterImpl.setNameErrorMessage((ReviewerInfoPresenterImpl) this.owner, ((ReviewerInfoPresenterImpl) this.owner).getLocationInput(), it2);
                ReviewerInfoPresenterImpl.validateInputs((ReviewerInfoPresenterImpl) this.owner);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
