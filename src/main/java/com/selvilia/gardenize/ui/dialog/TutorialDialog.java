/*
 * Shows an onboarding tutorial as a dialog that displays one page fragment at a time in a child
 * container. TutorialViewModel drives navigation through the Listener callbacks onNext, onSkip and
 * onClose. This dialog swaps in the page fragment and reports the page index back to the view
 * model. A shared preference can cut the page set down to the final social page, and that choice
 * also sets the view model's single-page flag. The dialog is opened through showDialog, and the
 * outcome is reported to a TutorialListener as either completed or skipped.
 */
package com.selvilia.gardenize.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.DialogTutorialBinding;
import com.selvilia.gardenize.ui.ILayoutResourceProvider;
import com.selvilia.gardenize.ui.IViewModelProvider;
import com.selvilia.gardenize.ui.fragment.TutorialPageFragment;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.viewmodels.TutorialViewModel;

public class TutorialDialog extends DialogFragment implements ILayoutResourceProvider, IViewModelProvider<TutorialViewModel>, TutorialViewModel.Listener {

    /**
     * Holds five pages by default; page indexes into this array, and onCreateView may replace it
     * with a one-element array.
     */
    private TutorialPageFragment[] fragments = {TutorialPageFragment.newInstance(R.raw.welcome_crop, R.string.onboarding_title_1, R.string.onboarding_description_1),
            TutorialPageFragment.newInstance(R.raw.add_btn_crop, R.string.onboarding_title_2, R.string.onboarding_description_2),
            TutorialPageFragment.newInstance(R.raw.take_photo_crop, R.string.onboarding_title_3, R.string.onboarding_description_3),
            TutorialPageFragment.newInstance(R.raw.menu_crop, R.string.onboarding_title_4, R.string.onboarding_description_4),
            TutorialPageFragment.newInstance(R.raw.social_animation, R.string.onboarding_title_5, R.string.onboarding_description_5)
    };

    /**
     * Zero-based index of the page on screen, changed only by onNext.
     */
    private int page = 0;
    private DialogTutorialBinding binding;
    private View view;
    private TutorialListener tutorialListener;

    /**
     * The dialog is made non-cancelable, so back presses and outside touches don't close it and
     * the only way out is the onClose or onSkip callback.
     */
    public static void showDialog(FragmentManager fragmentManager, TutorialListener tutorialListener) {
        TutorialDialog dialog = new TutorialDialog();
        dialog.setCancelable(false);
        dialog.setTutorialListener(tutorialListener);

        dialog.show(fragmentManager, "Tutorial dialog");
    }

    private void showPage() {
        // commitNow runs the replacement synchronously, so the page fragment is attached before
        // the view model is told the new index.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.tutorial_container, fragments[page])
                .commitNow();
        binding.getVm().setPage(page);
    }

    @Override
    public void onClose() {
        // Dismisses first and then tells the listener; a null listener just means nobody is
        // notified.
        dismiss();
        if (tutorialListener != null)
            tutorialListener.onTutorialCompleted();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This has to run before provideViewModel is called below, because the view model's
        // single-page flag is taken from fragments.length.
        if (SharedPreferencesUtils.getPrefBoolean("show_social_dialog")) {
            fragments = new TutorialPageFragment[]{TutorialPageFragment.newInstance(R.raw.social_animation, R.string.onboarding_title_5, R.string.onboarding_description_5)};
        }

        // The inflated view is cached in the field; on a later call the existing binding is
        // fetched instead of inflating again.
        if (view == null) {
            view = inflater.inflate(provideLayoutId(), container, false);
            binding = DataBindingUtil.bind(view);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        // Each call to onCreateView attaches a fresh view model.
        binding.setVm(provideViewModel());

        return view;
    }

    @Override
    public void onNext() {
        page++;
        showPage();
    }

    @Override
    public void onSkip() {
        dismiss();
        if (tutorialListener != null)
            tutorialListener.onTutorialSkipped();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes a one-based current page and the total, for example 1 and 5 on first display, or
        // 1 and 1 in social-only mode.
        binding.getVm().setPages(page + 1, fragments.length);
        showPage();

        // Sizes the dialog window from dimension resources after the first layout pass, then
        // removes the listener so this runs only once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getDialog().getWindow() != null) {
                    int width = getResources().getDimensionPixelSize(R.dimen.width_dialog_tutorial);
                    int height = getResources().getDimensionPixelSize(R.dimen.height_dialog_tutorial);

                    getDialog().getWindow().setLayout(width, height);
                }
                if (getView() != null)
                    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public TutorialViewModel provideViewModel() {
        // The second argument is true only when a single page is shown.
        return new TutorialViewModel(this, fragments.length == 1);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.dialog_tutorial;
    }

    public void setTutorialListener(TutorialListener tutorialListener) {
        this.tutorialListener = tutorialListener;
    }

    public interface TutorialListener {

        void onTutorialCompleted();

        void onTutorialSkipped();
    }
}
