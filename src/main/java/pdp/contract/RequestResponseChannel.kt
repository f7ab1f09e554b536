/*
 * Declares a channel with one callback for requests of type Q and one for responses of type R.
 */
package pdp.contract

interface RequestResponseChannel<Q, out R> {

    fun setResponseCallback(responseObserver: (R) -> Unit)

    fun setRequestCallback(requestObservable: (Q) -> Unit)

}
