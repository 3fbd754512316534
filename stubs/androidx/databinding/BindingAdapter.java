// Replacement for the androidx data-binding runtime (not served by any registry here), written
// from its caller base/Base.kt.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a static method that sets the layout attributes named in value on a view. The generated
 * bindings call such methods directly.
 */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    /** Whether the adapter applies only when every attribute in value is set. */
    boolean requireAll() default true;
}
