/*
 * Units an item can be measured in, with REGULAR alongside length, roll, area, box and set.
 */
package app.commerce.models

enum class UnitOfMeasure {
    LENGTH,
    ROLL,
    AREA,
    BOX,
    SET,
    REGULAR
}
