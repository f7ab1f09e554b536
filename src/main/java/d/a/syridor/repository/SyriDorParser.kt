/*
 * Open class with no members or behavior of its own.
 */
package d.a.syridor.repository

open class SyriDorParser
