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
    sealed class Message<ContextualInfoType> : LogEvent() {
        abstract override val contextualInfo: ContextualInfo<ContextualInfoType>
        abstract val tag: String?
        abstract val message: String?
        abstract val throwable: Throwable?
        abstract val extraData: Map<String, String>?
    }

    class Verbose<ContextualInfoType>(
        override val contextualInfo: ContextualInfo<ContextualInfoType>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message<ContextualInfoType>()

    class Debug<ContextualInfoType>(
        override val contextualInfo: ContextualInfo<ContextualInfoType>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message<ContextualInfoType>()

    class Information<ContextualInfoType>(
        override val contextualInfo: ContextualInfo<ContextualInfoType>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message<ContextualInfoType>()

    class Warning<ContextualInfoType>(
        override val contextualInfo: ContextualInfo<ContextualInfoType>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message<ContextualInfoType>()

    class Error<ContextualInfoType>(
        override val contextualInfo: ContextualInfo<ContextualInfoType>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message<ContextualInfoType>()

    /** A "what a terrible failure" error: one that should never happen. */
    class Failure<ContextualInfoType>(
        override val contextualInfo: ContextualInfo<ContextualInfoType>,
        override val tag: String?,
        override val message: String?,
        override val throwable: Throwable? = null,
        override val extraData: Map<String, String>? = null
    ) : Message<ContextualInfoType>()

    /**
     * A key and value to attach to everything logged under [contextualInfo]. The value is a
     * String, Int, Float, Double or Boolean.
     */
    class Attribute<ContextualInfoType>(
        override val contextualInfo: ContextualInfo<ContextualInfoType>,
        val key: String,
        val attribute: Any
    ) : LogEvent()
}
