/*
 * Declares an empty class with no members or constructor parameters.
 */
package d.a.z.fb.pdpimagecarousel

class ComponentUtils
