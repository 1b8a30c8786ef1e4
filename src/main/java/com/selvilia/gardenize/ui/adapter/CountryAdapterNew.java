/*
 * Lists countries from ValuesUtils.getCountries with a label and a radio button, filters them by a
 * prefix of their value, and reports taps through OnCountryListener. The radio buttons follow
 * selectedCountryLiveData: a string posted there is looked up with ValuesUtils.getCountry, and the
 * row whose value equals that country's value is checked. Binding casts the row's context to
 * CountrySelectionActivity in order to observe the live data, so rows must be inflated with that
 * activity as their context.
 */
package com.selvilia.gardenize.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.ui.activity.CountrySelectionActivity;
import com.selvilia.gardenize.util.ValuesUtils;

public class CountryAdapterNew extends RecyclerViewArrayAdapter<KeyValueItem, CountryAdapterNew.ViewHolder>{

    public interface OnCountryListener {
        void onCountrySelected(KeyValueItem keyValueItem);
    }

    public OnCountryListener listener;
    public MutableLiveData<String> selectedCountryLiveData = new MutableLiveData<>();

    public CountryAdapterNew(OnCountryListener listener) {
        super(ValuesUtils.getCountries());
        this.listener = listener;
    }

    /**
     * Rebuilds the list. A null or empty query restores all countries. Otherwise the list keeps,
     * in source order, the countries whose value starts with the query in any case; for example,
     * "Sw" keeps values beginning with "sw".
     */
    public void searchCountries(String query){
        clear();
        if (query == null || query.isEmpty()) {
            setItems(ValuesUtils.getCountries());
            return;
        }
        query = query.toLowerCase();
        for(KeyValueItem k:ValuesUtils.getCountries()){
            String s = k.getValue().toLowerCase();
            if (s.startsWith(query)){
                add(k);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtCountry.setText(getItem(position).getValue());
        holder.itemView.setOnClickListener(view -> {
            // The NO_POSITION check skips taps on a row that is being removed or is not yet laid
            // out.
            if(listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                listener.onCountrySelected(getItem(holder.getAdapterPosition()));
            }
        });
        CountrySelectionActivity activity = (CountrySelectionActivity) holder.itemView.getContext();
        // Observed with the activity as lifecycle owner, so the observers stop when the activity
        // is destroyed.
        selectedCountryLiveData.observe(activity, selectedCountry -> {
            // A null or empty selection, or one that getCountry does not find, leaves the radio
            // buttons as they are.
            if (selectedCountry != null && !selectedCountry.isEmpty()){
                KeyValueItem keyValueItem = ValuesUtils.getCountry(selectedCountry);
                if (keyValueItem != null) {
                    String country = keyValueItem.getValue();
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        // Compares display values against the item at the holder's current
                        // position, so the check stays right after the list is filtered.
                        holder.rbCountry.setChecked(getItem(currentPosition).getValue().equals(country));
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView txtCountry;
        private RadioButton rbCountry;
        public ViewHolder(View itemView) {
            super(itemView);
            txtCountry = itemView.findViewById(R.id.txtCountry);
            rbCountry = itemView.findViewById(R.id.radio_btn);
        }
    }


}
