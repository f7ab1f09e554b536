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

        public Configuration build() {
            return new Configuration(logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, interactionsTracked);
        }
    }
}
