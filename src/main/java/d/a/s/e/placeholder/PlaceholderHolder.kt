/*
 * Declares an empty class with no members, state or behavior.
 */
package d.a.s.e.placeholder

class PlaceholderHolder {

}
