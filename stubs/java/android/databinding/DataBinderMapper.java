// Stand-in for the data-binding runtime 3.x's android.databinding.DataBinderMapper: maps a layout
// (by id or root tag) to the binding class made for it. The app's DataBinderMapperImpl implements
// it; DataBindingUtil goes through it.
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a binding root's tag ("layout/name_0"), or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
