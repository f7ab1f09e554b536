package app.accountinfo.changepassword;

import com.eldaza.models.responses.WFResponse;

import app.core.accountinfo.model.VisuallySimilarProductQueryParams;

import m.v.c.j;

import l2.b.d0.n;

/**
 * Stateless, so the one shared INSTANCE can serve every stream.
 */
public final class ChangePasswordResponseMapper implements n {
    public static final ChangePasswordResponseMapper INSTANCE = new ChangePasswordResponseMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        j.e(response, "response");
        // Throws ClassCastException if the payload is not a VisuallySimilarProductQueryParams.
        return (VisuallySimilarProductQueryParams) response.response;
    }
}
