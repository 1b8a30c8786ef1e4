/*
 * Fills a four-page sign-in slider, each page holding a header, an info text and an image.
 * onCreateViewHolder inflates the item_slider_signin layout, and the holder finds its views once.
 * bind then chooses the strings and the drawable from the page position, resolving them through
 * the context given to the constructor.
 */
package com.selvilia.gardenize.ui.adapter.auth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

public class SigninSliderAdapter extends RecyclerView.Adapter<SigninSliderAdapter.SliderAdapterVH> {

    /**
     * Resolves the page strings and, for the last two pages, the drawables; the views themselves
     * are inflated from the parent's context instead.
     */
    private Context mContext;

    public SigninSliderAdapter(Context mContext){
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public SigninSliderAdapter.SliderAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_signin, parent, false);
        return new SliderAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at four, matching the positions bind handles; changing it means
        // adding or removing a branch there.
        return 4;
    }

    class SliderAdapterVH extends RecyclerView.ViewHolder {

        private View mItemView;
        private ConstraintLayout mTutorialCL;
        private TextView mHeaderTV;
        private TextView mInfoTV;
        private ImageView mTutorialImageIV;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            mItemView = itemView;

            mTutorialCL = itemView.findViewById(R.id.cl_tutorial);
            mHeaderTV = itemView.findViewById(R.id.tv_tutorial_header);
            mInfoTV = itemView.findViewById(R.id.tv_tutorial_info);
            mTutorialImageIV = itemView.findViewById(R.id.iv_tutorial_image);
        }

        /**
         * Each branch sets all three views, so a recycled holder shows nothing from the page it
         * held before. Positions 0 and 1 set the image by resource id, while 2 and 3 load the
         * drawable from the context's resources. A position outside 0 to 3 would leave the views
         * as they were.
         */
        public void bind(int position) {
            if (position == 0) {
                mHeaderTV.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.preview_screen_1_intro));
                mInfoTV.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.preview_screen_1_supplement));
                mTutorialImageIV.setImageResource(R.drawable.tutorial1);
            } else if (position == 1) {
                mHeaderTV.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.preview_screen_2_intro));
                mInfoTV.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.preview_screen_2_supplement));
                mTutorialImageIV.setImageResource(R.drawable.tutorial2);
            } else if (position == 2) {
                mHeaderTV.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.preview_screen_3_intro));
                mInfoTV.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.preview_screen_3_supplement));
                mTutorialImageIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tutorial3));
            } else if (position == 3) {
                mHeaderTV.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.preview_screen_4_intro));
                mInfoTV.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.preview_screen_4_supplement));
                mTutorialImageIV.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tutorial4));
            }
        }
    }
}
