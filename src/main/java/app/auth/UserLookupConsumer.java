/*
 * Passes a UserLookUp result's accounts, primary email and status to the LookUpListener.
 */
package app.auth;

import com.eldaza.customer.network.response.UserLookUp;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UserLookupConsumer implements Consumer<UserLookUp> {
    public final AuthRepository.LookUpListener listener;

    public UserLookupConsumer(AuthRepository.LookUpListener userLookupListener) {
        this.listener = userLookupListener;
    }

    /**
     * The first argument is always true, so every emitted UserLookUp is reported the same way
     * whatever its status value.
     */
    @Override
    public final void accept(UserLookUp userLookUp) {
        AuthRepository.LookUpListener userLookupListener = this.listener;
        Intrinsics.checkNotNullParameter(userLookupListener, "$listener");
        userLookupListener.onLookUpResult(true, userLookUp.getAccounts(), userLookUp.getPrimaryEmail(), userLookUp.getStatus());
    }
}
