package app.data.loader.key

/**
 * Represents a request data type interface.
 */
interface RequestKey {

	override fun hashCode(): Int

	/**
	 * The key's values by name, sent as request variables and attached to error reports; a key
	 * with no values of its own gives an empty map.
	 */
	fun toMap(): Map<String, String> = emptyMap()

	/**
	 * The same values under the name that the request getters call; keys may override either.
	 */
	fun toRequestMap(): Map<String, String> = toMap()

	/**
	 * The values sent as the request's body, attached to error reports; empty for a key without
	 * a body.
	 */
	fun toBodyMap(): Map<String, String> = emptyMap()

}
