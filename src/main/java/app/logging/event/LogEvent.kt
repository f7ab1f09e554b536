package app.logging.event

import app.logging.context.ContextualInfo

/**
 * What the log framework hands to its receivers: a message at one level, or a contextual
 * attribute. Every event keeps the contextual info it was logged under.
 */
sealed class LogEvent {
    abstract val contextualInfo: ContextualInfo<*>

    /**
     * Fields shared by the message events. extraData holds the caller's attributes plus the
     * framework's own keys.
     */
    sealed class Message : LogEvent() {
        abstract val tag: String?
        abstract val message: String?
        abstract val throwable: Throwable?
        abstract val extraData: Map<String, String>?
    }

    class Verbose(
        override val contextualInfo: ContextualInfo<*>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message()

    class Debug(
        override val contextualInfo: ContextualInfo<*>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message()

    class Information(
        override val contextualInfo: ContextualInfo<*>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message()

    class Warning(
        override val contextualInfo: ContextualInfo<*>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message()

    class Error(
        override val contextualInfo: ContextualInfo<*>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null,
        /** The request url and response code of a failed network call, when the error is one. */
        val url: String? = null,
        val responseCode: Int? = null
    ) : Message()

    /** A "what a terrible failure" error: one that should never happen. */
    class Failure(
        override val contextualInfo: ContextualInfo<*>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message()

    /**
     * A key and value to attach to everything logged under [contextualInfo]. The value is a
     * String, Int, Float, Double or Boolean.
     */
    class Attribute(
        override val contextualInfo: ContextualInfo<*>,
        val key: String,
        val attribute: Any
    ) : LogEvent()
}
