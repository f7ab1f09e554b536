/*
 * A destination for log messages, recorded exceptions and typed custom keys, with a switch that
 * turns collection on or off.
 */
package app.logging.sink

interface LogSink {

    fun log(message: String)
    fun recordException(throwable: Throwable)

    fun setBool(key: String, value: Boolean)
    fun setDouble(key: String, value: Double)
    fun setFloat(key: String, value: Float)
    fun setInt(key: String, value: Int)
    fun setLong(key: String, value: Long)
    fun setString(key: String, value: String)

    fun setCollectionEnabled(enabled: Boolean)
}
