package app.log.api

import app.logging.error.ErrorLogger
import d.a.x2.a.receiver.DataReceiver

interface ConfigurableLogBuilder :
    LogBuilder,
    ErrorLogger {

    /**
     * Takes a DataReceiver and returns the builder so configuration calls can be chained.
     */
    fun withConsumer(consumer: DataReceiver): ConfigurableLogBuilder

    /**
     * Sets whether the logger is enabled.
     * [enabled] The flag to enable or disable the logger.
     * @return the log builder.
     */
    fun setEnabled(enabled: Boolean): ConfigurableLogBuilder
}
