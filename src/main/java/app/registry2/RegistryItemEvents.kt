/*
 * Turns registry item callbacks into RxJava streams: each callback pushes a value into its own
 * PublishSubject, and the matching observe method exposes that subject read-only. Subscribers
 * receive only events emitted after they subscribe, and earlier ones are not replayed.
 */
package app.registry2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RegistryItemEvents : RegistryItemAddedListener, RegistryItemActions {
    private val registryItemAddedSubject = PublishSubject.create<String>()
    private val registryItemDeleteSubject = PublishSubject.create<ItemDelete>()
    private val registryItemSaveSubject = PublishSubject.create<ItemSave>()
    private val registryItemContributionSubject = PublishSubject.create<ItemContribution>()

    /**
     * hide() keeps callers from casting the stream back to the subject and emitting into it
     * themselves.
     */
    fun observeItemAdds(): Observable<String> = registryItemAddedSubject.hide()
    fun observeItemDeletes(): Observable<ItemDelete> = registryItemDeleteSubject.hide()
    fun observeItemSaves(): Observable<ItemSave> = registryItemSaveSubject.hide()

    override fun onItemAdded(sku: String) {
        registryItemAddedSubject.onNext(sku)
    }

    override fun onSave() {
        // A new ItemSave is created per call; it carries no data, only the fact of the save.
        registryItemSaveSubject.onNext(ItemSave())
    }

    override fun onItemDeleted(itemDelete: ItemDelete) {
        registryItemDeleteSubject.onNext(itemDelete)
    }
}
