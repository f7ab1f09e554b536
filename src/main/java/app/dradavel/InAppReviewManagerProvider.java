/*
 * Injection provider that builds a new Play in-app review manager on each get() call from the
 * injected context provider, without caching it; createReviewManager can also be called directly.
 */
package app.dradavel;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewManagerProvider implements javax.inject.Provider<ReviewManager> {
    private javax.inject.Provider<Context> appContextProvider;

    public InAppReviewManagerProvider(javax.inject.Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static ReviewManager createReviewManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        // The application context is used when it is available; the passed context is the fallback
        // only when getApplicationContext() returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        // A null from the factory throws here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(reviewManager, "create(appContext)");
        return reviewManager;
    }

    @Override
    public ReviewManager get() {
        return createReviewManager(this.appContextProvider.get());
    }
}
