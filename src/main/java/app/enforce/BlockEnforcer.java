/*
 * Block-type enforcement: it takes the shared in-progress flag and finish receiver from
 * BaseEnforcer, then opens BlockActivity with the response data.
 */
package app.enforce;

import com.perimeterx.msdk.ActionResultCallback;
import com.perimeterx.msdk.PXResponse;
import com.perimeterx.msdk.internal.enforcers.BlockActivity;

import app.net.ResponseData;
import app.net.SdkCore;
import app.net.util.ModuleLogger;

import java.io.IOException;

public class BlockEnforcer extends BaseEnforcer {

    public static final ModuleLogger LOG = new ModuleLogger(BlockEnforcer.class.getSimpleName());

    public BlockEnforcer(ResponseData responseData) {
        super(responseData);
    }

    @Override
    public void enforce() {
        // Another enforcement is running: the base would not start this one either.
        if (inProgress.get()) {
            return;
        }
        super.enforce();

        try {
            // A launch failure is reported to SdkCore and not rethrown.
            ActivityLauncher.launch(responseData, BlockActivity.class);
        } catch (IOException ex) {
            SdkCore.getInstance().reportError(ex, true);
        }
    }

    /**
     * The callback is ignored, so this behaves the same as enforce().
     */
    @Override
    public void enforce(ActionResultCallback callback) {
        this.enforce();
    }

    @Override
    public EnforcementType enforcement() {
        return PXResponse.EnforcementType.BLOCK;
    }
}
