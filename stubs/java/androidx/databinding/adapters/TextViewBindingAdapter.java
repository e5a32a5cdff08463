/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: see README.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/** Text of a TextView for two-way binding: push the model's text, report the user's edits. */
public class TextViewBindingAdapter {

    private static final Map<TextView, TextWatcher> sWatchers = new WeakHashMap<>();

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Sets the text only when it differs, so the cursor and the watchers are left alone. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        String newText = text == null ? "" : text.toString();
        // Only the characters are compared here, so text with the same characters but different
        // spans is never set, unlike the androidx adapter, which sets a Spanned value whenever it
        // is not equal to the old one.
        if (!newText.equals(oldText.toString())) {
            view.setText(text);
        }
    }

    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        // A watcher is added even when all four listeners are null, whereas the androidx adapter
        // then adds none and only removes the previous one.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after1) {
                if (before != null) before.beforeTextChanged(s, start, count, after1);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before1, int count) {
                if (on != null) on.onTextChanged(s, start, before1, count);
                if (textAttrChanged != null) textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) after.afterTextChanged(s);
            }
        };
        TextWatcher previous = sWatchers.put(view, watcher);
        if (previous != null) view.removeTextChangedListener(previous);
        view.addTextChangedListener(watcher);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
