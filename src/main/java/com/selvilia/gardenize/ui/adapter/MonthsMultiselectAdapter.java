/*
 * Adapter for a month picker with multiple selection, built on SelectableArrayAdapter over month
 * key strings. The constructor preselects each key found in the given list. getView binds a
 * MonthItemViewModel to each row that carries the position, the label from ValuesUtils.getMonth
 * and the selected flag, and passes the adapter itself as the click listener. A click toggles that
 * position and sends getSelectedMonths to the registered SelectionChangedListener.
 */
package com.selvilia.gardenize.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ItemMonthCheckableBinding;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.MonthItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class MonthsMultiselectAdapter extends SelectableArrayAdapter<String> implements MonthItemViewModel.OnClickListener {

    public interface SelectionChangedListener {
        void onChanged(List<String> month);
    }

    private SelectionChangedListener listener = null;

    public MonthsMultiselectAdapter(@NonNull Context context, @NonNull String[] objects, @Nullable List<String> selected) {
        super(context, R.layout.item_month_checkable, objects, false);

        // Keys are matched by string equality against objects, and keys in selected that are not
        // in objects are ignored. A null list means no month starts selected.
        if (selected != null)
            for (int i = 0; i < objects.length; i++)
                if (selected.contains(objects[i]))
                    select(i);

    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;
        BindingViewHolder<ItemMonthCheckableBinding, MonthItemViewModel> holder;

        // A new row inflates its binding, and a recycled row recovers the binding already attached
        // to convertView through DataBindingUtil. Either way a new holder wraps that binding and a
        // fresh view model is bound each time.
        if (convertView == null) {
            ItemMonthCheckableBinding binding = ItemMonthCheckableBinding.inflate(LayoutInflater.from(getContext()));
            view = binding.getRoot();
            holder = new BindingViewHolder<>(binding);
        } else {
            ItemMonthCheckableBinding binding = DataBindingUtil.getBinding(convertView);
            view = binding.getRoot();
            holder = new BindingViewHolder<>(binding);
        }

        MonthItemViewModel monthItemViewModel = new MonthItemViewModel(position, ValuesUtils.getMonth(getContext(), getItem(position)), isSelected(position), this);
        holder.bindViewModel(monthItemViewModel);

        Typeface font = ResourcesCompat.getFont(getContext(), R.font.inter_medium);
        Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.inter_bold);

        // Selected months are shown in bold and the others in medium weight.
        if(isSelected(position)) holder.getBinding().ctvMonth.setTypeface(boldFont);
        else holder.getBinding().ctvMonth.setTypeface(font);

        return view;
    }


    @Override
    public void onClick(View item, int position) {
        // toggle flips the selection at this position, and then the listener receives the full
        // current list.
        toggle(position);
        if (listener != null)
            listener.onChanged(getSelectedMonths());
    }

    /**
     * Turns the selected indexes into keys by indexing the array returned by
     * ValuesUtils.getMonths(); for example, selected indexes 0 and 2 give that array's first and
     * third entries.
     */
    public List<String> getSelectedMonths() {
        List<Integer> selectedIndexes = getSelected();
        String[] months = ValuesUtils.getMonths();
        List<String> selectedMonths = new ArrayList<>();
        for (Integer index: selectedIndexes) {
            selectedMonths.add(months[index]);
        }
        return selectedMonths;
    }

    /* SelectionChangedListener */

    public void setListener(SelectionChangedListener listener) {
        this.listener = listener;
    }

}
