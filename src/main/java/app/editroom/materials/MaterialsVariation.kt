/*
 * Chooses which list the presenter fetches on attach: floor materials or wall colors.
 */
package app.editroom.materials

enum class MaterialsVariation {
    FLOOR_MATERIAL,
    WALL_COLOR
}
