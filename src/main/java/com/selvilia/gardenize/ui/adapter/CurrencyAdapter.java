/*
 * Shows currency codes as rows, each with a label and a radio button, lets the caller narrow the
 * rows by a typed prefix, and reports a tapped currency to an OnCurrencyListener. The filter is a
 * flag plus a second list: searchCurrency fills filteredItems and sets filtered, and getItem and
 * getItemCount then read from that list instead of the base list, so binding and clicks follow the
 * filter. Checked state is driven separately: each bound row observes selectedCurrencyLiveData and
 * checks its radio button when its text equals the posted value.
 */
package com.selvilia.gardenize.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.activity.CurrencySelectionActivity;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends RecyclerViewArrayAdapter<String, CurrencyAdapter.ViewHolder> {

    /**
     * Holds the rows that matched the last non-empty search. It is read only while filtered is
     * true, so its old contents stay in place but are ignored once the search is cleared.
     */
    private List<String> filteredItems = new ArrayList<>();
    private boolean filtered = false;

    /**
     * Posting a currency code here checks the radio button of each bound row whose text equals it
     * and unchecks the others.
     */
    public MutableLiveData<String> selectedCurrencyLiveData = new MutableLiveData<>();

    public OnCurrencyListener listener;

    public CurrencyAdapter(List<String> listItems, OnCurrencyListener currencyListener) {
        super(listItems);
        this.listener = currencyListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCurrency;
        private RadioButton rbCurrency;

        public ViewHolder(View itemView) {
            super(itemView);

            txtCurrency = itemView.findViewById(R.id.txtCurrency);
            rbCurrency = itemView.findViewById(R.id.radio_btn);
        }
    }

    /**
     * Matching is a case-insensitive prefix test: "us" becomes "US", so "USD" is kept and "AUD" is
     * dropped. A null or empty query turns the filter off and shows the full list again, and the
     * whole list is refreshed in both cases.
     */
    public void searchCurrency(String charCurrency) {
        if (charCurrency == null || charCurrency.isEmpty()) {
            filtered = false;
        } else {
            charCurrency = charCurrency.toUpperCase();

            List<String> items = getItems();

            filtered = true;
            filteredItems.clear();

            for (String item : items) {
                if (item.toUpperCase().startsWith(charCurrency)) {
                    filteredItems.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        if (filtered) {
            if (position >= 0 && position < filteredItems.size()) {
                return filteredItems.get(position);
            } else {
                return null;
            }
        } else {
            return super.getItem(position);
        }
    }

    @NonNull
    @Override
    public CurrencyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false);

        CurrencyAdapter.ViewHolder viewHolder = new CurrencyAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyAdapter.ViewHolder holder, int position) {
        String currency = getItem(position);
        holder.txtCurrency.setText(currency);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the row is tapped, so the item reported is the one
                    // under the row in the current filtered or unfiltered list.
                    listener.onCurrencySelected(getItem(holder.getAdapterPosition()));
                }
            }
        });

        // The row's context is cast to CurrencySelectionActivity to serve as the lifecycle owner,
        // so it must be that activity; any other context throws ClassCastException.
        selectedCurrencyLiveData.observe(((CurrencySelectionActivity) holder.itemView.getContext()), new Observer<String>() {
            @Override
            public void onChanged(String selectedCurrency) {
                Log.d("changed country:", selectedCurrency);
                if (holder.txtCurrency.getText().equals(selectedCurrency)) {
                    holder.rbCurrency.setChecked(true);
                } else {
                    holder.rbCurrency.setChecked(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (filtered) {
            return filteredItems.size();
        } else {
            return super.getItemCount();
        }
    }

    public interface OnCurrencyListener {
        void onCurrencySelected(String currency);
    }
}
