/*
 * Base for data-bound bottom sheet dialogs. The layout is inflated and bound once and reused when
 * the view is created again, and the result of provideViewModel is bound as variable 82 on each
 * onCreateView. A subscription set lives from onCreateView to onDestroyView.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selvilia.gardenize.ui.ILayoutResourceProvider;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base Bottom Sheet Fragment class containing ViewModel and LayoutResource providers.
 *
 * @param <D>  Android DataBinding
 * @param <VM> ViewModel
 */
public abstract class BaseBottomSheetDialogFragment<D extends ViewDataBinding, VM extends ViewModel>
        extends BottomSheetDialogFragment implements ILayoutResourceProvider {

    private View view;
    private CompositeSubscription subscriptions;


    private D binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (this.view == null) {
            this.view = inflater.inflate(provideLayoutId(), container, false);
            binding = DataBindingUtil.bind(view);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }
        // A new set is made each time because the previous one was unsubscribed in onDestroyView.
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once.
        subscriptions = new CompositeSubscription();
        // binding variable id of the view model
        binding.setVariable(82, provideViewModel());
        return this.view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.unsubscribe();
    }

    /**
     * Valid only between onCreateView and onDestroyView. Before the first onCreateView the set is
     * still null.
     */
    protected void addSubscription(Subscription subscribe) {
        subscriptions.add(subscribe);
    }

    protected D getBinding() {
        return binding;
    }


    public abstract VM provideViewModel();
}
