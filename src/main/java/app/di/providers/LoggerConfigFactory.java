/*
 * Gathers everything the logging layer needs into one DefaultLoggingConfig: string resources, the
 * network base URL, build version data, auth tokens, Firebase Remote Config values and a debug
 * preference. Each get() resolves its five providers and rebuilds the config. Remote and
 * preference values are therefore read fresh on each call but stay fixed inside each returned
 * config.
 */
package app.di.providers;

import android.content.res.Resources;

import com.eldaza.jossandmain.R;

import d.a.buildinfo.BuildConfigProvider;
import app.telemetry.config.DefaultLoggingConfig;
import app.telemetry.config.LoggingConfig;
import app.logging.config2.LoggingInternalErrorHandlingConfig;
import app.network.NetworkConfig2;
import app.http.AuthTokenProvider;
import app.permission.primer.DebugPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;

public final class LoggerConfigFactory implements Provider<LoggingConfig> {
    private Provider<Resources> resourcesProvider;
    private Provider<AuthTokenProvider> userAgentProvider;
    private Provider<NetworkConfig2> appNetworkConfigProvider;
    private Provider<BuildConfigProvider> buildConfigProvider;
    private Provider<DebugPreferences> debugPreferencesStoreProvider;

    public static LoggingConfig provideLoggerConfig(final Resources resources, final AuthTokenProvider authTokenProvider, final NetworkConfig2 networkConfig, final BuildConfigProvider buildConfigProvider, final DebugPreferences debugPreferencesStore) {
        String googleAppId = resources.getString(R.string.google_app_id);
        String appName = resources.getString(R.string.app_name);
        String googleApiKey = resources.getString(R.string.google_api_key);
        String baseUrl = networkConfig.getBaseUrl();
        String firebaseDatabaseUrl = resources.getString(R.string.firebase_database_url);
        // Appends the version name, a dot and the version code to the database URL; with name 4.1
        // and code 320 the suffix is 4.1.320.
        String versionedDatabaseUrl = new StringBuilder().append(firebaseDatabaseUrl).append(buildConfigProvider.getVersionName())
                .append('.').append(String.valueOf(buildConfigProvider.getVersionCode())).toString();
        String projectId = resources.getString(R.string.project_id);
        // The values carried as userAgent and systemUserAgent are the login and refresh tokens
        // from the injected provider.
        String userAgent = authTokenProvider.getLoginToken();
        String systemUserAgent = authTokenProvider.getRefreshToken();
        // The build number is the version code alone as text, for example "320".
        String buildNumber = String.valueOf(buildConfigProvider.getVersionCode());
        // A remote value of 0 means the value is not set, so the defaults below apply
        long remoteSampleRate = FirebaseRemoteConfig.getInstance().getLong("datadog_logging_sample_rate");
        // Zero becomes -1.0F; any other value is widened to float, so 25 becomes 25.0F.
        float datadogSampleRate = 0L == remoteSampleRate ? -1.0F : remoteSampleRate;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        long remoteCacheMaxAge = remoteConfig.getLong("cache_max_age_in_hours_for_internal_error_dispatching_with_logging");
        // A remote value of 0 falls back to 168 hours, which is one week; a value of 24 stays 24.
        long cacheMaxAgeInHours = 0L == remoteCacheMaxAge ? 168L : remoteCacheMaxAge;
        // Missing Remote Config booleans read as false, so each dispatch target stays off unless
        // it is enabled remotely.
        boolean dispatchToDatadog = remoteConfig.getBoolean("dispatch_internal_errors_for_logging_to_datadog");
        boolean dispatchToFirebase = remoteConfig.getBoolean("dispatch_internal_errors_for_logging_to_firebase");
        boolean dispatchToKibana = remoteConfig.getBoolean("dispatch_internal_errors_for_logging_to_kibana");
        boolean dispatchToLogcat = remoteConfig.getBoolean("dispatch_internal_errors_for_logging_to_logcat");
        LoggingInternalErrorHandlingConfig errorHandlingConfig = new LoggingInternalErrorHandlingConfig(cacheMaxAgeInHours, dispatchToDatadog, dispatchToFirebase, dispatchToKibana, dispatchToLogcat);
        // Defaults to false when the debug preference has never been set.
        boolean loggingInDebugBuilds = debugPreferencesStore.getBoolean("isLoggingInDebugBuildsToggledOn", false);
        return new DefaultLoggingConfig(googleAppId, appName, googleApiKey, baseUrl, firebaseDatabaseUrl, versionedDatabaseUrl, projectId, userAgent, systemUserAgent, buildNumber, datadogSampleRate, errorHandlingConfig, loggingInDebugBuilds);
    }

    @Override
    public LoggingConfig get() {
        return LoggerConfigFactory.provideLoggerConfig(this.resourcesProvider.get(), this.userAgentProvider.get(), this.appNetworkConfigProvider.get(), this.buildConfigProvider.get(), this.debugPreferencesStoreProvider.get());
    }
}
