// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. The session a feature view is handed once it is
// created (FeatureView.onSessionCreated), made and configured by ArSessionFactory.
package com.google.ar.core;

/** An AR session on the device's camera. */
public class Session {

    private Config config;

    public Session() {
    }

    public Session(android.content.Context context) {
    }

    /** This host's camera gives no depth image. */
    public boolean isDepthModeSupported(Config.DepthMode depthMode) {
        return depthMode == Config.DepthMode.DISABLED;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }
}
