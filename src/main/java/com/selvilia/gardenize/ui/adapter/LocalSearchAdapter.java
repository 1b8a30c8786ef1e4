/*
 * Shows a list of Plant records as rows with a name, a combined latin-name and sort line, a "new"
 * marker and a round thumbnail. onBindViewHolder fills a ViewHolder whose views were looked up
 * once at creation and passes the thumbnail work to setPhoto. It also attaches a click handler
 * that reports the plant at the holder's current position to the OnLocalSearchItemListener.
 */
package com.selvilia.gardenize.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.util.PictUtil;

import java.util.List;

public class LocalSearchAdapter extends RecyclerViewArrayAdapter<Plant, LocalSearchAdapter.ViewHolder> {

    private OnLocalSearchItemListener onLocalSearchItemListener;

    public LocalSearchAdapter(OnLocalSearchItemListener listener) {
        this.onLocalSearchItemListener = listener;
    }


    /**
     * Caches the row's child views so binding does not repeat the findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView txtPlantName, txtLatinName, txtNewIndicator;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            txtPlantName = itemView.findViewById(R.id.txtPlantName);
            txtLatinName = itemView.findViewById(R.id.txtLatinName);
            txtNewIndicator = itemView.findViewById(R.id.txtIndicatorNew);

        }
    }

    /**
     * Picks one Media to show: the last entry marked favorite, or index 0 when none is. It prefers
     * that entry's local path, then its server URL, and falls back to the large plant placeholder;
     * for example, favorites at indexes 1 and 3 of five entries select index 3.
     */
    private void setPhoto(List<Media> mediaList, ImageView imageView){
        //will get the main/preview photo

        if(mediaList!=null && mediaList.size()>0){

            int mainPhotoPosition = 0;
            // The loop does not stop at the first favorite, so a later favorite overrides an
            // earlier one.
            for(int i=0;i<mediaList.size();i++){
                if(mediaList.get(i).isFavorite())
                mainPhotoPosition = i;
            }
            if(mediaList.get(mainPhotoPosition).getPath()!=null){
                //if media was uploaded to server and downloaded to mobile

                PictUtil.transformCircleImageWeb(imageView,mediaList.get(mainPhotoPosition).getPath());

            }else if(mediaList.get(mainPhotoPosition).getUrl()!=null){
                //media downloaded from server with no mobile cached media - using url data from server

                PictUtil.transformCircleImageWeb(imageView,mediaList.get(mainPhotoPosition).getUrl());

            }else{
                imageView.setImageResource(R.drawable.plant_placeholder_large);

            }
        }else{
            imageView.setImageResource(R.drawable.plant_placeholder_large);

        }

    }



    @Override
    public void onBindViewHolder(LocalSearchAdapter.ViewHolder holder, int position) {

        Plant plantItem = getItem(position);

        if(plantItem!=null) {

            // An empty name leaves the text view untouched, so a recycled row keeps the text it
            // showed before.
            if(plantItem.getName().length()>0)
                holder.txtPlantName.setText(plantItem.getName());

            String latinName = plantItem.getLatinName();
                // The two values are joined as "latin, sort", and a sort alone stands by itself.
                // If the sort is null or empty, the latin name is used unchanged, even when it is
                // null. For example, "Rosa" and "Queen" give "Rosa, Queen".
                if(plantItem.getPlantSort()!=null && !plantItem.getPlantSort().isEmpty())
                    if(latinName!=null && !latinName.isEmpty())
                        latinName = latinName+", "+plantItem.getPlantSort();
                    else
                        latinName = plantItem.getPlantSort();

            holder.txtLatinName.setText( latinName);
            holder.txtNewIndicator.setVisibility((plantItem.isNewPlant()) ? View.VISIBLE : View.GONE);

            setPhoto(plantItem.getMedia(), holder.imageView);
        }

        // The handler is set even for a null item. It looks the plant up again through
        // getAdapterPosition at click time, so it follows any moves made since binding.
        holder.itemView.setOnClickListener(v -> {
            if(onLocalSearchItemListener!=null){
                onLocalSearchItemListener.onLocalPlantSelected(getItem(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public LocalSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_search, parent, false);
        return new LocalSearchAdapter.ViewHolder(view);
    }

    /**
     * Callback for a tap on a plant row.
     */
    public interface OnLocalSearchItemListener{
        void onLocalPlantSelected(Plant plant);

    }

}
