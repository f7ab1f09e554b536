/*
 * Marker interface with no members, typed by the error wrapper it builds for.
 */
package app.errors.infuse.infuser

import com.eldaza.errors.AbstractErrorWrapper

interface InfuserBuilder<E : AbstractErrorWrapper> {}
