// Replacement for the androidx data-binding runtime (not served by any registry here), written
// from DataBindingUtil and the app's generated mappers.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class generated for it. The app's generated mappers extend it.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * The binding for a merge layout whose views were added to a parent, or null when the layout
     * is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag of the form "layout/name_0", or 0 when it is unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when it is unknown. */
    public abstract String convertBrIdToString(int id);
}
