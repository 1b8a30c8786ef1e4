/*
 * Shows a list of KeyValueItem entries with a single-selection adapter and reports the choice
 * through one of two listeners. newInstance stores the title, the item list and the initial index
 * in the arguments; onCreateView restores them into fields, and initView wires the adapter and the
 * toolbar buttons. Pressing done passes the adapter's selection to an OnSelectedListener, while an
 * onCheckedChangeListener is called on every selection change. When the latter is set, picking an
 * item keyed "Weekly", "Monthly" or "Yearly" on the FREE subscription tier clears the selection
 * and disables done.
 */
package com.selvilia.gardenize.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.ui.adapter.SimpleSingleSelectionAdapter;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectionPickerDialog extends DialogFragment {

    public static final String TAG = SingleSelectionPickerDialog.class.getSimpleName();
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_SELECTED = "ARG_SELECTED";
    private static final String ARG_ITEMS = "ARG_ITEMS";

    /**
     * -1 means no initial selection. The adapter then gets no preselected row, and isChanged
     * treats the baseline as empty.
     */
    int selectedIndex = -1;
    List items;
    String title = "";
    /**
     * Kept as a field so that setDoneBtnState and the selection callback can update the button
     * after initView returns.
     */
    TextView doneButton;

    private OnSelectedListener onSelectedListener;
    private onCheckedChangeListener onCheckedChangeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_simple_picker, container, false);

        // The state bundle is used only when it holds ARG_ITEMS; otherwise the arguments are read.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ITEMS))
            handleArgs(savedInstanceState);
        else if (getArguments() != null)
            handleArgs(getArguments());

        initView(v);
        return v;
    }

    private void handleArgs(Bundle args) {
        if (args != null) {
            // getInt returns 0 when the key is absent, so a bundle without ARG_SELECTED selects
            // the first item rather than none.
            selectedIndex = args.getInt(ARG_SELECTED);
            title = args.getString(ARG_TITLE);
            items = args.getParcelableArrayList(ARG_ITEMS);
        }
    }

    private void initView(@NonNull View v) {
        TextView title = v.findViewById(R.id.tv_toolbar_title);
        doneButton = v.findViewById(R.id.tv_toolbar_text_end);
        ImageButton back = v.findViewById(R.id.iv_toolbar_back);

        title.setText(this.title);

        RecyclerView recyclerView = v.findViewById(R.id.rec_view);
        SimpleSingleSelectionAdapter adapter = new SimpleSingleSelectionAdapter<>();
        adapter.setItems(items);
        if (selectedIndex != -1)
            adapter.setSelection(selectedIndex);
        recyclerView.setAdapter(adapter);

        doneButton.setOnClickListener(v1 -> {
            if (onSelectedListener != null)
                onSelectedListener.onSelected(adapter.getSelectedItems());
            dismiss();
        });

        back.setOnClickListener(v1 -> dismiss());

        // Despite its name, the parameter holds the adapter's current KeyValueItem selection.
        adapter.setListener(selectedMonths -> {
            if (onCheckedChangeListener != null) {
                for (KeyValueItem selectedMonth : (List<KeyValueItem>) selectedMonths) {
                    // For the three period keys on the FREE tier, this branch clears the
                    // selection, disables done, notifies the listener and breaks out of the
                    // switch. On any other tier the case falls through to default, which sets the
                    // done button state normally.
                    switch (selectedMonth.getKey()) {
                        case "Weekly":
                        case "Yearly":
                        case "Monthly":
                            if (GardenizeApplication.getContext().getCurrentSubscriptionTier().equals(TierType.FREE)) {
                                adapter.clearSelection();
                                if (doneButton != null) {
                                    doneButton.setEnabled(false);
                                    doneButton.setAlpha(0.5f);
                                }
                                if (onCheckedChangeListener != null)
                                    onCheckedChangeListener.onChecked(selectedMonths);
                                break;
                            }
                        default:
                            setDoneBtnState(selectedMonths);
                            break;
                    }
                }
            } else
                setDoneBtnState(selectedMonths);
        });

        // Done starts disabled until a change from the initial selection is reported.
        doneButton.setAlpha(0.5f);
        doneButton.setEnabled(false);
    }

    /**
     * Enables done only when the selection differs from the initial one, then forwards the
     * selection to the checked-change listener.
     */
    private void setDoneBtnState(List<KeyValueItem> selectedMonths) {
        if (doneButton != null) {
            boolean isChanged = isChanged(selectedMonths);
            doneButton.setEnabled(isChanged);
            doneButton.setAlpha(isChanged ? 1 : 0.5f);
        }
        if (onCheckedChangeListener != null)
            onCheckedChangeListener.onChecked(selectedMonths);
    }

    /**
     * No selection on either side means no change, and a selection on only one side means a
     * change. Otherwise the non-null keys of items[selectedIndex] and the first new item are
     * compared: an initial index 2 keyed "Monthly" against a new item keyed "Weekly" gives true.
     */
    private boolean isChanged(List<KeyValueItem> newSelection) {
        if ((items == null || items.isEmpty() || selectedIndex < 0) && (newSelection == null || newSelection.isEmpty()))
            return false;
        else if ((items == null || items.isEmpty() || selectedIndex < 0) || (newSelection == null || newSelection.isEmpty()))
            return true;

        KeyValueItem oldSelected = (KeyValueItem) items.get(selectedIndex);
        KeyValueItem newlySelected = newSelection.get(0);

        return !oldSelected.getNonNullKey().equals(newlySelected.getNonNullKey());
    }

    public interface OnSelectedListener {
        void onSelected(List<KeyValueItem> selected);
    }

    public interface onCheckedChangeListener {
        void onChecked(List<KeyValueItem> items);
    }

    public static SingleSelectionPickerDialog newInstance(String title, ArrayList<KeyValueItem> items,
                                                          int selected,
                                                          OnSelectedListener onSelectedListener) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_SELECTED, selected);
        args.putParcelableArrayList(ARG_ITEMS, items);

        SingleSelectionPickerDialog singleSelectionPickerDialog = new SingleSelectionPickerDialog();
        singleSelectionPickerDialog.setArguments(args);
        singleSelectionPickerDialog.setOnSelectedListener(onSelectedListener);

        return singleSelectionPickerDialog;
    }

    /**
     * Takes the same arguments as the other factory but sets the checked-change listener, which
     * sends selection changes down the tier-checking path. Done calls onSelectedListener only if
     * it was set separately.
     */
    public static SingleSelectionPickerDialog newInstance(String title, ArrayList<KeyValueItem> items,
                                                          int selected,
                                                          onCheckedChangeListener onCheckedChangeListener) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_SELECTED, selected);
        args.putParcelableArrayList(ARG_ITEMS, items);

        SingleSelectionPickerDialog singleSelectionPickerDialog = new SingleSelectionPickerDialog();
        singleSelectionPickerDialog.setArguments(args);
        singleSelectionPickerDialog.setOnCheckedChangeListener(onCheckedChangeListener);

        return singleSelectionPickerDialog;
    }

    public void setOnCheckedChangeListener(onCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
