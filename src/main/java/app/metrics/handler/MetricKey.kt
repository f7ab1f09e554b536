/*
 * Tag keys for Datadog spans, where metricName is the exact key string written onto each span.
 */
package app.metrics.handler

enum class MetricKey(val metricName: String) {
  APPLICATION_NAME("appName"),
  DEVICE_MODEL("device.model"),
  DEVICE_VERSION("device.sdkVersion"),
  STORE_ID("store_id"),
  STORE_LANGUAGE("storeLanguage"),
  USER_AGENT("userAgent"),
  TRANSACTION_ID("txid"),
  SCREEN_NAME("screenName"),
  B2B("context.customer.isB2B")
}
