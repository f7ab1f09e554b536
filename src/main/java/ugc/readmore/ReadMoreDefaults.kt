/*
 * Object with no members, declared in the read-more package.
 */
package ugc.readmore

object ReadMoreDefaults {
}
