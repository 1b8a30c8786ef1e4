/*
 * Base list adapter for MediaDataModel items; each row shows a title, an optional subtitle, the
 * first media image or a subclass placeholder, and a checkbox, with selection in none, single or
 * multiple mode. Selection is kept as a list of model ids rather than positions, and
 * isItemSelected, getSelectedItems and binding all read from that list. A row click toggles the
 * item through setSelection or unSelectItem, which redraw the affected rows with
 * notifyItemChanged, and then reports the full id list to the SelectionChangedListener. Subclasses
 * supply the title, subtitle and placeholder.
 */
package com.selvilia.gardenize.ui.adapter;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.MediaDataModel;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class MediaModelSelectableAdapter<T extends MediaDataModel>   extends SelectableRecyclerViewArrayAdapter<T, MediaModelSelectableAdapter.ViewHolder> {

    /**
     * Of the three modes, only MULTIPLE turns on the flag passed to the parent constructor.
     */
    public static final int SELECTION_MODE_NONE = 1;
    public static final int SELECTION_MODE_SINGLE = 2;
    public static final int SELECTION_MODE_MULTIPLE = 3;

    protected abstract String getTitle(T t);
    protected abstract String getSubtitle(T t);
    protected abstract @DrawableRes int getPlaceholderResId();

    private @SelectionMode int selectionMode;
    /**
     * Ids of the selected models in the order they were picked. In SINGLE mode setSelection and
     * setSelectionById leave at most one id here.
     */
    private List<Long> selection = new ArrayList<>();
    private SelectionChangedListener listener = null;

    /**
     * Defines the selection mode.
     * One of the following values:
     * {@link
     *  #SELECTION_MODE_NONE,
     *  #SELECTION_MODE_SINGLE,
     *  #SELECTION_MODE_MULTIPLE}
     */
    @IntDef({SELECTION_MODE_NONE, SELECTION_MODE_SINGLE, SELECTION_MODE_MULTIPLE})
    public @interface  SelectionMode {}

    /**
     * The parent receives true only for SELECTION_MODE_MULTIPLE; NONE and SINGLE both pass false.
     */
    public MediaModelSelectableAdapter(@SelectionMode int selectionMode) {
        super(selectionMode == SELECTION_MODE_MULTIPLE);
        this.selectionMode = selectionMode;
    }

    @Override
    protected boolean isItemSelected(int index) {
        MediaDataModel item  = getItem(index);

        // A null item at the index counts as unselected.
        return item != null && selection.contains(item.getId());
    }

    @Override
    public List<T> getSelectedItems() {
        List<T> items = new ArrayList<>();

        // Walks the adapter order, so the result follows list order rather than selection order,
        // and ids with no matching item are left out.
        for (int index = 0 ; index < getItemCount() ; index++) {
            T item = getItem(index);

            if (selection.contains(((MediaDataModel)item).getId())) {
                items.add(item);
            }
        }
        Log.e("PlantsId Adapter==>",Arrays.toString(new List[]{selection}));
        return items;
    }


    @Override
    public void setSelection(int index) {
        // In NONE mode a tap never changes the selection.
        if (selectionMode == SELECTION_MODE_NONE) {
            return;
        }

        MediaDataModel item  = (MediaDataModel) getItem(index);

        // Unselect previous item at selectionMode == SELECTION_MODE_SINGLE before
        // selecting current.
        if (selectionMode == SELECTION_MODE_SINGLE && !selection.isEmpty()) {
            // A linear scan finds the previously selected id so that only its row is redrawn. If
            // that item is no longer in the list, no row is notified, but the selection is still
            // cleared.
            Long selectedId = selection.get(0);
            selection.clear();

            for (int jndex = 0 ; jndex < getItemCount() ; jndex++) {
                MediaDataModel oldItem  = (MediaDataModel) getItem(jndex);

                if (oldItem.getId() == selectedId) {
                    notifyItemChanged(jndex);
                    break;
                }
            }
        }

        // Selecting an item that is already selected changes nothing and triggers no redraw.
        if (!selection.contains(item.getId())) {
            selection.add(item.getId());
            notifyItemChanged(index);
        }
    }

    /**
     * Set selected item based on model id parameter.
     *
     * @param modelId
     * @return -1 if model isn't found, otherwise its position in adapter
     */
    public int setSelectionById(long modelId) {
        // NONE mode ignores the request and returns -1.
        if (selectionMode == SELECTION_MODE_NONE) {
            return -1;
        }

        int index = -1;

        // Unselect previous item at selectionMode == SELECTION_MODE_SINGLE before selecting current
        if (selectionMode == SELECTION_MODE_SINGLE) {
            // Only the new item's row is notified below; the previously selected row picks up its
            // unchecked state on its next bind.
            selection.clear();
        }

        // The id is recorded even when no item with it is in the list, so it shows as selected
        // once such an item is bound; in that case the method still returns -1.
        if (!selection.contains(modelId)) {
            selection.add(modelId);
        }

        // Find and change view
        for (int jndex = 0 ; jndex < getItemCount() ; jndex++) {
            MediaDataModel item  = (MediaDataModel) getItem(jndex);

            if (item.getId() == modelId) {
                notifyItemChanged(jndex);
                index = jndex;
                break;
            }
        }

        return index;
    }

    @Override
    public void unSelectItem(Integer index) {
        MediaDataModel item  = (MediaDataModel)getItem(index);
        // The id is removed by value, and the row is redrawn only when the id was actually in the
        // selection.
        if (selection.remove(item.getId())) {
            notifyItemChanged(index);
        }
    }

    /**
     * Holds the row's child views so binding does not repeat the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView itemTitle;
        private TextView itemSubtitle;
        private CheckBox selected;
        private ImageView image;
        private ImageView placeholder;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.text_view_item_title);
            itemSubtitle = itemView.findViewById(R.id.text_view_item_subtitle);
            selected = itemView.findViewById(R.id.cb_selected);
            image = itemView.findViewById(R.id.image);
            placeholder = itemView.findViewById(R.id.placeholder);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder baseHolder, final int position) {
        ViewHolder holder = baseHolder;
        // The item is fetched by the holder's current adapter position, while the checkbox below
        // uses the position argument; during a normal bind the two are equal.
        T dataModel = getItem(holder.getAdapterPosition());

        holder.itemTitle.setText(getTitle(dataModel));

        String subtitle = getSubtitle(dataModel);
        holder.itemSubtitle.setText(subtitle);
        holder.itemSubtitle.setVisibility(subtitle != null && !subtitle.isEmpty() ? View.VISIBLE : View.GONE);

        // Only the first media entry is tried. An empty list, or a first entry with no path or
        // URL, shows the subclass placeholder instead of the image view.
        if (dataModel.getMedia()!=null && dataModel.getMedia().size()>0 && dataModel.getMedia().get(0).getPathOrUrl()!=null ) {
            Glide.with(GardenizeApplication.getContext()).
                    load(dataModel.getMedia().get(0).getPathOrUrl()).
                    centerCrop().placeholder(ContextCompat.getDrawable(GardenizeApplication.getContext(),R.drawable.ic_add_image_placeholder)).into(holder.image);
            holder.image.setVisibility(View.VISIBLE);
            holder.placeholder.setVisibility(View.GONE);
        } else {
            holder.placeholder.setImageResource(getPlaceholderResId());
            holder.placeholder.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
        }

        holder.selected.setChecked(isItemSelected(position));
        // The checkbox is hidden in NONE mode.
        holder.selected.setVisibility(selectionMode == SELECTION_MODE_NONE ? View.GONE : View.VISIBLE);
        // A click toggles the row: an unselected row goes through setSelection, which in SINGLE
        // mode also drops the previous choice, and a selected row goes through unSelectItem. The
        // listener then receives a copy of all selected ids.
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isItemSelected(holder.getAdapterPosition())) {
                    setSelection(holder.getAdapterPosition());
                } else {
                    unSelectItem(holder.getAdapterPosition());
                }
                if (listener != null) {
                    listener.onChanged(getSelectedItemsId());
                }
            }
        });
        Typeface font = ResourcesCompat.getFont(GardenizeApplication.getContext(), R.font.inter_medium);
        Typeface boldFont = ResourcesCompat.getFont(GardenizeApplication.getContext(), R.font.inter_bold);

        // Selected rows show the title in bold and the others in medium weight.
        if(isItemSelected(holder.getAdapterPosition()))
            holder.itemTitle.setTypeface(boldFont);
        else
            holder.itemTitle.setTypeface(font);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_selectable_media_model, parent, false);

        return new ViewHolder(itemView);
    }

    /* SelectionChangedListener */

    public List<Long> getSelectedItemsId() {
        // Returns a copy, so callers cannot change the adapter's selection through it.
        return new ArrayList<>(selection);
    }

    public void setListener(SelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface SelectionChangedListener {
        void onChanged(List<Long> selectedItems);
    }

}
