/*
 * Abstract class with no members, whose empty companion object can take extension members.
 */
package app.blockbuilder.category

abstract class Mappers {

    companion object
}
