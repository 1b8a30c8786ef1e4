package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityPremiumBinding;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.viewmodels.PremiumViewModel;
import com.sydalio.android.$InternalALPlugin;

/**
 * The premium page as a screen of its own: the tiers and the purchase (PremiumFragment, full
 * screen), the questions and answers under them and a contact button.
 */
public class PremiumActivity extends BaseMVVMActivity<ActivityPremiumBinding, PremiumViewModel>
        implements PremiumViewModel.Listener {

    @Override
    public int provideLayoutId() {
        return R.layout.activity_premium;
    }

    @Override
    public PremiumViewModel provideViewModel() {
        return new PremiumViewModel(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.upgrade));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_premium, PremiumFragment.newInstance(true, PremiumFragment.Mode.NORMAL), PremiumFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void openContactUs() {
        startActivity(FeedbackActivity.getIntent("help_us"));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
