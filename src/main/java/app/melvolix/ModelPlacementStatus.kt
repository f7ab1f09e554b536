package app.melvolix

/**
 * Status explaining whether the model is ready to place or not
 */
@SuppressWarnings("MagicNumber")
enum class ModelPlacementStatus {
    /**
     * Order matters: isAtLeast and isBefore compare ordinals, so reordering entries changes both.
     */
    NO_MODEL, NO_PLANE, MODEL_LOADED_NO_PLANE, PLANE_MAPPED, PLACED_MODEL;

    /**
     * Is the status equal or greater than the other status?
     */
    fun isAtLeast(status: ModelPlacementStatus): Boolean = this.ordinal >= status.ordinal

    /**
     * Is the status less than the other status?
     */
    fun isBefore(status: ModelPlacementStatus): Boolean = this.ordinal < status.ordinal
}
