/*
 * Abstract binding for the Xiaomi settings dialog layout. It holds final references to four views
 * of that layout and offers static factories that either inflate
 * R.layout.fragment_dialog_xiaomi_setting or bind an existing view to it. A subclass supplies the
 * views through the constructor, so these fields are set once and never change.
 */
package ir.talsatra.bazik.y.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ir.talsatra.bazik.y.R;

public abstract class FragmentDialogXiaomiSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView signInLogoImageContainer;
    @NonNull
    public final RelativeLayout signInToolbar;
    @NonNull
    public final Button xiaomiSettingButton;
    @NonNull
    public final LinearLayout xiaomiSettingContainer;

    /**
     * Takes the views in the same order as the fields; the local field count is the number of
     * observed objects the subclass tracks.
     */
    protected FragmentDialogXiaomiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView signInLogoImageContainer
            , RelativeLayout signInToolbar
            , Button xiaomiSettingButton
            , LinearLayout xiaomiSettingContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInLogoImageContainer = signInLogoImageContainer;
        this.signInToolbar = signInToolbar;
        this.xiaomiSettingButton = xiaomiSettingButton;
        this.xiaomiSettingContainer = xiaomiSettingContainer;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentDialogXiaomiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogXiaomiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDialogXiaomiSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_xiaomi_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static FragmentDialogXiaomiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogXiaomiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDialogXiaomiSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_xiaomi_setting, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentDialogXiaomiSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogXiaomiSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to this type assumes the view was inflated from this layout.
        return (FragmentDialogXiaomiSettingBinding) bind(bindingComponent, view, R.layout.fragment_dialog_xiaomi_setting);
    }
}
