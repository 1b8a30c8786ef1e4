/*
 * Bottom sheet of actions on a plant, area or event item, with its buttons and labels chosen by
 * the itemType string. The copy row is shown only for plants, and the archive row is made visible
 * for plants. The delete and edit labels are switched to wording for the type, and edit labels are
 * recapitalized. Each button forwards to the Listener through the public on...Click methods, which
 * do nothing when the listener is null. archiveText, set only by the three-argument constructor,
 * labels the archive button.
 */
package com.selvilia.gardenize.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selvilia.gardenize.R;

public class BottomSheetViewsDialog extends BottomSheetDialogFragment {

    Listener listener;
    String itemType;
    String archiveText;
    /**
     * These are compile-time constants, which lets them serve as switch case labels below.
     */
    private final String PLANT_FLAG = "plant";
    private final String AREA_FLAG = "area";
    private final String EVENT_FLAG = "event";

    public interface Listener {
        void onEditClick();
        void onCopyClick();
        void onDeleteClick();
        void onArchiveClick();
        void onCancelClick();
    }

    /**
     * This constructor leaves archiveText null, which setText shows as empty text on the archive
     * button.
     */
    public BottomSheetViewsDialog(Listener listener, String itemType){
        this.listener = listener;
        this.itemType = itemType;
    }

    public void onArchiveClick(){
        if(listener != null){
            listener.onArchiveClick();
        }
    }

    public void onCancelClick(){
        if(listener != null){
            listener.onCancelClick();
        }
    }

    public void onCopyClick() {
        if(listener != null){
            listener.onCopyClick();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottomsheet_view_screens, container, false);
        Button cancelButton = v.findViewById(R.id.btnCancel);
        Button btnCopy = v.findViewById(R.id.btnCopy);
        Button btnDelete = v.findViewById(R.id.btnDelete);
        Button btnEdit = v.findViewById(R.id.btnEdit);
        View viewCopy = v.findViewById(R.id.viewCopy);
        View viewArchive = v.findViewById(R.id.viewArchive);
        Button btnArchive = v.findViewById(R.id.btnArchive);

        btnArchive.setText(archiveText);

        // itemType must be non-null, because both this check and the switch call methods on it.
        btnCopy.setVisibility(itemType.equalsIgnoreCase(PLANT_FLAG) ?  View.VISIBLE : View.GONE);
        viewCopy.setVisibility(itemType.equalsIgnoreCase(PLANT_FLAG) ? View.VISIBLE : View.GONE);
        // Lower-casing lets values such as "Plant" or "EVENT" match a case. Any other value
        // matches none and keeps the layout's default labels and archive visibility.
        switch (itemType.toLowerCase()) {
            case PLANT_FLAG:
                btnArchive.setVisibility(View.VISIBLE);
                viewArchive.setVisibility(View.VISIBLE);
                btnDelete.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.delete_plant));
                // The resource text is recapitalized, so "edit PLANT" would be shown as "Edit
                // plant".
                String editPlant = capitalizeString($InternalALPlugin.getStringNoDefaultValue(this, R.string.edit_plant));
                btnEdit.setText(editPlant);
                break;
            case AREA_FLAG:
                btnDelete.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.delete_area));
                String editArea = capitalizeString($InternalALPlugin.getStringNoDefaultValue(this, R.string.title_edit_area));
                btnEdit.setText(editArea);
                break;
            case EVENT_FLAG:
                btnDelete.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.delete_event));
                String editEvent = capitalizeString($InternalALPlugin.getStringNoDefaultValue(this, R.string.title_edit_event));
                btnEdit.setText(editEvent);
                break;
        }


        cancelButton.setOnClickListener(view -> {
            onCancelClick();
        });

        btnCopy.setOnClickListener(view -> {
            onCopyClick();
        });

        btnEdit.setOnClickListener(view -> {
            onEditClick();
        });

        btnDelete.setOnClickListener(view -> {
            onDeleteClick();
        });

        btnArchive.setOnClickListener(view -> {
            onArchiveClick();
        });

        return v;
    }

    public void onDeleteClick() {
        if(listener != null){
            listener.onDeleteClick();
        }
    }

    public void onEditClick() {
        if(listener != null){
            listener.onEditClick();
        }
    }

    /**
     * Same as the two-argument constructor, but also supplies the label for the archive button.
     */
    public BottomSheetViewsDialog(Listener listener, String itemType, String archiveText){
        this.listener = listener;
        this.itemType = itemType;
        this.archiveText = archiveText;
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "eDIT area" becomes "Edit
     * area"; any exception leaves the input as it was.
     */
    private String capitalizeString(String str) {
        String retStr = str;
        try { // A null or empty string is returned unchanged
            retStr = str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
        }catch (Exception e){}
        return retStr;
    }
}
