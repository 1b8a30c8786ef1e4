/*
 * Renders a one-to-one chat as a RecyclerView list of message rows. Each row has a text bubble, an
 * optional three-column picture grid, a timestamp and an avatar on one side. The adapter keeps its
 * own list: addNewMessage inserts at index 0, appendMessages adds to the end, and both refresh the
 * whole list. Each row is styled by comparing it with the row at position + 1, so the timestamp
 * and avatar show only at the end of the list or after a gap. One index, newMessagesPosition,
 * marks the row that carries the new-messages separator and is kept in step as rows are added.
 */
package com.selvilia.gardenize.ui.adapter.chat;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.chat.Image;
import com.selvilia.gardenize.data.models.chat.Message;
import com.selvilia.gardenize.networking.models.ChatUser;
import com.selvilia.gardenize.ui.activity.ImagesActivity;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {

    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000). A larger gap between neighbouring
     * messages shows the timestamp and avatar again.
     */
    public static final int TIME_HEADER_INTERVAL = 10 * 60 * 1000;
    @NonNull
    private List<Message> mMessagesList;
    @NonNull
    private Context mContext;
    private ChatUser mMyUser;
    private ChatUser mChattingUser;
    /**
     * Timestamp that message dates are compared against to find where the new-messages separator
     * goes.
     */
    private long mLastChecked;

    /**
     * Index of the row showing the new-messages separator, or -1 when none was found. It is
     * compared with the holder's adapter position in bind.
     */
    private long newMessagesPosition = -1;

    public MessagesAdapter(@NonNull Context context,
                           @NonNull SortedSet<Message> messagesList,
                           ChatUser myUser,
                           ChatUser chattingUser,
                           long lastChecked) {
        mContext = context;
        // Copies the set into a list so rows can be looked up by index and new messages inserted
        // at the front. Later changes to the caller's set are not seen here.
        mMessagesList = new ArrayList<>();
        mMessagesList.addAll(messagesList);
        mMyUser = myUser;
        mChattingUser = chattingUser;
        mLastChecked = lastChecked;

        updateNewMessagesPosition();
    }

    private void loadImage(ImageView imageView, ChatUser user) {
        // The check is on the chatting user, not the user passed in, so in an admin conversation
        // both sides' avatars show the notification icon instead of a loaded picture.
        if (mChattingUser.getServerId().startsWith("admin")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_notification));
        } else {
            // Loads the avatar URL with a circular crop through the application context, showing
            // the placeholder until the image arrives.
            Glide.with(GardenizeApplication.getContext())
                    .load(user.getAvatar())
                    .circleCrop()
                    .placeholder(R.drawable.icon_profile_image_place_holder)
                    .into(imageView);
        }
    }

    /**
     * Scans every row and keeps the last index whose date is newer than mLastChecked. For example,
     * dates 500, 400, 300 with mLastChecked 350 end at index 1. If no row qualifies, the previous
     * value is kept rather than reset.
     */
    private void updateNewMessagesPosition() {
        for (int i = 0; i < mMessagesList.size(); i++) {
            Message message = mMessagesList.get(i);
            if (message.getDateLong() > mLastChecked) {
                newMessagesPosition = i;
            }
        }
    }

    public void addNewMessage(Message message) {
        this.mMessagesList.add(0, message);
        // Every existing row moved down by one, so the marker follows its row. A value of -1 stays
        // -1 because there is still no marker.
        if (newMessagesPosition != -1) {
            ++newMessagesPosition;
        }
        notifyDataSetChanged();
    }

    public void appendMessages(SortedSet<Message> set) {
        // The added rows go after the existing ones, so the marker is recomputed over the whole
        // list.
        this.mMessagesList.addAll(set);
        updateNewMessagesPosition();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Message message = mMessagesList.get(position);
        Long date = null;
        // The neighbour's date is null for the last row, and bind then always shows the timestamp
        // and avatar.
        if (mMessagesList.size()>position + 1) {
            date = mMessagesList.get(position + 1).getDateLong();
        }
        holder.bind(message, date, position);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_chat_message, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return mMessagesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mAvatarLeftIV;
        private ImageView mAvatarRightIV;
        private LinearLayoutCompat mItemRootLL;
        private TextView mMessageTextTV;
        private LinearLayoutCompat mMessageLL;
        private TextView mMessageDateTV;
        private LinearLayoutCompat mNewMsgsLL;
        private RecyclerView mPicturesRV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mItemRootLL = itemView.findViewById(R.id.ll_chat_root_view);
            mAvatarLeftIV = itemView.findViewById(R.id.iv_chat_avatar_left);
            mAvatarRightIV = itemView.findViewById(R.id.iv_chat_avatar_right);
            mMessageTextTV = itemView.findViewById(R.id.tv_chat_text);
            mMessageDateTV = itemView.findViewById(R.id.tv_chat_msg_date);
            mMessageLL = itemView.findViewById(R.id.ll_chat_text_msg);
            mNewMsgsLL = itemView.findViewById(R.id.ll_chat_new_msgs_separator);
            mPicturesRV = itemView.findViewById(R.id.rv_pictures);
        }

        /**
         * dateLongNext is the date of the row at position + 1, or null when there is none. It
         * drives both the avatar rule and the timestamp rule below.
         */
        private void bind(Message message, @Nullable Long dateLongNext, int position) {
            // My own messages go on the right with a gray bubble and the right avatar; others go
            // on the left with a green bubble.
            if (message.getAuthor().equals(mMyUser.getServerId())) {
                mAvatarLeftIV.setVisibility(View.GONE);
                if (position == mMessagesList.size() - 1) {
                    mAvatarRightIV.setVisibility(View.VISIBLE);
                } else {
                    Message nextMessage = mMessagesList.get(position + 1);
                    if (nextMessage.getAuthor().equals(mMyUser.getServerId())) {
                        // Consecutive messages from me share one avatar. It is hidden (INVISIBLE
                        // keeps its space) unless the gap to the neighbour exceeds ten minutes.
                        // For example, a neighbour at 0 ms and this message at 700000 ms gives 0 +
                        // 600000 < 700000, so the avatar shows.
                        mAvatarRightIV.setVisibility(View.INVISIBLE);
                        if ((dateLongNext == null) || ((dateLongNext + TIME_HEADER_INTERVAL) < message.getDateLong())) {
                            mAvatarRightIV.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAvatarRightIV.setVisibility(View.VISIBLE);
                    }
                }
                mItemRootLL.setGravity(Gravity.END);
                mMessageDateTV.setGravity(Gravity.END);
                mMessageLL.setBackgroundResource(R.drawable.background_rounded_gray);
                mMessageTextTV.setTextColor(mContext.getResources().getColor(R.color.soil));
                loadImage(mAvatarRightIV, mMyUser);

            } else {
                mAvatarRightIV.setVisibility(View.GONE);
                if (position == mMessagesList.size() - 1) {
                    mAvatarLeftIV.setVisibility(View.VISIBLE);
                } else {
                    Message nextMessage = mMessagesList.get(position + 1);
                    // Same rule, mirrored: the left avatar is hidden only when the neighbour is
                    // also not mine and within ten minutes.
                    if (!nextMessage.getAuthor().equals(mMyUser.getServerId())) {
                        mAvatarLeftIV.setVisibility(View.INVISIBLE);
                        if ((dateLongNext == null) || ((dateLongNext + TIME_HEADER_INTERVAL) < message.getDateLong())) {
                            mAvatarLeftIV.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAvatarLeftIV.setVisibility(View.VISIBLE);
                    }
                }

                mItemRootLL.setGravity(Gravity.START);
                mMessageTextTV.setGravity(Gravity.START);
                mMessageLL.setBackgroundResource(R.drawable.background_rounded_green);
                mMessageTextTV.setTextColor(mContext.getResources().getColor(R.color.soil));
                loadImage(mAvatarLeftIV, mChattingUser);
            }

            mMessageTextTV.setText(message.getText());
            // An image-only message has empty text, so the whole bubble is hidden and only the
            // picture grid remains.
            mMessageTextTV.setVisibility(message.getText().isEmpty() ? View.GONE : View.VISIBLE);
            mMessageLL.setVisibility(message.getText().isEmpty() ? View.GONE : View.VISIBLE);

            // The timestamp shows on the last row, or when more than ten minutes separate this
            // message from its neighbour, whoever wrote either one.
            if ((dateLongNext == null) || (dateLongNext + TIME_HEADER_INTERVAL) < message.getDateLong()) {
                mMessageDateTV.setVisibility(View.VISIBLE);
            } else {
                mMessageDateTV.setVisibility(View.GONE);
            }

            if (message.getImages() != null && !message.getImages().isEmpty()) {
                mPicturesRV.setVisibility(View.VISIBLE);
            } else {
                mPicturesRV.setVisibility(View.GONE);
            }

            // Set on every bind because holders are reused. Only the row whose adapter position
            // equals the marker shows the separator.
            mNewMsgsLL.setVisibility(getAdapterPosition() == newMessagesPosition ? View.VISIBLE : View.GONE);
            mMessageDateTV.setText(DateTimeUtils.displayDefaultDate(message.getDateLong()));

            if (message.getImages() != null && !message.getImages().isEmpty()) {
                // A new pictures adapter is built on each bind. Tapping a picture opens
                // ImagesActivity with all of this message's images and preselects the tapped one.
                ChatPicturesAdapter picturesAdapter = new ChatPicturesAdapter(mContext, message.getImages(), image -> {
                    Intent intent = new Intent(mContext, ImagesActivity.class);

                    ArrayList<Media> urls = convertUrlsToMedias(message.getImages());

                    intent.putExtra("EXTRA_IMAGES", urls);
                    for (Media url : urls) {
                        // Matching is by URL, so with duplicate URLs the first one is selected. If
                        // none matches, no selection extra is sent.
                        if (url.getUrl().equals(image.getUrl())) {
                            intent.putExtra("EXTRA_SELECTED", url);
                            intent.putExtra("EXTRA_SCREEN", "");
                            break;
                        }
                    }
                    intent.putExtra("EXTRA_HIDE_SHARE", true);
                    mContext.startActivity(intent);
                    return null;
                });

                // A grid of three columns, laid out from the right only for my own messages.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
                    @Override
                    protected boolean isLayoutRTL() {
                        return message.getAuthor().equals(mMyUser.getServerId());
                    }
                };
                mPicturesRV.setLayoutManager(layoutManager);

                mPicturesRV.setAdapter(picturesAdapter);
            }
        }

        /**
         * Builds Media objects from chat images, copying the URL and thumbnail and numbering ids
         * 0, 1, 2… in list order.
         */
        public ArrayList<Media> convertUrlsToMedias(List<Image> urls) {
            ArrayList<Media> medias = new ArrayList<>();
            int i = 0;
            for (Image image : urls) {
                Media media = new Media();
                media.setUrl(image.getUrl());
                media.setThumb(image.getThumb());
                media.setId(i++);
                medias.add(media);
            }

            return medias;
        }
    }
}
