package d.a.z.favorites

/**
 * Returns the given [condition].
 */
class ConstantBoolean(private val condition: Boolean?) : () -> Boolean? {

    /**
     * May return null, so callers must handle an absent condition.
     */
    override fun invoke() = condition
}
