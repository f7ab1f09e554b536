// Stand-in for the Datadog Android SDK (com.datadoghq:dd-sdk-android), not served here: the
// registry has no dd-sdk-android artifact. Only the members the app calls; nothing is uploaded,
// messages go to the device log when logcat logs are enabled.
package com.datadog.android.log;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class Logger {

    private final String serviceName;
    private final String loggerName;
    private final boolean logcatLogsEnabled;
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();
    private final Set<String> tags = new CopyOnWriteArraySet<>();

    Logger(String serviceName, String loggerName, boolean logcatLogsEnabled) {
        this.serviceName = serviceName;
        this.loggerName = loggerName;
        this.logcatLogsEnabled = logcatLogsEnabled;
    }

    public void v(String message, Throwable throwable, Map<String, ?> attributes) {
        log(Log.VERBOSE, message, throwable);
    }

    public void d(String message, Throwable throwable, Map<String, ?> attributes) {
        log(Log.DEBUG, message, throwable);
    }

    public void i(String message, Throwable throwable, Map<String, ?> attributes) {
        log(Log.INFO, message, throwable);
    }

    public void w(String message, Throwable throwable, Map<String, ?> attributes) {
        log(Log.WARN, message, throwable);
    }

    public void e(String message, Throwable throwable, Map<String, ?> attributes) {
        log(Log.ERROR, message, throwable);
    }

    public void wtf(String message, Throwable throwable, Map<String, ?> attributes) {
        log(Log.ASSERT, message, throwable);
    }

    public void addAttribute(String key, Object value) {
        if (value == null) {
            attributes.remove(key);
        } else {
            attributes.put(key, value);
        }
    }

    public void addAttribute(String key, String value) {
        addAttribute(key, (Object) value);
    }

    public void addAttribute(String key, Date value) {
        addAttribute(key, (Object) value);
    }

    public void addAttribute(String key, JsonObject value) {
        addAttribute(key, (Object) value);
    }

    public void addAttribute(String key, JsonArray value) {
        addAttribute(key, (Object) value);
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public void removeTag(String tag) {
        tags.remove(tag);
    }

    private void log(int priority, String message, Throwable throwable) {
        if (logcatLogsEnabled) {
            Log.println(priority, loggerName != null ? loggerName : serviceName,
                    throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
        }
    }

    public static class Builder {
        private String serviceName = "android";
        private String loggerName;
        private boolean logcatLogsEnabled;
        private boolean datadogLogsEnabled = true;
        private boolean networkInfoEnabled;
        private boolean bundleWithTraceEnabled = true;
        private float sampleRate = 1.0f;

        public Builder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Builder setLoggerName(String loggerName) {
            this.loggerName = loggerName;
            return this;
        }

        public Builder setLogcatLogsEnabled(boolean enabled) {
            this.logcatLogsEnabled = enabled;
            return this;
        }

        public Builder setDatadogLogsEnabled(boolean enabled) {
            this.datadogLogsEnabled = enabled;
            return this;
        }

        public Builder setNetworkInfoEnabled(boolean enabled) {
            this.networkInfoEnabled = enabled;
            return this;
        }

        public Builder setBundleWithTraceEnabled(boolean enabled) {
            this.bundleWithTraceEnabled = enabled;
            return this;
        }

        public Builder setSampleRate(float sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Logger build() {
            return new Logger(serviceName, loggerName, logcatLogsEnabled);
        }
    }
}
