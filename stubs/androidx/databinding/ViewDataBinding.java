package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the androidx.databinding runtime's ViewDataBinding, which no registry serves:
 * finds a layout's bound views by their tags, observes the LiveData that the bindings read with
 * the lifecycle owner, and reruns the bindings on the main thread after a change.
 */
public abstract class ViewDataBinding implements Observable {
    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };
    private boolean mPendingRebind;
    @Nullable
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
        for (int i = 0; i < localFieldCount; i++) {
            mLocalFieldObservers[i] = new LiveDataListener(i);
        }
    }

    /** The included layouts of a layout; this app's layouts include none. */
    protected static class IncludedLayouts {
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            // inflate gave the parent; the layout's root is the child it has just added.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View root,
            int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Finds the layout's views: a tag "layout/NAME_N" or "binding_N" puts a view at index N, and
     * a view without such a tag goes to the index that viewsWithIds gives its id.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable IncludedLayouts includes,
            @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings,
            @Nullable SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        String name = tag instanceof String ? (String) tag : "";
        if (name.startsWith("layout/") || name.startsWith("binding_")) {
            bindings[Integer.parseInt(name.substring(name.lastIndexOf('_') + 1))] = view;
        } else if (viewsWithIds != null && viewsWithIds.indexOfKey(view.getId()) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the bindings now, until none is pending. */
    public void executePendingBindings() {
        // Loops until none is pending, whereas the library runs executeBindings once per call.
        while (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings on the main thread, once however often it is asked. */
    protected void requestRebind() {
        // Posts even while the owner is stopped. The library skips the rebind until the owner is
        // started, and uses Choreographer rather than a Handler.
        if (!mPendingRebind) {
            mPendingRebind = true;
            mUIThreadHandler.post(mRebindRunnable);
        }
    }

    /** The LiveData that the bindings read are observed for as long as this owner is active. */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataListener listener : mLocalFieldObservers) {
            listener.observe();
        }
    }

    /**
     * Moves the observation of local field localFieldId to liveData (null: to none); returns
     * whether that changed anything.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, @Nullable LiveData<?> liveData) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener.mLiveData == liveData) {
            return false;
        }
        if (listener.mLiveData != null) {
            listener.mLiveData.removeObserver(listener);
        }
        listener.mLiveData = liveData;
        listener.observe();
        return true;
    }

    protected static int safeUnbox(@Nullable Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    protected void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    /** Observes one LiveData of the bindings; a change marks its field and asks for a rebind. */
    private final class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        @Nullable
        LiveData<?> mLiveData;

        LiveDataListener(int localFieldId) {
            mLocalFieldId = localFieldId;
        }

        void observe() {
            if (mLiveData != null) {
                mLiveData.removeObserver(this);
                if (mLifecycleOwner != null) {
                    mLiveData.observe(mLifecycleOwner, this);
                }
            }
        }

        @Override
        public void onChanged(Object value) {
            // Field id 0 is the value itself.
            if (onFieldChange(mLocalFieldId, mLiveData, 0)) {
                requestRebind();
            }
        }
    }
}
