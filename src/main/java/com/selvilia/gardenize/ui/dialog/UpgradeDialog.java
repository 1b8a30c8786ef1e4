/*
 * Shows a PremiumFragment inside a titleless dialog with its own close icon. The premium mode is
 * passed as an enum ordinal in the arguments. It is restored from saved state when present,
 * otherwise from the arguments, and falls back to NORMAL. Closing the dialog posts a PurchaseEvent
 * on the default EventBus that carries whether the current subscription tier is paid, then
 * notifies an optional click listener.
 */
package com.selvilia.gardenize.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.core.utils.eventbus.PurchaseEvent;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.ui.listeners.NotificationClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;

import org.greenrobot.eventbus.EventBus;

public class UpgradeDialog extends DialogFragment {

    public static final String TAG = UpgradeDialog.class.getSimpleName();
    private static final String BUNDLE_MODE = "bundleMode";
    private NotificationClickListener listener;

    private FrameLayout mRootFL;
    private ImageView mCloseIV;
    private PremiumFragment.Mode mode;

    private void initView(View view) {
        mRootFL = (FrameLayout) view.findViewById(R.id.fl_premium);
        mCloseIV = (ImageView) view.findViewById(R.id.iv_premium_dialog_close);

        // This covers the case where no bundle supplied a mode.
        if (mode == null) {
            mode = PremiumFragment.Mode.NORMAL;
        }
        PremiumFragment fragment = PremiumFragment.newInstance(false, mode);
        // Adds a new PremiumFragment every time the view is created.
        getChildFragmentManager().beginTransaction().add(R.id.fl_premium, fragment).commit();

        mCloseIV.setOnClickListener(v -> {
            // The dialog is dismissed before the purchase event is posted and the listener runs.
            dismiss();
            onCloseClick();
        });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of UpgradeDialog.
     */
    public static UpgradeDialog newInstance(PremiumFragment.Mode mode) {
        UpgradeDialog fragment = new UpgradeDialog();
        Bundle args = new Bundle();
        // The mode is stored by ordinal, so reordering the Mode constants changes which mode
        // handleArgs restores.
        args.putInt(BUNDLE_MODE, mode.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    public void onCloseClick() {
        // The flag is true for any tier other than FREE.
        EventBus.getDefault().post(new PurchaseEvent(GardenizeApplication.getContext().getCurrentSubscriptionTier() != TierType.FREE));

        if (this.listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies the app's dialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upgrade_account, container, false);
        // Saved state is checked before the arguments.
        if (savedInstanceState != null) {
            handleArgs(savedInstanceState);
        } else if (getArguments() != null) {
            handleArgs(getArguments());
        }
        initView(view);
        return view;
    }

    private void handleArgs(Bundle args) {
        if (args != null) {
            // When the key is missing, getInt returns 0 and the first Mode constant is chosen.
            mode = PremiumFragment.Mode.values()[args.getInt(BUNDLE_MODE, 0)];
        }
    }

    public void setListener(NotificationClickListener listener) {
        this.listener = listener;
    }
}
