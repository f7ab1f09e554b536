package pdp.contract

/**
 * Variance lets a Converter2<Any, String> stand in for a Converter2<String, Any>.
 */
interface Converter2<in I, out O> {
    fun create(input: I): O
}
