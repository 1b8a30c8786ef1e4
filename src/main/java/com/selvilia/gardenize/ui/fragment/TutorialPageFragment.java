/*
 * Builds one tutorial page. newInstance stores an image raw resource id and title and text string
 * ids in the arguments, and provideViewModel reads them back to build the page's view model. The
 * base binding fragment pairs that view model with the tutorial page layout.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;

import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.FragmentTutorialPageBinding;
import com.selvilia.gardenize.viewmodels.TutorialPageViewModel;

public class TutorialPageFragment extends BaseBindingFragment<FragmentTutorialPageBinding, TutorialPageViewModel> {
    public static TutorialPageFragment newInstance(@RawRes int imageResourceId, @StringRes int titleResourceId, @StringRes int textResourceId) {
        Bundle args = new Bundle();
        args.putInt("ARG_IMAGE_RESOURCE_ID", imageResourceId);
        args.putInt("ARG_TITLE_RESOURCE_ID", titleResourceId);
        args.putInt("ARG_TEXT_RESOURCE_ID", textResourceId);

        TutorialPageFragment tutorialPageFragment = new TutorialPageFragment();
        tutorialPageFragment.setArguments(args);
        return tutorialPageFragment;
    }

    @Override
    public TutorialPageViewModel provideViewModel() {

        // Arguments must be present, so the fragment has to be created through newInstance or
        // getArguments() is null and this throws. A missing key reads as 0.
        int imageResourceId = getArguments().getInt("ARG_IMAGE_RESOURCE_ID");
        int titleResourceId = getArguments().getInt("ARG_TITLE_RESOURCE_ID");
        int textResourceId = getArguments().getInt("ARG_TEXT_RESOURCE_ID");

        return new TutorialPageViewModel(getContext(), imageResourceId, titleResourceId, textResourceId);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_tutorial_page;
    }
}
