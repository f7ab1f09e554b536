/*
 * Declares an empty class with no members, state or behaviour.
 */
package pdp.frequentlybought.dagger

class ComponentHelper
