package androidx.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Stand-in for the androidx.databinding runtime's DataBindingUtil, which no registry serves:
 * the default component, and the lookup of a layout's binding through the app's
 * DataBinderMapperImpl.
 */
public class DataBindingUtil {
    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    /** No default component is set in this app, so bindings get none. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
