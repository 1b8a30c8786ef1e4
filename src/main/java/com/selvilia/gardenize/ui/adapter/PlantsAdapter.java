/*
 * Shows a user's plants either as list rows or as grid cards, with the choice made by the
 * isListClicked flag when holders are created. Each bind fills the name, type, sort and a status
 * icon, using a string resource when a field is empty, and loads the favourite or first photo
 * through Glide. It also attaches a click handler that reports the clicked plant to the listener
 * set through setOnPlantClickListener.
 */
package com.selvilia.gardenize.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.ui.views.Rating;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.io.File;
import java.util.List;

public class PlantsAdapter extends RecyclerViewArrayAdapter<Plant, PlantsAdapter.ViewHolder> {


  /**
   * Can be passed to the int constructor to become the view type; the layout choice in
   * onCreateViewHolder still depends only on isListClicked.
   */
  public static final int ADAPTER_TYPE_LARGE = 2;
  public boolean isListClicked = false;
  private MyGardenClickListener onPlantClickListener;
  /**
   * Returned unchanged as the view type of every position; it stays 0 unless the int constructor
   * sets it.
   */
  private int adapterType ;

  public PlantsAdapter() {}

  public PlantsAdapter(boolean isListClicked) {
    this.isListClicked = isListClicked;
  }

  /**
   * Leaves isListClicked false, so this adapter always produces grid cards.
   */
  public PlantsAdapter(int  adapterType) {
    this.adapterType = adapterType;
  }

  @Override
  public int getItemViewType(int position) {
    return adapterType;
  }

