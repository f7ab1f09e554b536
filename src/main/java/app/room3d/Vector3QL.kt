/*
 * Gson model of a mutable 3D vector with float x, y and z components.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

data class Vector3QL(
	@SerializedName("x")
		var x: Float,
	@SerializedName("y")
		var y: Float,
	@SerializedName("z")
		var z: Float
) {
	companion object {
		/**
		 * Builds a new instance on each call, so changing the returned vector never affects
		 * another zero vector.
		 */
		fun zero(): Vector3QL {
			return Vector3QL(0F, 0F, 0F)
		}
	}
}
