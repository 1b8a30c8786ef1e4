/*
 * Shows chat images as thumbnail cells and reports a tapped cell's image through Callback. The
 * image list is kept by reference and this adapter sends no change notifications itself, so
 * whoever changes the list must notify it.
 */
package com.selvilia.gardenize.ui.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.chat.Image;

import java.util.List;

public class ChatPicturesAdapter extends RecyclerView.Adapter<ChatPicturesAdapter.ViewHolder> {

    @NonNull
    private Context mContext;
    @NonNull
    private Callback mListener;

    @NonNull
    private List<Image> mImages;

    public ChatPicturesAdapter(@NonNull Context context, @NonNull List<Image> images, @NonNull Callback listener) {
        mContext = context;
        mImages = images;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_picture_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(mImages.get(position));
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }

    public interface Callback{
        String onImageClicked(Image image);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private View rootView;
        private ImageView mImageIV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            mImageIV = itemView.findViewById(R.id.iv_image);
        }

    /**
     * Glide loads the thumbnail into the cell, cropped to fill it, without a fade-in. The click
     * listener is replaced on every bind, so a recycled cell reports the image it now shows.
     */
    private void bind(Image image){

        Glide.with(mContext)
                .load(image.getThumb())
                .centerCrop()
                .dontAnimate()
                .into(mImageIV);

        rootView.setOnClickListener(v -> {
            mListener.onImageClicked(image);
        });
    }
}
}
