/*
 * Base for enforcement responses: enforce() admits one enforcement at a time through a
 * process-wide flag, then registers resultReceiver for the finish broadcast. It registers either
 * with the Context or through i2.t.a.a_2, depending on SdkCore's useSystemBroadcasts. When that
 * broadcast arrives, the receiver unregisters itself the same way and clears the flag so the next
 * enforcement can start. Subclasses call super.enforce() before opening their own screen.
 */
package app.enforce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.net.ResponseData;
import app.net.SdkCore;
import app.net.util.ModuleLogger;

import com.perimeterx.msdk.PXResponse;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseEnforcer implements PXResponse {

    public static final ModuleLogger LOG = new ModuleLogger(BaseEnforcer.class.getSimpleName());

    /**
     * Static, so one flag covers every enforcer instance and subclass; it stays true from a
     * successful enforce() until a receiver or clearInProgress() resets it.
     */
    public final static AtomicBoolean inProgress = new AtomicBoolean(false);

    public final ResponseData responseData;

    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters by the same path that enforce() registered with, which relies on
            // useSystemBroadcasts keeping its value between the two calls.
            if (SdkCore.getInstance().useSystemBroadcasts) {
                context.unregisterReceiver(this);
            }
            else {
                i2.t.a.a_2.a(context).d(this);
            }
            clearInProgress();
        }
    };

    public BaseEnforcer(ResponseData responseData) {
        this.responseData = responseData;
    }

    @Override
    public ResponseData response() {
        return responseData;
	}

    @Override
    public void enforce() {

        // only one enforcement may run at a time
        if (!inProgress.compareAndSet(false, true)) {
            return;
        }

        Context context = SdkCore.getInstance().context;

        IntentFilter intentFilter = new IntentFilter("com.perimeterx.msdk.internal.action.ENFORCE_FINISH");

        if (SdkCore.getInstance().useSystemBroadcasts) {
            registerAppReceiver(context, resultReceiver, intentFilter);
        }
        else {
            i2.t.a.a_2.a(context).b(resultReceiver, intentFilter);
        }
    }

    public void clearInProgress() {
        inProgress.set(false);
    }

    private static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 a receiver must declare whether it is exported; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
