/*
 * Provides one shared completion listener that discards the outcome of void tasks, for callers
 * that ignore whether they succeed.
 */
package app.permissionflow;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class IgnoringCompleteListener implements OnCompleteListener<Void> {
    public static final IgnoringCompleteListener INSTANCE = new IgnoringCompleteListener();

    @Override
    public final void onComplete(Task<Void> task) {
    }
}
