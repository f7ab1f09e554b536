/*
 * Supplies a Google Play services CredentialsClient for injection. get() takes the Application
 * from its provider and passes it to the static factory, which builds the client from the
 * application context with options set by forceEnableSaveDialog().
 */
package app.auth;

import android.app.Application;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialsClientProvider implements Provider<CredentialsClient> {
    /**
     * Read on every get(), so the Application is looked up only when a client is requested.
     */
    private Provider<Application> applicationProvider;

    public CredentialsClientProvider(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Callable without a provider instance. Throws if AuthModule.Companion or the application is
     * null; nothing is cached here, so each call goes to Credentials.getClient again.
     */
    public static CredentialsClient provideCredentialsClient(Application application) {
        Objects.requireNonNull(AuthModule.Companion);
        Intrinsics.checkNotNullParameter(application, "application");
        CredentialsClient client = Credentials.getClient(application.getApplicationContext(), new CredentialsOptions.Builder().forceEnableSaveDialog().build());
        Intrinsics.checkNotNullExpressionValue(client, "getClient(application.applicationContext, CredentialsOptions.Builder().forceEnableSaveDialog().build())");
        return client;
    }

    @Override
    public CredentialsClient get() {
        return provideCredentialsClient(this.applicationProvider.get());
    }
}
