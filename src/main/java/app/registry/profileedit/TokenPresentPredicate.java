/*
 * Rx filter that passes a response only when its UploadTokenResponse payload exists and carries a
 * token of at least one character; a null payload, a null token and an empty token all fail.
 */
package app.registry.profileedit;

import com.eldaza.models.responses.WFResponse;

import registry.profile.upload.UploadTokenResponse;

import io.reactivex.functions.Predicate;

public final class TokenPresentPredicate implements Predicate<WFResponse> {
    public static final TokenPresentPredicate INSTANCE = new TokenPresentPredicate();

    @Override
    public final boolean test(WFResponse wFResponse) {
        UploadTokenResponse tokenResponse = (UploadTokenResponse) wFResponse.response;
        String uploadToken = tokenResponse == null ? null : tokenResponse.getUploadToken();
        return !(uploadToken == null || uploadToken.length() <= 0);
    }
}
