/*
 * Lists chat conversations, showing avatar, first name, last message and its date, and bolding the
 * message while it is unread. The list only ever gains conversations that have a last message: the
 * constructor, appendConversations and updateConversationsWithQuery all filter on it, and
 * addOrUpdateConversation ignores the rest. Each change ends in notifyDataSetChanged, and a query
 * result also reports through searchListUpdateLiveData whether it came out empty. Read state
 * compares the per-user lastChecked map, keyed by the current user id as a string, with the last
 * message date.
 */
package com.selvilia.gardenize.ui.adapter.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.bumptech.glide.Glide;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.chat.Conversation;
import com.selvilia.gardenize.networking.models.ChatUser;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

public class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ViewHolder> {

    @NonNull private Context mContext;
    @NonNull private ChatUserClickedListener mListener;
    /**
     * Public and mutable; code that changes it directly must notify the adapter itself.
     */
    @NonNull public List<Conversation> mConversationsList;

    /**
     * Set to true when a query leaves no conversations and false otherwise; because it uses
     * setValue, the update must run on the main thread.
     */
    public MutableLiveData<Boolean> searchListUpdateLiveData = new MutableLiveData<>();

    /**
     * Removes any equal conversation first, so a changed one is not listed twice, then puts it at
     * the top. A conversation without a last message is ignored entirely, even if an equal one is
     * already listed.
     */
    public void addOrUpdateConversation(Conversation conversation) {
        if(conversation.getLastMessage() != null) {
            mConversationsList.remove(conversation);
            mConversationsList.add(0, conversation);
            notifyDataSetChanged();
        }
    }

    public ConversationsAdapter(@NonNull Context context, @NonNull SortedSet<Conversation> conversationSet, @NonNull ChatUserClickedListener listener) {
        mContext = context;
        mConversationsList = new ArrayList<>();
        for(Conversation conversation : conversationSet){
            if(conversation.getLastMessage() != null)
                mConversationsList.add(conversation);
        }

        mListener = listener;
    }

    /**
     * Adds after the current rows in the set's iteration order, without removing duplicates.
     */
    public void appendConversations(SortedSet<Conversation> conversations){
        for (Conversation conversation: conversations){
            if (conversation.getLastMessage() != null){
                mConversationsList.add(conversation);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Records the time for the current user on the first conversation with the given id, which
     * changes the read state its row shows. An unknown id changes nothing and triggers no refresh.
     */
    public void updateConversationLastChecked(String conversationId, long lastChecked){
        String currentUser = String.valueOf(GardenizeApplication.getUserIdNew(mContext));
        for(Conversation conversation: mConversationsList){
            if(conversation.getId().equals(conversationId)){
                conversation.getLastChecked().put(currentUser, lastChecked);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Replaces the whole list, unlike appendConversations, which only adds to it.
     */
    public void updateConversationsWithQuery(SortedSet<Conversation> conversations){
        mConversationsList.clear();
        for (Conversation conversation : conversations){
            if(conversation.getLastMessage() != null)
                mConversationsList.add(conversation);
        }

        searchListUpdateLiveData.setValue(mConversationsList.isEmpty());

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(mConversationsList.get(position));
    }

    @Override
    public int getItemCount() {
        return mConversationsList.size();
    }

    public interface ChatUserClickedListener{
        void onChatUserClicked(ChatUser chatUser);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mAvatarIV;
        private TextView mUserNameTV;
        private TextView mLastMsgTV;
        private TextView mLastMsgDateTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mAvatarIV = itemView.findViewById(R.id.iv_conversation_avatar);
            mUserNameTV = itemView.findViewById(R.id.tv_conversations_username);
            mLastMsgTV = itemView.findViewById(R.id.tv_conversations_last_msg);
            mLastMsgDateTV = itemView.findViewById(R.id.tv_conversations_msg_date);
        }

        private void bind(Conversation conversation) {

            // With no avatar, the pending Glide request on this view is cleared, so a load started
            // for the row's earlier conversation cannot land afterwards, and then the placeholder
            // is set.
            if(conversation.getChatUser() != null && conversation.getChatUser().getAvatar() != null){
                Glide.with(GardenizeApplication.getContext())
                        .load(conversation.getChatUser().getAvatar())
                        .circleCrop()
                        .placeholder(R.drawable.icon_profile_image_place_holder)
                        .into(mAvatarIV);
            } else {
                Glide.with(GardenizeApplication.getContext()).clear(mAvatarIV);
                mAvatarIV.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_profile_image_place_holder));
            }

            // An admin-prefixed server id or a missing chat user gets the ic_avatar drawable, set
            // after the avatar step.
            if(conversation.getChatUser() != null) {
                if (conversation.getChatUser().getServerId().startsWith("admin")) {
                    mAvatarIV.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_avatar));
                }
            }

            if(conversation.getChatUser() == null){
                mAvatarIV.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_avatar));
            }

            mLastMsgTV.setText(getLastMessage(conversation));

            if(isMessageRead(conversation))
                mLastMsgTV.setTypeface(Typeface.DEFAULT);
            else
                mLastMsgTV.setTypeface(Typeface.DEFAULT_BOLD);

            if(conversation.getChatUser() != null)
                mUserNameTV.setText(conversation.getChatUser().getFirstName());
            else
                mUserNameTV.setText("");

            if(conversation.getLastMessage() != null){

                mLastMsgDateTV.setText(DateTimeUtils.displayDefaultDate(conversation.getLastMessage().getDateLong()));
            }else
                mLastMsgDateTV.setText("");

            // The chat user passed on may be null when the conversation has none.
            itemView.setOnClickListener(v -> {
                mListener.onChatUserClicked(conversation.getChatUser());
            });
        }

        /**
         * Builds the preview text. An empty text with images becomes a picture emoji, and a
         * message whose author is the current user goes into the your_msg string with the text as
         * its argument. No last message gives an empty string.
         */
        private String getLastMessage(Conversation conversation){
            if(conversation.getLastMessage() == null)
                return "";
            String currentUser = String.valueOf(GardenizeApplication.getUserIdNew(mContext));
            String lastMessageText = conversation.getLastMessage().getText();
            if(lastMessageText.isEmpty())
                if(conversation.getLastMessage().getImages() != null && !conversation.getLastMessage().getImages().isEmpty())
                    lastMessageText = "🏞";

            if(currentUser.equals(conversation.getLastMessage().getAuthor()))
                return $InternalALPlugin.getStringNoDefaultValue(mContext, R.string.your_msg, lastMessageText);
            else
                return lastMessageText;
        }

        /**
         * A row is unread only when the conversation, its last message and the lastChecked map all
         * exist and the user's stored time is missing or earlier than the message. For example,
         * lastChecked 1000 with a message at 1200 is unread, while 1200 or later is read. If any
         * of the three is null, the row counts as read.
         */
        private boolean isMessageRead(Conversation conversation){

            if (conversation != null && conversation.getLastMessage() != null && conversation.getLastChecked() != null ){

                String currentUser = String.valueOf(GardenizeApplication.getUserIdNew(mContext));

                Long lastChecked = conversation.getLastChecked().get(currentUser);
                return lastChecked != null && lastChecked >= conversation.getLastMessage().getDateLong();
            }
            return true;
        }
    }
}
