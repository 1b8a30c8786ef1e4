/*
 * Lists user profiles with avatar, first name and country, and hands a tapped profile to
 * FriendsListener. The list passed in is kept and grown in place by addAll, which notifies only
 * the inserted range, so existing rows are not rebound.
 */
package com.selvilia.gardenize.ui.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.ViewHolder> {

    @NonNull private Context mContext;
    @NonNull private FriendsListener mListener;

    /**
     * Shared by reference with the caller, so outside changes show up in getItemCount but need
     * their own notification.
     */
    @NonNull private List<UserProfile> mUserProfiles;

    public FriendsAdapter(@NonNull Context context, @NonNull List<UserProfile> friendRequestsList,  @NonNull FriendsListener listener){
        mContext = context;
        mUserProfiles = friendRequestsList;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_friend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mUserProfiles.get(position));
    }

    @Override
    public int getItemCount() {
        return mUserProfiles.size();
    }

    /**
     * The inserted range starts at the old size: with 5 rows and 3 new friends, the size becomes 8
     * and rows 5 to 7 are announced. newFriends must not change between the two calls, because its
     * size is read again.
     */
    public void addAll(List<UserProfile> newFriends){
        mUserProfiles.addAll(newFriends);
        notifyItemRangeInserted(mUserProfiles.size() - newFriends.size(), newFriends.size());
    }

    public interface FriendsListener{
        void onUserClicked(UserProfile selectedFriend);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView mAvatarIV;
        private TextView mUserNameTV;
        private TextView mCountryTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            mAvatarIV = itemView.findViewById(R.id.iv_chat_friend_avatar);
            mUserNameTV = itemView.findViewById(R.id.tv_chat_friend_username);
            mCountryTV = itemView.findViewById(R.id.tv_chat_friend_country);
        }

        private void bind(UserProfile profile){

            // The avatar is loaded as a circle only when the profile has an image with a non-empty
            // thumb; otherwise the placeholder is set directly.
            if(profile.getProfileImage() != null && !profile.getProfileImage().getThumb().isEmpty()){
                Glide.with(GardenizeApplication.getContext())
                        .load(profile.getProfileImage().getThumb())
                        .circleCrop()
                        .placeholder(R.drawable.icon_profile_image_place_holder)
                        .into(mAvatarIV);
            }else{
                mAvatarIV.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_profile_image_place_holder));
            }

            mUserNameTV.setText(profile.getFirstName());

            mCountryTV.setText(profile.getCountry());

            // Rebound on each bind, so a recycled row reports the profile it now shows.
            rootView.setOnClickListener( v -> {
                mListener.onUserClicked(profile);
            });
        }
    }
}
