/*
 * A selectable list of areas built on MediaModelSelectableAdapter. This class supplies the area's
 * name as the title, its area type as the subtitle and the add-image drawable as the placeholder.
 * The selection mode is passed straight through to the base class.
 */
package com.selvilia.gardenize.ui.adapter;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;

public class AreaSelectableAdapter extends MediaModelSelectableAdapter<Area> {


    public AreaSelectableAdapter(@MediaModelSelectableAdapter.SelectionMode int mode) {
        super(mode);
    }


    @Override
    protected int getPlaceholderResId() {
        return R.drawable.ic_add_image_placeholder;
    }

    @Override
    protected String getSubtitle(Area model) {
        return model.getAreaType();
    }

    @Override
    protected String getTitle(Area model) {
        return model.getName();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
