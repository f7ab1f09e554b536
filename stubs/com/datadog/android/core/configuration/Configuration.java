// Stand-in for the Datadog Android SDK (com.datadoghq:dd-sdk-android), not served here: the
// registry has no dd-sdk-android artifact. Only the members the app calls.
package com.datadog.android.core.configuration;

public class Configuration {
    public final boolean logsEnabled;
    public final boolean tracesEnabled;
    public final boolean crashReportsEnabled;
    public final boolean rumEnabled;
    public final boolean interactionsTracked;

    Configuration(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled, boolean interactionsTracked) {
        this.logsEnabled = logsEnabled;
        this.tracesEnabled = tracesEnabled;
        this.crashReportsEnabled = crashReportsEnabled;
        this.rumEnabled = rumEnabled;
        this.interactionsTracked = interactionsTracked;
    }

    public static class Builder {
        private final boolean logsEnabled;
        private final boolean tracesEnabled;
        private final boolean crashReportsEnabled;
        private final boolean rumEnabled;
        private boolean interactionsTracked;
        private String logsEndpointUrl = "https://mobile-http-intake.logs.datadoghq.com";

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        public Builder trackInteractions() {
            this.interactionsTracked = true;
            return this;
        }

        /** Sends every feature to the US intake, the default. */
        public Builder useUSEndpoints() {
            this.logsEndpointUrl = "https://mobile-http-intake.logs.datadoghq.com";
            return this;
        }

        /** Sends every feature to the EU intake; in this stand-in only the logs endpoint is kept. */
        public Builder useEUEndpoints() {
            this.logsEndpointUrl = "https://mobile-http-intake.logs.datadoghq.eu";
            return this;
        }

        public Builder useCustomLogsEndpoint(String endpoint) {
            this.logsEndpointUrl = endpoint;
            return this;
        }

        public Configuration build() {
            return new Configuration(logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, interactionsTracked);
        }
    }
}
