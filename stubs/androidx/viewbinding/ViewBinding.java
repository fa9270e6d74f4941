package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (not served by the registries here): the common
 * type of the generated-style *Binding classes, which hand out their root view.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
