/*
 * Interface for objects that expose a UUID through uuid_.
 */
package app.productcard.adapters

import java.util.UUID

interface Identifiable {

    val uuid_ : UUID

}
