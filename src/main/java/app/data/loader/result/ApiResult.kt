/*
 * Holds one load outcome: the data, a loading flag and an error cause. It compares all three
 * fields by value and gives a short text description of the state.
 */
package app.data.loader.result

class ApiResult<T>(val data: T?, private val isLoading: Boolean, private val errorCause: Throwable?) {

	companion object {
		const val BAD_DEVELOPER_MSG = "Should not be called while loading data"
	}

	/**
	 * Returns non-null data even if an error cause is also set. With no data it throws the stored
	 * cause, or IllegalStateException when there is none, as while loading.
	 */
	fun getOrThrow(): T = data ?: throw (errorCause ?: IllegalStateException(BAD_DEVELOPER_MSG))

	override fun toString(): String {
		// The checks run in this order, so loading hides any error or data and an error hides
		// data. A non-empty collection shows its size and the first element's class name.
		return when {
			isLoading -> "ApiResult(loading)"
			errorCause != null -> "ApiResult(error[${errorCause.javaClass.simpleName}])"
			data == null -> "ApiResult(data null)"
			data is Collection<*> -> when {
				data.isNotEmpty() -> "ApiResult(data [${data.size} of ${(data.iterator().next() as Any)::class.java.simpleName}] )"
				data.iterator().hasNext() -> "ApiResult(data [${data.size} of ${data.iterator().next()!!::class.java.simpleName}] )"
				else -> "ApiResult(data[empty])"
			}
			else -> "ApiResult(data of ${(data as Any)::class.java.simpleName})"
		}
	}

	/**
	 * Compares data, loading flag and cause, the same fields hashCode combines, so equal results
	 * hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ApiResult<*>) return false
		if (data != other.data) return false
		if (isLoading != other.isLoading) return false
		if (errorCause != other.errorCause) return false
		return true
	}

	/**
	 * Uses the 31-multiplier combination, where null data or a null cause adds 0 and loading adds
	 * 1.
	 */
	override fun hashCode(): Int {
		var result = data?.hashCode() ?: 0
		result = 31 * result + (if (isLoading) 1 else 0)
		result = 31 * result + (errorCause?.hashCode() ?: 0)
		return result
	}

}
