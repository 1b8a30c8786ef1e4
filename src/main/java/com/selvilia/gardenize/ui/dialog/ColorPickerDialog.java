/*
 * Dialog that lists the plant colours from ValuesUtils in a ColorsAdapter, with a toolbar back
 * button and a done action. Positions are one-based on both ends. newInstance stores the caller's
 * position in the arguments, handleArgs turns it into a zero-based selectedIndex, and done reports
 * the chosen index plus one. Done stays disabled and half transparent until the adapter's
 * selection differs from the colour the dialog opened with. The listener lives only in a field,
 * set through newInstance or setOnSelectedListener.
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

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.adapter.ColorsAdapter;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorPickerDialog extends DialogFragment {

    private static final String ARG_SELECTED = "ARG_SELECTED";

    private OnSelectedListener onSelectedListener;

    /**
     * -1 means no colour is preselected; a stored position of 0 also ends up here as 0 - 1.
     */
    int selectedIndex = -1;

    /**
     * The colour string at selectedIndex when the dialog opened; isChanged compares against it,
     * and it stays null when nothing was preselected.
     */
    String selectedColor = null;

    private void initView(View view){
        TextView title = view.findViewById(R.id.tv_toolbar_title);
        TextView done = view.findViewById(R.id.tv_toolbar_text_end);
        ImageButton back = view.findViewById(R.id.iv_toolbar_back);

        title.setText($InternalALPlugin.getStringNoDefaultValue(this,R.string.color));

        RecyclerView recyclerView = view.findViewById(R.id.rec_view);
        ColorsAdapter colorsAdapter = new ColorsAdapter();
        List<String> colors = new ArrayList<>();
        colors.addAll(Arrays.asList(ValuesUtils.getPlantColors(GardenizeApplication.getContext())));

        colorsAdapter.setItems(colors);

        if (selectedIndex != -1) {
            // The stored position must lie between 1 and the number of colours, otherwise
            // colors.get throws.
            selectedColor = colors.get(selectedIndex);
            colorsAdapter.setSelection(selectedIndex);
        }

        recyclerView.setAdapter(colorsAdapter);

        done.setOnClickListener(view1 -> {
            if (onSelectedListener != null) {
                List<String> selectedItems = colorsAdapter.getSelectedItems();
                // With nothing selected the listener receives 0, which means no selection.
                int selected = -1;
                if (selectedItems != null && selectedItems.size() > 0) {
                    // Only the first selected colour counts, and indexOf gives the earliest equal
                    // entry. For example, picking the third colour gives index 2, and the listener
                    // receives 3.
                    selected = colors.indexOf(selectedItems.get(0));
                }
                onSelectedListener.onSelected(selected + 1);
            }
            dismiss();
        });
        back.setOnClickListener(view1 -> {
            dismiss();
        });

        // Runs on each selection change and turns done on only when isChanged reports a
        // difference.
        colorsAdapter.setListener(selectedColors -> {
            boolean isChanged = isChanged(selectedColors);
            done.setEnabled(isChanged);
            done.setAlpha(isChanged ? 1f : 0.5f);
        });
        // Done starts disabled even when a colour is preselected, because nothing has changed yet.
        done.setAlpha(0.5f);
        done.setEnabled(false);
    }

    /**
     * Both sides empty gives false, and exactly one side empty gives true. Otherwise only the
     * first new colour is compared by string equality: opening on colour A and reselecting A gives
     * false, and selecting B gives true.
     */
    private boolean isChanged(@Nullable List<String> colors) {
        if (selectedColor == null && (colors == null || colors.isEmpty())) {
            return false;
        }
        if (selectedColor == null) {
            return true;
        }
        if (colors == null || colors.isEmpty()) {
            return true;
        }
        String newSelectedColor = colors.get(0);
        return !selectedColor.equals(newSelectedColor);
    }

    /**
     * checkedPosition is one-based, with 0 meaning no preselection; only that number goes into the
     * arguments, and the listener does not.
     */
    public static ColorPickerDialog newInstance(int checkedPosition, OnSelectedListener listener) {
        Bundle args = new Bundle();
        args.putInt(ARG_SELECTED, checkedPosition);
        ColorPickerDialog fragment = new ColorPickerDialog();
        fragment.setArguments(args);
        fragment.setOnSelectedListener(listener);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_color_picker, container, false);

        // The saved state is read with ARG_SELECTED, but nothing in this class writes that key on
        // save, so a restored dialog without it reads the arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECTED)) {
            handleArgs(savedInstanceState);
        } else if(getArguments() != null) {
            handleArgs(getArguments());
        }

        initView(v);

        return v;
    }

    private void handleArgs(Bundle bundle) {
        if (bundle != null) {
            int checked = bundle.getInt(ARG_SELECTED);
            // Converts the one-based position to an index, for example 3 to 2. getInt returns 0
            // when the key is absent, which maps to -1.
            selectedIndex = checked - 1;
        }
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

}
