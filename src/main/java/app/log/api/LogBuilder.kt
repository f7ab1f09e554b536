package app.log.api

import app.logging.context.ContextualInfo

/**
 * Every method returns a LogBuilder so calls can be chained. All parameters are nullable. Only
 * warningWithContext and errorWithContext take a ContextualInfo, and errors are logged only
 * through errorWithContext, since there is no plain error method here.
 */
interface LogBuilder {

    /**
     * Sends [LogLevel.Verbose] log level log command information.
     * [message] The main message of the log entry.
     * [tag] An optional tag describing the log log entry, it is in the form of ((Class|Function)#(Function|Method))|(UseCase)
     * The tag is used to group the log commands. For example, if you want to group the log commands
     * of a PostPhoto service, into a useCase, you can use the tag "PostPhotoService#SampleMethod" or "UseCaseA".
     * Grouping the log commands can be helpful when troubleshooting.
     * [throwable] An optional [Throwable] as trouble shooting information.
     * [extraData] A [Map] of key-value pairs classified as String.
     */
    fun verbose(
        message: String,
        tag: String,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ): LogBuilder

    /**
     * Sends [LogLevel.Information] log level log command information.
     * [message] The main message of the log entry.
     * [tag] An optional tag describing the log log entry, it is in the form of ((Class|Function)#(Function|Method))|(UseCase)
     * The tag is used to group the log commands. For example, if you want to group the log commands
     * of a PostPhoto service, into a useCase, you can use the tag "PostPhotoService#SampleMethod" or "UseCaseA".
     * Grouping the log commands can be helpful when troubleshooting.
     * [throwable] An optional [Throwable] as trouble shooting information.
     * [extraData] A [Map] of key-value pairs classified as String.
     */
    fun information(
        message: String,
        tag: String,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ): LogBuilder

    /**
     * Sends [LogLevel.Debug] log level log command information.
     * [message] The main message of the log entry.
     * [tag] An optional tag describing the log log entry, it is in the form of ((Class|Function)#(Function|Method))|(UseCase)
     * The tag is used to group the log commands. For example, if you want to group the log commands
     * of a PostPhoto service, into a useCase, you can use the tag "PostPhotoService#SampleMethod" or "UseCaseA".
     * Grouping the log commands can be helpful when troubleshooting.
     * [throwable] An optional [Throwable] as trouble shooting information.
     * [extraData] A [Map] of key-value pairs classified as String.
     */
    fun debug(
        message: String,
        tag: String,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ): LogBuilder

    /**
     * Sends [LogLevel.Warn] log level log command information.
     * [message] The main message of the log entry.
     * [tag] An optional tag describing the log log entry, it is in the form of ((Class|Function)#(Function|Method))|(UseCase)
     * The tag is used to group the log commands. For example, if you want to group the log commands
     * of a PostPhoto service, into a useCase, you can use the tag "PostPhotoService#SampleMethod" or "UseCaseA".
     * Grouping the log commands can be helpful when troubleshooting.
     * [throwable] An optional [Throwable] as trouble shooting information.
     * [extraData] A [Map] of key-value pairs classified as String.
     */
    fun warning(
        message: String,
        tag: String,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ): LogBuilder

    /**
     * Sends [LogLevel.Warn] log level log command information.
     * [contextualInfo] The contextual information of the log entry.
     * [message] The main message of the log entry.
     * [tag] An optional tag describing the log log entry, it is in the form of ((Class|Function)#(Function|Method))|(UseCase)
     * The tag is used to group the log commands. For example, if you want to group the log commands
     * of a PostPhoto service, into a useCase, you can use the tag "PostPhotoService#SampleMethod" or "UseCaseA".
     * Grouping the log commands can be helpful when troubleshooting.
     * [throwable] An optional [Throwable] as trouble shooting information.
     * [extraData] A [Map] of key-value pairs classified as String.
     */
    fun <ContextualInfoType: Any?> warningWithContext(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        message: String,
        tag: String,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ): LogBuilder

    /**
     * Sends [LogLevel.Error] log level log command information.
     * [contextualInfo] The contextual information of the log entry.
     * [message] The main message of the log entry.
     * [tag] An optional tag describing the log log entry, it is in the form of ((Class|Function)#(Function|Method))|(UseCase)
     * The tag is used to group the log commands. For example, if you want to group the log commands
     * of a PostPhoto service, into a useCase, you can use the tag "PostPhotoService#SampleMethod" or "UseCaseA".
     * Grouping the log commands can be helpful when troubleshooting.
     * [throwable] An optional [Throwable] as trouble shooting information.
     * [extraData] A [Map] of key-value pairs classified as String.
     */
    fun <ContextualInfoType: Any?> errorWithContext(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        message: String,
        tag: String,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ): LogBuilder
}
