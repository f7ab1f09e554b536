/*
 * Abstract base with no members; its empty companion object lets extension functions use
 * ListsBaseViewModel.Companion as a receiver.
 */
package app.lists.brarefen2

abstract class ListsBaseViewModel {
    companion object
}
