package app.databinding26.model;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the data models behind bricks and screens. Whoever shows a model (usually the view model
 * built on it) registers a ModelChangeListener, and the model calls notifyChange() after it has
 * changed, so the listeners can refresh what they show. Screens keep their models in bundles as
 * Serializable (the state savers and fragment arguments); the listeners are not kept.
 */
public abstract class BaseDataModel implements Serializable {

    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being notified; made
     * again for a model read back from a bundle.
     */
    private transient List<ModelChangeListener> modelChangeListeners = new CopyOnWriteArrayList<>();

    private List<ModelChangeListener> listeners() {
        if (modelChangeListeners == null) {
            modelChangeListeners = new CopyOnWriteArrayList<>();
        }
        return modelChangeListeners;
    }

    public void addModelChangeListener(ModelChangeListener listener) {
        if (!listeners().contains(listener)) {
            listeners().add(listener);
        }
    }

    public void removeModelChangeListener(ModelChangeListener listener) {
        listeners().remove(listener);
    }

    /**
     * Tells every registered listener, in the order they were added, that this model changed.
     */
    public void notifyChange() {
        for (ModelChangeListener listener : listeners()) {
            listener.onModelChanged();
        }
    }

    public interface ModelChangeListener {
        void onModelChanged();
    }
}
