/*
 * Formats a GlobalPlant into display strings for a details screen. setSettings picks metric or
 * imperial and must run before setPlant, because each dimension is converted and labelled with the
 * imperial flag as it stands at that moment. setPlant fills sort, colour, four dimensions,
 * category, four month lists and three free-text fields, using extractMonths to turn month keys
 * into names through Keys. Dimensions and the text fields are reset to null when absent, but
 * colour and type keep their earlier values, so reusing one instance for another plant can show an
 * old colour or type.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.networking.models.plant.GlobalPlant;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Keys;
import com.selvilia.gardenize.util.ValuesUtils;

import java.util.List;

public class GlobalPlantDetailsViewModel extends GlobalPlantAbstractViewModel {

    public final ObservableField<String> sort = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> color = new ObservableField<>();
    public final ObservableField<Drawable> colorDrawable = new ObservableField<>();
    public final ObservableField<String> heightFrom = new ObservableField<>();
    public final ObservableField<String> heightTo = new ObservableField<>();
    public final ObservableField<String> widthFrom = new ObservableField<>();
    public final ObservableField<String> widthTo = new ObservableField<>();
    public final ObservableField<String> scent = new ObservableField<>();
    public final ObservableField<String> seedingTime = new ObservableField<>();
    public final ObservableField<String> bloomingTime = new ObservableField<>();
    public final ObservableField<String> harvestTime = new ObservableField<>();
    public final ObservableField<String> trimmingTime = new ObservableField<>();
    public final ObservableField<String> supplierNote = new ObservableField<>();
    public final ObservableField<String> lifetime = new ObservableField<>();
    public final ObservableField<String> wayOfSedding = new ObservableField<>();

    /**
     * Read inside setPlant for every dimension; false picks the centimetre label.
     */
    public final ObservableBoolean imperial = new ObservableBoolean(false);


    private Context context;

    public GlobalPlantDetailsViewModel(Context context) {
        this.context = context;
    }

    /**
     * Joins the month name for each key, in list order, with ", ". A key with no name in Keys adds
     * nothing, but the separator before the next item is still written. Returns null for a null
     * list or when the builder stays empty, for example an empty list or a single unknown key.
     */
    private String extractMonths(List<String> array) {
        if (array != null && !array.equals("") && !array.equals("null") && !array.equals(" ")) {
            StringBuilder str = new StringBuilder();
            boolean firstItem = true;
            for (String item : array) {
                if (!firstItem)
                    str.append(", ");
                else
                    firstItem = false;
                if (Keys.getInstance().getMonth(item) != null)
                    str.append(Keys.getInstance().getMonth(item));
            }
            if (str.length() > 0)
                return str.toString();
            return null;
        }
        return null;
    }

    @Override
    public void setPlant(GlobalPlant plant, Context context) {
        super.setPlant(plant, context);

        if (plant.getPlantSort() != null && !plant.getPlantSort().equals("") && plant.getPlantSort().equals("null"))
            sort.set(plant.getPlantSort());

        // The colour label and drawable are written together, and only when colorToString gives a
        // non-null label; otherwise both keep their earlier values.
        if (plant.getColor() != null && !plant.getColor().isEmpty())
            if (ValuesUtils.colorToString(plant.getColor(), context) != null) {
                color.set(ValuesUtils.colorToString(plant.getColor(), context));
                colorDrawable.set(ValuesUtils.colorToDrawable(plant.getColor(), context));
            }

        if (plant.getWidthFrom() != null && plant.getWidthFrom().length() > 0 && !plant.getWidthFrom().equals("") && !plant.getWidthFrom().equals(" ") && !plant.getWidthFrom().equals("null")) {
            // The text must parse as a double, or parseDouble throws NumberFormatException; zero
            // or a negative value clears the field. The value is multiplied by 100 before
            // convertCentimeters, so "0.5" passes 50.0. The unit label comes from the application
            // context, not the context parameter.
            if (Double.parseDouble(plant.getWidthFrom()) > 0) {
                widthFrom.set(ValuesUtils.convertCentimeters(Double.parseDouble(plant.getWidthFrom()) * 100, imperial.get(), false) + " " + $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), imperial.get() ? R.string.inch_system : R.string.centimeter));
            } else
                widthFrom.set(null);
        } else
            widthFrom.set(null);

        // Same parsing, scaling, labelling and null rules as widthFrom.
        if (plant.getWidthTo() != null && plant.getWidthTo().length() > 0 && !plant.getWidthTo().equals("") && !plant.getWidthTo().equals(" ") && !plant.getWidthTo().equals("null")) {
            if (Double.parseDouble(plant.getWidthTo()) > 0) {
                widthTo.set(ValuesUtils.convertCentimeters(Double.parseDouble(plant.getWidthTo()) * 100, imperial.get(), false) + " " + $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), imperial.get() ? R.string.inch_system : R.string.centimeter));
            } else
                widthTo.set(null);
        } else
            widthTo.set(null);

        // Same parsing, scaling, labelling and null rules as widthFrom.
        if (plant.getHeightFrom() != null && plant.getHeightFrom().length() > 0 && !plant.getHeightFrom().equals("") && !plant.getHeightFrom().equals(" ") && !plant.getHeightFrom().equals("null")) {
            if (Double.parseDouble(plant.getHeightFrom()) > 0) {
                heightFrom.set(ValuesUtils.convertCentimeters(Double.parseDouble(plant.getHeightFrom()) * 100, imperial.get(), false) + " " + $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), imperial.get() ? R.string.inch_system : R.string.centimeter));
            } else
                heightFrom.set(null);
        } else
            heightFrom.set(null);

        // Same parsing, scaling, labelling and null rules as widthFrom.
        if (plant.getHeightTo() != null && plant.getHeightTo().length() > 0 && !plant.getHeightTo().equals("") && !plant.getHeightTo().equals(" ") && !plant.getHeightTo().equals("null")) {
            if (Double.parseDouble(plant.getHeightTo()) > 0) {
                heightTo.set(ValuesUtils.convertCentimeters(Double.parseDouble(plant.getHeightTo()) * 100, imperial.get(), false) + " " + $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), imperial.get() ? R.string.inch_system : R.string.centimeter));
            } else
                heightTo.set(null);
        } else
            heightTo.set(null);

        // Set only when present; an absent category leaves the earlier type in place.
        if (plant.getPlantCategory() != null && !plant.getPlantCategory().equals("null") && !plant.getPlantCategory().equals(""))
            type.set(plant.getPlantCategory());

        seedingTime.set(extractMonths(plant.getSeedingTimeArray()));
        bloomingTime.set(extractMonths(plant.getBloomingTimeArray()));
        harvestTime.set(extractMonths(plant.getHarvestTimeArray()));
        trimmingTime.set(extractMonths(plant.getTrimmingTimeArray()));
        // Empty text is stored as null, the same as a null value; this holds for the next two
        // fields too.
        supplierNote.set(plant.getSupplierNote() != null && !plant.getSupplierNote().equals("") ? plant.getSupplierNote() : null);
        wayOfSedding.set(plant.getWayOfSeeding() != null && !plant.getWayOfSeeding().equals("") ? plant.getWayOfSeeding() : null);
        lifetime.set(plant.getLifetime() != null && !plant.getLifetime().equals("") ? plant.getLifetime() : null);
        // Runs last, so sort always ends as the raw getPlantSort value, null included, whatever
        // the check above set.
        sort.set(plant.getPlantSort());
    }

    public void setSettings(UserSettings settings) {
        // Imperial only when the measuring unit equals "imperial", ignoring case; null settings or
        // a null unit give metric.
        imperial.set(settings != null && settings.getMeasuringUnit() != null && settings.getMeasuringUnit().equalsIgnoreCase("imperial"));
    }


}
