// Replacement for the androidx data-binding adapters (not served by any registry here), written
// for the settings binding, whose switches report through generated/callback/OnCheckedChangeListener.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** Sets the checked state and checked-change listeners of a CompoundButton from a binding. */
public class CompoundButtonBindingAdapter {

    /** Sets the checked state only when it differs, so no listener hears an unchanged state. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets listener as the checked-change listener of view. With attrChange (a two-way binding of
     * android:checked), a change is reported to listener and then to attrChange.
     */
    public static void setListeners(CompoundButton view,
            final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
