/*
 * Rx mapper that reads the upload token from an UploadTokenResponse payload with no null check, so
 * a null payload throws NullPointerException.
 */
package app.registry.profileedit;

import com.eldaza.models.responses.WFResponse;

import registry.profile.upload.UploadTokenResponse;

import io.reactivex.functions.Function;

public final class TokenExtractor implements Function<WFResponse, String> {
    public static final TokenExtractor INSTANCE = new TokenExtractor();

    @Override
    public final String apply(WFResponse wFResponse) {
        return ((UploadTokenResponse) wFResponse.response).getUploadToken();
    }
}
