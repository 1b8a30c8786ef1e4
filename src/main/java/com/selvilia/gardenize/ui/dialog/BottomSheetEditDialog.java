/*
 * Bottom sheet with edit-info, edit-photo, delete-photo and cancel buttons, each forwarded to the
 * matching Listener method. The public on...Click methods are what the buttons call, and they do
 * nothing when no listener was given. The sheet never dismisses itself, so closing it after a
 * choice is left to the listener.
 */
package com.selvilia.gardenize.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selvilia.gardenize.R;

public class BottomSheetEditDialog extends BottomSheetDialogFragment {

    Listener listener;

    public interface Listener {
        void onEditInfoClick();
        void onEditPhotoClick();
        void onDeletePhotoClick();
        void onCancelClick();
    }

    /**
     * The listener is kept in a plain field; null is accepted and turns every button into a no-op.
     */
    public BottomSheetEditDialog(Listener listener){
        this.listener = listener;
    }

    public void onCancelClick(){
        if(listener != null){
            listener.onCancelClick();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottomsheet_edit_screens, container, false);
        Button cancelButton = v.findViewById(R.id.btnCancel);
        Button editInfoButton = v.findViewById(R.id.btnPhotoInfo);
        Button editPhotoButton = v.findViewById(R.id.btnEditPhoto);
        Button deletePhotoButton = v.findViewById(R.id.btnDelete);

        cancelButton.setOnClickListener(view -> {
            onCancelClick();
        });

        editInfoButton.setOnClickListener(view -> {
            onEditInfoClick();
        });

        editPhotoButton.setOnClickListener(view -> {
            onEditPhotoClick();
        });

        deletePhotoButton.setOnClickListener(view -> {
            // The delete button goes through onDeleteClick, which forwards to the listener's
            // onDeletePhotoClick.
            onDeleteClick();
        });

        return v;
    }

    public void onDeleteClick() {
        if(listener != null){
            listener.onDeletePhotoClick();
        }
    }

    public void onEditInfoClick() {
        if(listener != null){
            listener.onEditInfoClick();
        }
    }

    public void onEditPhotoClick() {
        if(listener != null){
            listener.onEditPhotoClick();
        }
    }

}
