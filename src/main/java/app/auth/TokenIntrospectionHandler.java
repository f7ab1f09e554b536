/*
 * Turns a token introspection result into a retry callback outcome. An active token hands the
 * token captured at construction to onSuccess, and anything else reports onFailure(401).
 */
package app.auth;

import app.network.tokenauth.AuthRetrier.RetryCallback;
import com.eldaza.customer.network.response.TokenIntrospection;

public final class TokenIntrospectionHandler implements io.reactivex.functions.Consumer {
    public final RetryCallback tokenListener;
    public final String authToken;

    public TokenIntrospectionHandler(RetryCallback tokenListener, String authToken) {
        this.tokenListener = tokenListener;
        this.authToken = authToken;
    }

    @Override
    public final void accept(Object value) {
        RetryCallback retryCallback = this.tokenListener;
        String authToken = this.authToken;
        TokenIntrospection tokenIntrospection = (TokenIntrospection) value;
        // A null getActive() compares unequal to TRUE, so it takes the 401 branch just like false.
        if (Boolean.TRUE.equals(tokenIntrospection.getActive())) {
            retryCallback.onSuccess(authToken);
        } else {
            retryCallback.onFailure(401);
        }
    }
}
