/*
 * Turns an emitted LoginState into a deeplink result shown on the router's view. A logged-in user
 * gets a homepage destination marked as handled. Anyone else gets a modal holding the email-entry
 * fragment on the gateway login path. In both cases the destination carries the original deeplink
 * input.
 */
package app.deeplink.handlers;

import com.eldaza.login.enteremail.EnterEmailFragment;

import app.auth.LoginState;
import app.deeplink2.BaseRouterHolder;
import app.deeplink2.DeepLinkOutcome;
import app.deeplink2.DeeplinkDestination;
import app.deeplink2.DeepLinkInput;
import app.deeplink2.DeeplinkView;
import app.deeplink2.ModalDestination;
import app.deeplink2.NoFragmentDestination;
import app.login.session.LoginPathType;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStateHandler implements io.reactivex.functions.Consumer {
    public final LoginStateDeeplinkHandler router;
    public final DeepLinkInput deeplinkInput;

    @Override
    public final void accept(Object value) {
        // The LoginStateDeeplinkHandler is used only through its BaseRouterHolder side, to reach
        // the DeeplinkView through getRouter.
        BaseRouterHolder routerHolder = this.router;
        DeepLinkInput deeplinkInput = this.deeplinkInput;
        LoginState state = (LoginState) value;
        Intrinsics.checkNotNullParameter(routerHolder, "this$0");
        Intrinsics.checkNotNullParameter(deeplinkInput, "$deeplinkInput");
        DeeplinkView view = routerHolder.getRouter();
        DeeplinkDestination destination;
        if (state.isLoggedIn()) {
            destination = new NoFragmentDestination(0, deeplinkInput, "Homepage");
            // Only the logged-in branch sets a resolution result here; the modal branch leaves it
            // unset in this method.
            destination.setDeepLinkResolutionResult(DeepLinkOutcome.HANDLED);
        } else {
            // The first and third arguments are their defaults (null)
            destination = new ModalDestination(0,
                    EnterEmailFragment.Companion.newInstance(null, LoginPathType.GATEWAY, null), deeplinkInput,
                    null);
        }
        view.showResult(destination);
    }

    public LoginStateHandler(LoginStateDeeplinkHandler router, DeepLinkInput deeplinkInput) {
        this.router = router;
        this.deeplinkInput = deeplinkInput;
    }
}
