/*
 * Implements the help screen binding by tying twelve views, found by mapBindings, to seven
 * observable slots: six ObservableFields of the view model plus the included toolbar binding. It
 * also routes nine click listeners back to HelpViewModel methods. Setters and field-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of the mask and clears it, then re-reads only the fields whose bits are set, moves the
 * observers onto them and pushes the values into the views. Bit 0x100 marks a full refresh, which
 * also installs the logo drawable and every click listener.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.ui.views.ActionLayout;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots: indexes 0 to 11 are the views kept below, 12 is the toolbar_new layout
    // included under the root view at index 0, and 13 is text_feedback.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"toolbar_new"}, new int[] {12}, new int[] {R.layout.toolbar_new});
    sViewsWithIds = new SparseIntArray();
    // text_feedback is found by its id rather than by a tag and lands in slot 13, which the
    // constructor passes to the base class as textFeedback.
    sViewsWithIds.put(R.id.text_feedback, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ActionLayout mboundView10;

  @NonNull
  private final ActionLayout mboundView11;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final AppCompatTextView mboundView3;

  @NonNull
  private final ActionLayout mboundView4;

  @NonNull
  private final AppCompatTextView mboundView5;

  @NonNull
  private final AppCompatTextView mboundView6;

  @NonNull
  private final AppCompatTextView mboundView7;

  @NonNull
  private final AppCompatTextView mboundView8;

  @NonNull
  private final ActionLayout mboundView9;

  /**
   * Each listener carries a source id from 1 to 9 that _internalCallbackOnClick switches on. The
   * number in a field's name is not that id: mCallback40 has id 1 and mCallback48 has id 9.
   */
  @Nullable
  private final View.OnClickListener mCallback47;

  @Nullable
  private final View.OnClickListener mCallback45;

  @Nullable
  private final View.OnClickListener mCallback43;

  @Nullable
  private final View.OnClickListener mCallback42;

  @Nullable
  private final View.OnClickListener mCallback40;

  @Nullable
  private final View.OnClickListener mCallback48;

  @Nullable
  private final View.OnClickListener mCallback46;

  @Nullable
  private final View.OnClickListener mCallback44;

  @Nullable
  private final View.OnClickListener mCallback41;

  /**
   * Bits 0x1 to 0x40 belong to local fields 0 to 6, 0x80 to the view model and 0x100 to a full
   * refresh. The constructor's invalidateAll replaces the initial -1 with 0x100.
   */
  private long mDirtyFlags = -1L;

  public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 14-element array using sIncludes and
    // sViewsWithIds; the private constructor unpacks it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observable slots, local field ids 0 to 6, that onFieldChange handles.
    super(bindingComponent, root, 7
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (ToolbarNewBinding) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each bound view's tag is cleared once the view has been captured in its field; the same is
    // done for every view below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (ActionLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (ActionLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ActionLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (ActionLayout) bindings[9];
    this.mboundView9.setTag(null);
    // Marks the toolbar binding as contained by this one, so its rebind requests go through this
    // binding and executeBindings runs it through executeBindingsOn.
    setContainedBinding(toolbarLayout);
    // Tags the root with this binding, so a later lookup on the same view returns this instance.
    setRootTag(root);
    this.mCallback47 = new OnClickListener(this, 8);
    this.mCallback45 = new OnClickListener(this, 6);
    this.mCallback43 = new OnClickListener(this, 4);
    this.mCallback42 = new OnClickListener(this, 3);
    this.mCallback40 = new OnClickListener(this, 1);
    this.mCallback48 = new OnClickListener(this, 9);
    this.mCallback46 = new OnClickListener(this, 7);
    this.mCallback44 = new OnClickListener(this, 5);
    this.mCallback41 = new OnClickListener(this, 2);
    // Schedules the first full pass; until it runs, no text, logo or click listener is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so other pending bits are dropped. That loses nothing,
        // because every mask tested in executeBindings includes 0x100 and all branches run.
        mDirtyFlags = 0x100L;
    }
    // The toolbar keeps its own dirty state, so it has to be invalidated separately.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if any local bit is set or if the toolbar reports pending work of its
        // own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 82 is the id used for the vm variable. Any other id is left unset and reported with false.
    if (82 == variableId) {
        setVm((com.selvilia.gardenize.viewmodels.HelpViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.selvilia.gardenize.viewmodels.HelpViewModel Vm) {
    this.viewModel = Vm;
    synchronized(this) {
        // 0x80 is part of all six field masks, so a new view model makes executeBindings re-read
        // and re-register every observable field.
        mDirtyFlags |= 0x80L;
    }
    // Tells this binding's observers that vm changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included toolbar observes the same lifecycle owner.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each slot to the bit it sets: 0 sets 0x1, 1 sets 0x2, 2 (the toolbar) sets 0x4, and so
    // on up to 6, which sets 0x40. An unknown slot returns false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeVmTitleContactUs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVmTitleWebsite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeToolbarLayout((ToolbarNewBinding) object, fieldId);
        case 3 :
            return onChangeVmTitleDeleteAccount((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        case 4 :
            return onChangeVmTitleTutorial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeVmVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeVmTitleTermsAndCondition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTitleContactUs(androidx.databinding.ObservableField<java.lang.String> VmTitleContactUs, int fieldId) {
    // An ObservableField reports a set through fieldId 0, meaning the whole object changed. Any
    // other id returns false and marks nothing.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeVmTitleWebsite(androidx.databinding.ObservableField<java.lang.String> VmTitleWebsite, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeToolbarLayout(ToolbarNewBinding ToolbarLayout, int fieldId) {
    // 0x4 on its own falls outside 0x1fb, so a toolbar-only change reads no view model field and
    // only reaches executeBindingsOn for the toolbar.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeVmTitleDeleteAccount(androidx.databinding.ObservableField<android.text.SpannableString> VmTitleDeleteAccount, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeVmTitleTutorial(androidx.databinding.ObservableField<java.lang.String> VmTitleTutorial, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeVmVersion(androidx.databinding.ObservableField<java.lang.String> VmVersion, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeVmTitleTermsAndCondition(androidx.databinding.ObservableField<java.lang.String> VmTitleTermsAndCondition, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String vmTitleContactUsGet = null;
    com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
    java.lang.String vmTitleWebsiteGet = null;
    android.text.SpannableString vmTitleDeleteAccountGet = null;
    java.lang.String vmTitleTutorialGet = null;
    androidx.databinding.ObservableField<android.text.SpannableString> vmTitleDeleteAccount = null;
    java.lang.String vmVersionGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmTitleTermsAndCondition = null;
    java.lang.String vmTitleTermsAndConditionGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmTitleWebsite = null;
    androidx.databinding.ObservableField<java.lang.String> vmTitleContactUs = null;
    androidx.databinding.ObservableField<java.lang.String> vmTitleTutorial = null;
    androidx.databinding.ObservableField<java.lang.String> vmVersion = null;

    // 0x1fb is the union of the six field masks below, and it leaves out 0x4.
    if ((dirtyFlags & 0x1fbL) != 0) {


        // Each branch runs when its field bit, the vm bit or the full-refresh bit is set; for
        // titleContactUs the mask is 0x181 = 0x100 | 0x80 | 0x1.
        if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm.titleContactUs
                    vmTitleContactUs = vm.titleContactUs;
                }
                // Moves slot 0's observer to the current field, or drops it when vm or the field
                // is null, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, vmTitleContactUs);


                // With a null vm or null field, vmTitleContactUsGet stays null and that null is
                // what the view receives.
                if (vmTitleContactUs != null) {
                    // read vm.titleContactUs.get()
                    vmTitleContactUsGet = vmTitleContactUs.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (vm != null) {
                    // read vm.titleWebsite
                    vmTitleWebsite = vm.titleWebsite;
                }
                updateRegistration(1, vmTitleWebsite);


                if (vmTitleWebsite != null) {
                    // read vm.titleWebsite.get()
                    vmTitleWebsiteGet = vmTitleWebsite.get();
                }
        }
        // titleDeleteAccount holds a SpannableString and feeds two views, mboundView11 and
        // mboundView5.
        if ((dirtyFlags & 0x188L) != 0) {

                if (vm != null) {
                    // read vm.titleDeleteAccount
                    vmTitleDeleteAccount = vm.titleDeleteAccount;
                }
                updateRegistration(3, vmTitleDeleteAccount);


                if (vmTitleDeleteAccount != null) {
                    // read vm.titleDeleteAccount.get()
                    vmTitleDeleteAccountGet = vmTitleDeleteAccount.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (vm != null) {
                    // read vm.titleTutorial
                    vmTitleTutorial = vm.titleTutorial;
                }
                updateRegistration(4, vmTitleTutorial);


                if (vmTitleTutorial != null) {
                    // read vm.titleTutorial.get()
                    vmTitleTutorialGet = vmTitleTutorial.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (vm != null) {
                    // read vm.version
                    vmVersion = vm.version;
                }
                updateRegistration(5, vmVersion);


                if (vmVersion != null) {
                    // read vm.version.get()
                    vmVersionGet = vmVersion.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (vm != null) {
                    // read vm.titleTermsAndCondition
                    vmTitleTermsAndCondition = vm.titleTermsAndCondition;
                }
                updateRegistration(6, vmTitleTermsAndCondition);


                if (vmTitleTermsAndCondition != null) {
                    // read vm.titleTermsAndCondition.get()
                    vmTitleTermsAndConditionGet = vmTitleTermsAndCondition.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x100L) != 0) {
        // Runs only on a full refresh. The logo is fixed, and the listeners read viewModel at
        // click time, so neither needs redoing when vm changes.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.logo_help));
        this.mboundView10.setOnClickListener(mCallback47);
        this.mboundView11.setOnClickListener(mCallback48);
        this.mboundView3.setOnClickListener(mCallback40);
        this.mboundView4.setOnClickListener(mCallback41);
        this.mboundView5.setOnClickListener(mCallback42);
        this.mboundView6.setOnClickListener(mCallback43);
        this.mboundView7.setOnClickListener(mCallback44);
        this.mboundView8.setOnClickListener(mCallback45);
        this.mboundView9.setOnClickListener(mCallback46);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        this.mboundView10.setText(vmTitleTermsAndConditionGet);
    }
    // One field drives two views, so both update together.
    if ((dirtyFlags & 0x188L) != 0) {
        this.mboundView11.setText(vmTitleDeleteAccountGet);
        this.mboundView5.setText(vmTitleDeleteAccountGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        // Goes through TextViewBindingAdapter.setText, which compares the text with the current
        // one before setting it, unlike the direct setText calls used for the other views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVersionGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        this.mboundView3.setText(vmTitleContactUsGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        this.mboundView4.setText(vmTitleTutorialGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        this.mboundView9.setText(vmTitleWebsiteGet);
    }
    // Runs the toolbar's own pending bindings after this layout's bindings, on every pass.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each OnClickListener was built with. Copying viewModel into a local keeps
    // the null check and the call on the same object, and a click while no view model is set is
    // ignored.
    switch(sourceId) {
        // Id 1 comes from mCallback40 on mboundView3, the view showing titleContactUs.
        case 1: {
            // localize variables for thread safety
            com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.onContactUsClick();
            }
            break;
        }
        // Id 2 comes from mboundView4, the view showing titleTutorial.
        case 2: {
            // localize variables for thread safety
            com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.startTutorial();
            }
            break;
        }
        // Id 3 (mboundView5) and id 9 (mboundView11) run the same action, and both views show
        // titleDeleteAccount.
        case 3: {
            // localize variables for thread safety
            com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.onDeleteAccountClick();
            }
            break;
        }
        // Id 4 (mboundView6) and id 7 (mboundView9) both open the website.
        case 4: {
            // localize variables for thread safety
            com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.openWebSite();
            }
            break;
        }
        // Id 5 (mboundView7) and id 8 (mboundView10) both open the terms and conditions.
        case 5: {
            // localize variables for thread safety
            com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.openTermsAndCondition();
            }
            break;
        }
        // Id 6 comes from mboundView8, the only view wired to the privacy policy; it gets no text
        // from vm.
        case 6: {
            // localize variables for thread safety
            com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.openPrivacyPolicy();
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.openWebSite();
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.openTermsAndCondition();
            }
            break;
        }
        case 9: {
            // localize variables for thread safety
            com.selvilia.gardenize.viewmodels.HelpViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.onDeleteAccountClick();
            }
            break;
        }
        // Unknown source ids do nothing.
        default: {
        }
    }
  }
}
