// Replacement for the androidx data-binding adapters (not served by any registry here), written
// from the app's generated binding classes that call it.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Sets android:text from a binding. */
public class TextViewBindingAdapter {

    /**
     * Sets text on view unless the view already shows the same characters, so that an unchanged
     * value neither resets the cursor of an editable view nor triggers a relayout. A null text is
     * the same as an empty one; styled text counts as the same only when it equals the old text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if ((text == null ? "" : text.toString()).contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
