/*
 * Response for a request that was not blocked: enforce() does nothing, enforce(callback) reports
 * success at once, and there is no response data.
 */
package app.enforce;

import com.perimeterx.msdk.ActionResultCallback;
import com.perimeterx.msdk.PXResponse;

import app.net.ResponseData;

public class NotPxEnforcer implements PXResponse {

    @Override
    public void enforce() {

    }

    @Override
    public void enforce(ActionResultCallback callback) {
        callback.onSuccess();
    }

    @Override
    public ResponseData response() {
        return null;
    }

    @Override
    public EnforcementType enforcement() {
        return PXResponse.EnforcementType.NOT_PX_BLOCK;
    }
}
