/*
 * Marks which kind of request a fetch's logging context belongs to.
 */
package app.pdp.inventory.delivery

sealed class FetchTag {
  object FetchDataTag : FetchTag()
}
