package app.data.loader.key

/**
 * Represents a request data type interface.
 */
interface RequestKey {

	override fun hashCode(): Int

}
