/*
 * Shows a month list with multi-select checkboxes and reports the chosen month strings to a
 * listener when the done button is pressed. newInstance packs the title and a copy of the initial
 * selection into the arguments bundle. onCreateView reads them back into the selectedMonths and
 * title fields before initView builds the list. The done button starts disabled and is enabled
 * only while the adapter's current selection differs from the initial one, as isChanged decides.
 */
package com.selvilia.gardenize.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.adapter.MonthsMultiselectAdapter;
import com.selvilia.gardenize.util.ValuesUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthPickerDialog extends DialogFragment {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_SELECTED = "ARG_SELECTED";

    /**
     * Initial selection the picker opened with; isChanged compares against it, and the adapter
     * also gets it as its starting state.
     */
    List selectedMonths = new ArrayList<>();
    String title = "";

    private OnMonthsSetListener onMonthsSetListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_month_picker, container, false);

        // A state bundle holding ARG_SELECTED is used before the arguments. With neither, the
        // fields keep their defaults; if a bundle lacks the key, selectedMonths becomes null,
        // which isChanged treats as empty.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECTED))
            handleArgs(savedInstanceState);
        else if (getArguments() != null)
            handleArgs(getArguments());

        initView(v);
        return v;
    }

    private void handleArgs(Bundle args) {
        if (args != null) {
            selectedMonths = args.getStringArrayList(ARG_SELECTED);
            title = args.getString(ARG_TITLE);
        }
    }

    private void initView(@NonNull View v) {
        TextView title = v.findViewById(R.id.tv_toolbar_title);
        TextView done = v.findViewById(R.id.tv_toolbar_text_end);
        ImageButton back = v.findViewById(R.id.iv_toolbar_back);

        title.setText(this.title);

        ListView listView = v.findViewById(R.id.list_view);
        MonthsMultiselectAdapter adapter = new MonthsMultiselectAdapter(requireContext(),
                ValuesUtils.getMonths(), selectedMonths);
        listView.setAdapter(adapter);

        // The listener receives the adapter's selection rather than selectedMonths, so the caller
        // gets what the user checked; the dialog closes either way.
        done.setOnClickListener(v1 -> {
            if (onMonthsSetListener != null)
                onMonthsSetListener.onMonthsSet(adapter.getSelectedMonths());
            dismiss();
        });

        back.setOnClickListener(v1 -> dismiss());

        // The adapter calls this on each change with its current selection; done is enabled and
        // opaque only while that selection differs from the initial one.
        adapter.setListener(selectedMonths -> {
            boolean isChanged = isChanged(selectedMonths);
            done.setEnabled(isChanged);
            done.setAlpha(isChanged ? 1 : 0.5f);
        });

        // Done is disabled and half-transparent until the first change, because the untouched
        // selection equals the baseline.
        done.setAlpha(0.5f);
        done.setEnabled(false);
    }

    /**
     * Compares the two selections as unordered lists of equal size, with null and empty treated
     * alike. Null against [] gives false and [] against ["3"] gives true. ["1","3"] against
     * ["3","1"] passes the size check and every old month is found, so it gives false.
     */
    private boolean isChanged(List<String> newSelection) {
        if ((selectedMonths == null || selectedMonths.isEmpty()) && (newSelection == null || newSelection.isEmpty()))
            return false;
        else if ((selectedMonths == null || selectedMonths.isEmpty()) || (newSelection == null || newSelection.isEmpty()))
            return true;
        else if (newSelection.size() != selectedMonths.size()) return true;

        for (Object selectedMonth : selectedMonths) {
            if (!newSelection.contains(selectedMonth)) return true;
        }

        return false;
    }

    public interface OnMonthsSetListener {
        void onMonthsSet(List<String> monthNumbers);
    }

    public static MonthPickerDialog newInstance(String title, List<String> selectedMonths,
                                                OnMonthsSetListener onMonthsSetListener) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // The list is copied into an ArrayList for the bundle, so selectedMonths must not be null.
        args.putStringArrayList(ARG_SELECTED, new ArrayList<>(selectedMonths));

        MonthPickerDialog monthPickerDialog = new MonthPickerDialog();
        monthPickerDialog.setArguments(args);
        // The listener lives only in a field of this instance, not in the bundle.
        monthPickerDialog.setOnMonthsSetListener(onMonthsSetListener);

        return monthPickerDialog;
    }

    public void setOnMonthsSetListener(OnMonthsSetListener onMonthsSetListener) {
        this.onMonthsSetListener = onMonthsSetListener;
    }
}
