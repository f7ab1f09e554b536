package app.dradavel;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import d.k.b.h.a.g.b;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewManagerProvider implements javax.inject.Provider<b> {
    private javax.inject.Provider<Context> appContextProvider;

    public static b createReviewManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        int dialogWrapperMarker = PlayCoreDialogWrapperActivity.a;
        d.k.b.g.a_2.e(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // The passed context is used only when getApplicationContext() returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        d.k.b.h.a.g.e reviewManager = new d.k.b.h.a.g.e(new d.k.b.h.a.g.i(context));
        Intrinsics.checkNotNullExpressionValue(reviewManager, "create(appContext)");
        return reviewManager;
    }

    @Override
    public b get() {
        // Each get() builds a new review manager from the provided context. Nothing is cached
        // between calls.
        return createReviewManager(this.appContextProvider.get());
    }
}
