package androidx.databinding;

import android.view.View;

import lanretia.galaxyegg.R;
import lanretia.galaxyegg.databinding.FragmentGameBindingImpl;

/**
 * The app's map from each data-bound layout to its binding class, as the data binding compiler
 * would generate it; DataBindingUtil looks bindings up here.
 */
public class DataBinderMapperImpl {
    /**
     * Returns a binding only for fragment_game, and only when the view is that layout's root.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_game) {
            Object tag = view.getTag();
            // The layout's root carries this tag. Any other view, such as a plain FrameLayout,
            // throws instead of binding.
            if ("layout/fragment_game_0".equals(tag)) {
                return new FragmentGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        // Any other layout id gives null.
        return null;
    }
}
