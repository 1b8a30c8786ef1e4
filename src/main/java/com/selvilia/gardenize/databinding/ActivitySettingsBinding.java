/*
 * Declares the settings screen's binding: it holds the accept-emails switch, the nested toolbar
 * binding, the support-email text view and the SettingsViewModel field. The bind and inflate
 * overloads all end in ViewDataBinding calls tied to the activity_settings layout, and the result
 * is cast to this type. Subclasses implement setVm, which writes mVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final Switch switchAcceptEmails;

    @NonNull
    public final ToolbarNewBinding toolBar;

    @NonNull
    public final TextView tvPleaseContactSupportEmail;
    /**
     * Read by getVm and written only through the subclass's setVm, so it stays null until setVm is
     * called.
     */
    protected SettingsViewModel mVm;

    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch switchAcceptEmails, ToolbarNewBinding toolBar, TextView tvPleaseContactSupportEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchAcceptEmails = switchAcceptEmails;
        this.toolBar = toolBar;
        this.tvPleaseContactSupportEmail = tvPleaseContactSupportEmail;
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast only holds when the view's layout resolves to a binding of this type.
        return (ActivitySettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_settings);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root is left unattached
        // and the caller has to add it to a container.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    @Nullable
    public SettingsViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations are expected to store the model in mVm so that getVm returns it.
     */
    public abstract void setVm(@Nullable SettingsViewModel vm);
}