  private void bindViewHolderList(ViewHolderList holder, int position) {
    Plant plant = getItem(position);
    setPhoto(plant.getMedia(), holder.plantPhoto);
    // Each empty field falls back to a string resource read through the application context, so a
    // row does not show a blank label.
    holder.plantName.setText(TextUtils.isEmpty(plant.getName()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.plant_name): plant.getName());
    holder.plantLatinName.setText(TextUtils.isEmpty(plant.getLatinName()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.hint_latin_name): plant.getLatinName());
    holder.plantType.setText(TextUtils.isEmpty(plant.getPlantTypeName()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.web_plant_type): plant.getPlantTypeName());
    holder.plantSort.setText(TextUtils.isEmpty(plant.getPlantSort()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.hint_sort): plant.getPlantSort());
    // Status 0 hides the icon; 1 shows the future icon and any other value shows the archive icon.
    holder.plantStatusPhoto.setVisibility(plant.getPlantStatus() == 0 ? View.GONE : View.VISIBLE);
    holder.plantStatusPhoto.setImageDrawable(plant.getPlantStatus() == 1 ?
            ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_future_list) : ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_archieve_list));
  }

  private void bindViewHolderGrid(ViewHolderGrid holder, int position) {
    Plant plant = getItem(position);
    holder.plantName.setText(TextUtils.isEmpty(plant.getName()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.plant_name): plant.getName());
    // Grid cards show the rating, while list rows show the latin name instead.
    holder.rating.setRating(plant.getRatingInt());
    holder.plantType.setText(TextUtils.isEmpty(plant.getPlantTypeName()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.web_plant_type): plant.getPlantTypeName());
    holder.plantSort.setText(TextUtils.isEmpty(plant.getPlantSort()) ? $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext().getApplicationContext(),R.string.hint_sort): plant.getPlantSort());
    holder.plantStatusPhoto.setVisibility(plant.getPlantStatus() == 0 ? View.GONE : View.VISIBLE);
    // Follows the same status rule as the list, but with the view-plant drawables.
    holder.plantStatusPhoto.setImageDrawable(plant.getPlantStatus() == 1 ?
            ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_future_viewplant) : ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_archieve_viewplant));
    setPhoto(plant.getMedia(), holder.plantPhoto);
  }

  private void setPhoto(List<Media> medias, ImageView photo) {
    if (medias != null && medias.size() > 0) {
      // The last media marked as favorite is shown, otherwise the first one
      int position = 0;
      // With favourites at indices 1 and 3 the loop ends on 3; with no favourite it stays on 0.
      for (int i = 0; i < medias.size(); i++) {
        if (medias.get(i).isFavorite()) {
          position = i;
        }
      }

      Media media = medias.get(position);
      // Only the chosen media is checked. It gets the placeholder when it has neither a local path
      // nor a URL, even if other media in the list have one.
      if (media.getPath() == null && medias.get(position).getUrl() == null){
        photo.setImageResource(R.drawable.ic_add_image_placeholder);
        return;
      }
      // A local file path is preferred over the URL. The image is center-cropped into a 200 by 160
      // request and cached on disk in every form, with the placeholder shown while it loads.
      Glide.with(photo.getContext())
              .load(media.getPath() != null ? Uri.fromFile(new File(media.getPath())) : media.getUrl())
              .centerCrop()
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .apply(new RequestOptions().override(200, 160))
              .placeholder(R.drawable.ic_add_image_placeholder)
              .into(photo);
    } else {
      photo.setImageResource(R.drawable.ic_add_image_placeholder);
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The holder's class decides which bind runs, and that class was fixed by isListClicked when
    // the holder was created.
    if (holder instanceof ViewHolderList) {
      bindViewHolderList((ViewHolderList) holder, position);
    } else if (holder instanceof ViewHolderGrid) {
      bindViewHolderGrid((ViewHolderGrid) holder, position);
    }

    // The position is read when the click happens rather than when the row is bound, so a row that
    // has moved since binding reports its current index and item.
    holder.itemView.setOnClickListener(v -> {
      if (onPlantClickListener != null) {
        onPlantClickListener.onPlantClicked(this, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The viewType argument is ignored here; only the flag decides between the list and grid
    // layouts.
    if (isListClicked) {
      return new ViewHolderList(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plants_list_redesign, parent, false));
    }else {
      return new ViewHolderGrid(LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_my_plants, parent, false));
    }
  }

  /**
   * Common base type that lets the adapter be typed over both list and grid holders.
   */
  public abstract class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  public class ViewHolderList extends ViewHolder {
    public ImageView plantPhoto;
    public TextView plantName;
    public TextView plantType;
    public TextView plantSort;
    public TextView plantLatinName;
    public ImageView plantStatusPhoto;

    public ViewHolderList(View itemView) {
      super(itemView);
      // Views are looked up once per holder, so each bind only sets values on them.
      plantPhoto = itemView.findViewById(R.id.img_plant_photo);
      plantName = itemView.findViewById(R.id.text_plant_name);
      plantLatinName = itemView.findViewById(R.id.text_view_latin_name);
      plantType = itemView.findViewById(R.id.text_view_type);
      plantSort = itemView.findViewById(R.id.text_view_sort);
      plantStatusPhoto = itemView.findViewById(R.id.img_plant_status);
    }
  }

  public class ViewHolderGrid extends ViewHolder {
    public ImageView plantPhoto;
    public TextView plantName;
    public Rating rating;
    public TextView plantType;
    public TextView plantSort;
    public ImageView plantStatusPhoto;

    public ViewHolderGrid(View itemView) {
      super(itemView);
      plantPhoto = itemView.findViewById(R.id.img_plant_photo);
      // The grid layout uses txt_plant_name where the list layout uses text_plant_name.
      plantName = itemView.findViewById(R.id.txt_plant_name);
      rating = itemView.findViewById(R.id.rating_bar_plant);
      plantType = itemView.findViewById(R.id.text_view_type);
      plantSort = itemView.findViewById(R.id.text_view_sort);
      plantStatusPhoto = itemView.findViewById(R.id.img_plant_status);
    }
  }

  public void setOnPlantClickListener(MyGardenClickListener onPlantClickListener) {
    this.onPlantClickListener = onPlantClickListener;
  }
}
