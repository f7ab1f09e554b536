/*
 * Declares an empty class with no members or constructor parameters.
 */
package d.a.z.va.compare.injection

class CompareSectionPlaceholder
