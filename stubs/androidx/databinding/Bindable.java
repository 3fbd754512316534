// Replacement for the androidx data-binding runtime (not served by any registry here), written
// from the app's generated binding classes that mark their variables with it.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a binding variable whose changes are announced with notifyPropertyChanged. */
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Bindable {
}
