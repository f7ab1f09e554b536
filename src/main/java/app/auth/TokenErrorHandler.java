/*
 * Maps a token request failure onto the retry callback: an HttpException reports its status code
 * through onFailure, and any other throwable calls onCancel.
 */
package app.auth;

import app.network.tokenauth.AuthRetrier.RetryCallback;
import retrofit2.HttpException;

public final class TokenErrorHandler implements io.reactivex.functions.Consumer {
    public final RetryCallback tokenListener;

    public TokenErrorHandler(RetryCallback tokenListener) {
        this.tokenListener = tokenListener;
    }

    @Override
    public final void accept(Object value) {
        RetryCallback retryCallback = this.tokenListener;
        Throwable error = (Throwable) value;
        // For example, a 503 response calls onFailure(503), while a socket timeout calls
        // onCancel().
        if (error instanceof HttpException) {
            retryCallback.onFailure(((HttpException) error).code());
        } else {
            retryCallback.onCancel();
        }
    }
}
