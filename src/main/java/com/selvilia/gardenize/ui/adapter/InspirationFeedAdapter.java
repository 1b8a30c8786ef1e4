/*
 * Binds each InspirationFeed in the list to an inspiration-flow row through data binding.
 * onCreateViewHolder inflates the row binding and wraps it in a BindingViewHolder, and
 * onBindViewHolder builds a fresh InspirationFlowViewModel per item and hands it to that holder.
 * Clicks on the item and on its pin come back from the view model and are forwarded to the
 * OnFeedListener given at construction.
 */
package com.selvilia.gardenize.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvilia.gardenize.databinding.ItemInspirationFlowBinding;
import com.selvilia.gardenize.networking.models.InspirationFeed;
import com.selvilia.gardenize.viewmodels.InspirationFlowViewModel;

public class InspirationFeedAdapter extends RecyclerViewArrayAdapter<InspirationFeed, BindingViewHolder<ItemInspirationFlowBinding, InspirationFlowViewModel>> {
    private OnFeedListener listener;

    public InspirationFeedAdapter(InspirationFeedAdapter.OnFeedListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemInspirationFlowBinding, InspirationFlowViewModel> baseHolder, int position) {
        // A null item skips binding, so the holder keeps whatever view model it last had.
        InspirationFeed item = getItem(position);

        if (item != null) {
            // The anonymous listener reads the adapter's listener field at click time, so a null
            // listener makes both clicks no-ops instead of failing.
            InspirationFlowViewModel inspirationFlowViewModel = new InspirationFlowViewModel(item, new InspirationFlowViewModel.Listener() {
                @Override
                public void onFeedItemClick(InspirationFeed item) {
                    if (listener != null)
                        listener.onFeedItemClick(item);
                }

                @Override
                public void onPinClick(InspirationFeed item){
                    if(listener!=null)
                        listener.onPinClick(item);
                }
            });
            baseHolder.bindViewModel(inspirationFlowViewModel);
        }

    }

    @Override
    public BindingViewHolder<ItemInspirationFlowBinding, InspirationFlowViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so RecyclerView adds the row itself while it
        // still gets the parent's layout params.
        ItemInspirationFlowBinding binding = ItemInspirationFlowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Callback the hosting screen implements to react to a tap on a feed item or on its pin.
     */
    public interface OnFeedListener{
        void onFeedItemClick(InspirationFeed feed);
        void onPinClick(InspirationFeed feed);
    }
}
