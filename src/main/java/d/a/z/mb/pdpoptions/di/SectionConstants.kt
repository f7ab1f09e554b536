/*
 * Declares an empty class with no members or behaviour.
 */
package d.a.z.mb.pdpoptions.di

class SectionConstants
