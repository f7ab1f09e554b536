package app.databinding26.base

import androidx.databinding.BaseObservable
import app.databinding26.model.BaseDataModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Observable view model over one data model. Bricks that show it register a [BrickListener] and
 * are told whenever the view model notifies a change.
 */
open class BaseViewModel<T : BaseDataModel?>(dataModel: T) : BaseObservable() {

    /**
     * Told after every change notification of the view model.
     */
    interface BrickListener {
        fun onChange()
    }

    /**
     * Whether the view model's brick takes input, and whether its check box is checked.
     */
    class State {
        var isEnabled: Boolean = true
        var isChecked: Boolean = false
    }

    private val listeners = CopyOnWriteArrayList<BrickListener>()

    /** Tells this view model's observers when its data model changes, as the data model's listener. */
    private val modelChangeListener = BaseDataModel.ModelChangeListener { onModelChanged() }

    /** Called when the data model tells of a change; notifies every observer. */
    open fun onModelChanged() {
        notifyChange()
    }

    /**
     * The data model shown. Setting a new one notifies every observer.
     */
    open var dataModel: T = dataModel
        set(value) {
            field?.removeModelChangeListener(modelChangeListener)
            field = value
            value?.addModelChangeListener(modelChangeListener)
            onDataModelUpdated()
            notifyChange()
        }

    init {
        dataModel?.addModelChangeListener(modelChangeListener)
    }

    /**
     * Called when a new data model has been set, before the observers are told; subclasses
     * re-read what they built from the data model.
     */
    open fun onDataModelUpdated() {
    }

    /**
     * Same as [dataModel].
     */
    open val model: T
        get() = dataModel

    open val state: State = State()

    /**
     * The data model, which must be set.
     */
    fun requireDataModel(): T & Any = checkNotNull(dataModel) { "No data model set on ${javaClass.simpleName}" }

    /**
     * Whether the brick of this view model is shown.
     */
    open fun isVisible(): Boolean = true

    fun addListener(listener: BrickListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: BrickListener) {
        listeners.remove(listener)
    }

    fun setBrickListener(listener: BrickListener) = addListener(listener)

    fun setOnChangeListener(listener: BrickListener) = addListener(listener)

    /**
     * Notifies the data binding observers, then the brick listeners.
     */
    override fun notifyChange() {
        super.notifyChange()
        listeners.forEach { it.onChange() }
    }

    /**
     * Re-reads everything from the data model.
     */
    open fun refresh() {
        notifyChange()
    }
}
