package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Stand-in for the androidx.databinding runtime's TextViewBindingAdapter, which no registry
 * serves: the adapter that bound text goes through.
 */
public class TextViewBindingAdapter {
    /** Shows the text; null shows none. */
    public static void setText(TextView view, CharSequence text) {
        // Sets even unchanged text, unlike the library, which skips it.
        view.setText(text);
    }
}
