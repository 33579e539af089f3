// Stand-in for android.viewbinding.ViewBinding (not served), needed by data binding 9.5.0.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
