/*
 * Declares a single callback for an add-to-bag request.
 */
package app.brick.frequentlyboughttogether.contract

interface FrequentlyBoughtTogetherInteractions {
    interface ListenerTarget {
        fun onAddToBagRequested(): Unit
    }
}
