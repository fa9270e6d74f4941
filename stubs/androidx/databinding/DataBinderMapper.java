package androidx.databinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding.DataBinderMapper (not served by the registries here): maps a
 * layout id to the binding of a view inflated from it. The app's DataBinderMapperImpl, in its
 * sources, extends it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
