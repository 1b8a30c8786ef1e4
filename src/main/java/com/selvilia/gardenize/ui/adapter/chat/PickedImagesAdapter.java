/*
 * Shows the bitmaps picked for a chat message as thumbnails, each with a delete button. The
 * adapter reads the caller's list directly, and removal is left to the caller. Tapping delete
 * passes the row's adapter position to Callback.removeMedia, so the caller must remove the bitmap
 * from that list and notify the adapter.
 */
package com.selvilia.gardenize.ui.adapter.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;

import java.util.List;

public class PickedImagesAdapter extends RecyclerView.Adapter<PickedImagesAdapter.ViewHolder> {

    public static final String TAG = ConversationsAdapter.class.getSimpleName();
    @NonNull
    private List<Bitmap> mMedias;
    @NonNull
    private Context mContext;
    @NonNull
    private Callback mListener;

    public PickedImagesAdapter(@NonNull Context context,
                            @NonNull List<Bitmap> mediaList,
                            @NonNull Callback listener) {
        mContext = context;
        // Keeps the caller's list by reference, so changes to it appear once the adapter is
        // notified.
        mMedias = mediaList;
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Bitmap message = mMedias.get(position);

        holder.bind(message);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_chat_picked_image, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mMedias.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView mImageIV;
        private View deleteIV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;
            mImageIV = itemView.findViewById(R.id.iv_image);
            deleteIV = itemView.findViewById(R.id.iv_delete);
        }

        private void bind(Bitmap bitmap) {
            mImageIV.setImageBitmap(bitmap);
            // The position is read at click time rather than bind time, so it reflects earlier
            // removals. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            deleteIV.setOnClickListener(v -> {
                mListener.removeMedia(getAdapterPosition());

            });
            // Swallows clicks on the item itself.
            rootView.setOnClickListener(v -> {

            });
        }
    }

    /**
     * Implemented by the owner of the list, which removes the bitmap at the given position.
     */
    public interface Callback {
        void removeMedia(int position);
    }
}
