package app.databinding26.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the data models behind bricks and screens. Whoever shows a model (usually the view model
 * built on it) registers a ModelChangeListener, and the model calls notifyChange() after it has
 * changed, so the listeners can refresh what they show.
 */
public abstract class BaseDataModel {

    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being notified.
     */
    private final List<ModelChangeListener> modelChangeListeners = new CopyOnWriteArrayList<>();

    public void addModelChangeListener(ModelChangeListener listener) {
        if (!modelChangeListeners.contains(listener)) {
            modelChangeListeners.add(listener);
        }
    }

    public void removeModelChangeListener(ModelChangeListener listener) {
        modelChangeListeners.remove(listener);
    }

    /**
     * Tells every registered listener, in the order they were added, that this model changed.
     */
    public void notifyChange() {
        for (ModelChangeListener listener : modelChangeListeners) {
            listener.onModelChanged();
        }
    }

    public interface ModelChangeListener {
        void onModelChanged();
    }
}
