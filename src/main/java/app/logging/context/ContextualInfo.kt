package app.logging.context

/**
 * Wraps the value that describes where a log entry or internal error comes from. Receivers are
 * chosen by it (see DataReceiver.accepts) and the providers cache is keyed by it, so two instances
 * of the same class holding equal info are equal.
 */
open class ContextualInfo<out ContextualInfoType>(val info: ContextualInfoType) {

    /**
     * The wrapped value under the name the error reporters read it by
     * (internalError.context.source).
     */
    val source: ContextualInfoType
        get() = info

    /** The wrapped value, as the logging filters compare it with their criteria. */
    fun getKey(): ContextualInfoType = info

    /**
     * Context made from a plain name, used when a log call comes without contextual info: the
     * source identifier (or attribute key) names the context.
     */
    class Named(name: String) : ContextualInfo<String>(name)

    /**
     * Marks data that carries no contextual info; receivers accept it before any filter runs.
     */
    object NoContextualInfo : ContextualInfo<Nothing?>(null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return info == (other as ContextualInfo<*>).info
    }

    override fun hashCode(): Int = info?.hashCode() ?: 0

    override fun toString(): String = "${javaClass.simpleName}(info=$info)"
}
