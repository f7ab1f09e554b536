// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime, not served
// from Maven Central), written for this project.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Base of the project's generated bindings. A subclass keeps dirty flags: setters and observed fields set
 * flags and call {@link #requestRebind()}, which schedules one {@link #executePendingBindings()} on the main
 * thread; that runs {@link #executeBindings()} when {@link #hasPendingBindings()} says there is work.
 *
 * <p>Layout tags read by {@link #mapBindings}: the root of a layout carries {@code "layout/<name>_0"}
 * (roots of a merge layout {@code _0, _1, ...}), each other bound view {@code "binding_<index>"}; views
 * without a tag are found by id through the binding's {@code sViewsWithIds} table. An included binding
 * layout is recognised by its root tag and bound through {@link DataBindingUtil}.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** The SDK level the app runs on; generated code picks API-dependent calls with it. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private static final String ROOT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static Handler mainHandler;

    /** Six frames at 60 frames a second, in milliseconds: long after the next frame should have run. */
    private static final long LATE_REBIND_MILLIS = 100;

    private final View mRoot;

    /** One slot per observed object, indexed by the generated localFieldId. */
    private final FieldListener[] mLocalFieldObservers;

    /** Set for a binding of an included layout: its rebinds run as part of this outer binding. */
    private ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /** True while a LiveData observer is being attached, whose first delivery is the value just read. */
    private boolean mInLiveDataRegistration;

    private LifecycleOwner mLifecycleOwner;
    private StartListener mStartListener;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /** The component reaches included layouts through mapBindings, so it is not kept here. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    /** Marks every binding expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** Whether some expression is dirty and {@link #executePendingBindings()} has work to do. */
    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with this BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when the object observed in slot {@code localFieldId} reports property {@code fieldId};
     * returns true when that made part of the binding dirty.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions to the views and clears the dirty flags. */
    protected abstract void executeBindings();

    /** The outermost view of the bound layout (the first root of a merge layout). */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Applies the pending changes now. A contained binding asked from outside hands the work to its outer
     * binding; asked while that outer binding is executing, it runs its own expressions.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null && !mContainingBinding.mIsExecutingPendingBindings) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A change made by the bindings themselves: run it in a later pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs an included binding's pending expressions as part of this binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules {@link #executePendingBindings()} on the main thread, once however often it is asked
     * before it runs. With a lifecycle owner that is not started, the dirty flags wait for its start.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // On the main thread the rebind runs with the next frame, ahead of its layout pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(frameTimeNanos -> mRebindRunnable.run());
            // Should no frame run that callback (the flag above would then stay set and drop every later request),
            // the main thread's queue runs the rebind a few frames later; whichever comes second finds no work.
            mainHandler().postDelayed(mRebindRunnable, LATE_REBIND_MILLIS);
        } else {
            mainHandler().post(mRebindRunnable);
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Makes {@code included} (the binding of an included layout) run its rebinds through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Observes {@code observable} in slot {@code localFieldId}, replacing what the slot observed before;
     * null only clears the slot. Returns true when the observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = new PropertyListener(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.observe(observable);
        return true;
    }

    /**
     * Observes {@code liveData} in slot {@code localFieldId} through the lifecycle owner; without an owner
     * the slot only remembers it until {@link #setLifecycleOwner} gives one.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (liveData == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == liveData) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = new LiveDataListener(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        mInLiveDataRegistration = true;
        try {
            listener.observe(liveData);
        } finally {
            mInLiveDataRegistration = false;
        }
        return true;
    }

    /** Stops observing every object this binding observes. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = null;
        return listener.stop();
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegistration) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Gives the owner whose lifecycle the observed LiveData follow; while it is not started, rebinds wait,
     * and on its start the pending ones run.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mStartListener == null) {
                mStartListener = new StartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener instanceof LiveDataListener) {
                mInLiveDataRegistration = true;
                try {
                    ((LiveDataListener) listener).reobserve();
                } finally {
                    mInLiveDataRegistration = false;
                }
            }
        }
    }

    /**
     * Collects the views of a layout with one root into an array indexed by binding index: see the class
     * comment for the tags; included binding layouts listed in {@code includes} are bound and stored as
     * their bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** {@link #mapBindings(DataBindingComponent, View, int, IncludedLayouts, SparseIntArray)} for the roots of a merge layout. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound, as the root of another layout's binding.
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        boolean foreignRoot = false;
        int index = -1;
        if (tag != null && tag.startsWith(ROOT_TAG_PREFIX)) {
            if (isRoot) {
                index = parseIndex(tag, tag.lastIndexOf('_') + 1);
            } else {
                // The root of a layout this binding does not include: its tags are not ours.
                foreignRoot = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (foreignRoot || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            int bound = index >= 0 ? bindInclude(bindingComponent, group, i, bindings, includes, index) : 0;
            if (bound > 0) {
                i += bound - 1;
            } else {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * If the child at {@code childIndex} is the root of a layout that {@code includes} lists for the group
     * with binding index {@code groupIndex}, binds it (with the sibling roots of a merge layout) into the
     * first free slot for that layout and returns how many children it took; else returns 0.
     */
    private static int bindInclude(DataBindingComponent bindingComponent, ViewGroup group, int childIndex,
            Object[] bindings, IncludedLayouts includes, int groupIndex) {
        if (includes == null || groupIndex >= includes.layouts.length || includes.layouts[groupIndex] == null) {
            return 0;
        }
        Object tag = group.getChildAt(childIndex).getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(ROOT_TAG_PREFIX) || getBinding(group.getChildAt(childIndex)) != null) {
            return 0;
        }
        String rootTag = (String) tag;
        int underscore = rootTag.lastIndexOf('_');
        if (underscore <= ROOT_TAG_PREFIX.length() || parseIndex(rootTag, underscore + 1) != 0) {
            return 0;
        }
        String layoutName = rootTag.substring(ROOT_TAG_PREFIX.length(), underscore);
        String[] layouts = includes.layouts[groupIndex];
        for (int j = 0; j < layouts.length; j++) {
            int slot = includes.indexes[groupIndex][j];
            if (!layoutName.equals(layouts[j]) || bindings[slot] != null) {
                continue;
            }
            int layoutId = includes.layoutIds[groupIndex][j];
            // Roots of a merge layout follow one another as <name>_0, <name>_1, ...
            String prefix = ROOT_TAG_PREFIX + layoutName + "_";
            int taken = 1;
            while (childIndex + taken < group.getChildCount()
                    && (prefix + taken).equals(group.getChildAt(childIndex + taken).getTag())) {
                taken++;
            }
            if (taken == 1) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, group.getChildAt(childIndex), layoutId);
            } else {
                View[] roots = new View[taken];
                for (int k = 0; k < taken; k++) {
                    roots[k] = group.getChildAt(childIndex + k);
                }
                bindings[slot] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
            }
            return taken;
        }
        return 0;
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The binding stored on {@code view} under R.id.dataBinding by a generated constructor, if any. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(com.eldaza.jossandmain.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    /** The element at {@code index}, or null for a null list or an index outside it. */
    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** The int in {@code boxed}, or 0 for null. */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Which included binding layouts sit in which bound group: for the group with binding index
     * {@code index}, the names of the layouts, the binding indexes their bindings go to, and their layout
     * ids, in child order.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** What one slot observes; holds its binding weakly so an observed model does not keep views alive. */
    private abstract static class FieldListener {
        private final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        Object target;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
        }

        void observe(Object target) {
            this.target = target;
            start();
        }

        /** Stops observing; true when something was observed. */
        boolean stop() {
            if (target == null) {
                return false;
            }
            end();
            target = null;
            return true;
        }

        abstract void start();

        abstract void end();

        /** Hands a change to the binding, or stops observing once the binding is gone. */
        void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                stop();
                return;
            }
            if (target != null) {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }

        ViewDataBinding binding() {
            return binding.get();
        }
    }

    private static final class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(propertyId);
            }
        };

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void start() {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void end() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    private static final class LiveDataListener extends FieldListener {
        private final androidx.lifecycle.Observer<Object> observer = new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                changed(0);
            }
        };

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @SuppressWarnings("unchecked")
        private LiveData<Object> liveData() {
            return (LiveData<Object>) target;
        }

        @Override
        void start() {
            ViewDataBinding owner = binding();
            LifecycleOwner lifecycleOwner = owner == null ? null : owner.mLifecycleOwner;
            if (lifecycleOwner != null) {
                liveData().observe(lifecycleOwner, observer);
            }
        }

        @Override
        void end() {
            liveData().removeObserver(observer);
        }

        /** Follows the binding's new lifecycle owner. */
        void reobserve() {
            if (target != null) {
                end();
                start();
            }
        }
    }

    /** Runs the rebinds that waited for the lifecycle owner to start. */
    private static final class StartListener implements LifecycleObserver {
        private final WeakReference<ViewDataBinding> binding;

        StartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            ViewDataBinding owner = binding.get();
            if (owner != null) {
                owner.executePendingBindings();
            }
        }
    }
}
