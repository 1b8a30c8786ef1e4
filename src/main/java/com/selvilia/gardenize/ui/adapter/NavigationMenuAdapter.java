/*
 * Renders the entries of a CustomMenu's Menu as drawer rows, one row for the MenuItem at each
 * position. Hidden items collapse to zero height, a divider marks each change of group id, and
 * checked items show a count badge. The update methods find items by id and change the title, icon
 * tint, checked flag, visibility or the count map kept in CustomMenu, then notify that single
 * position so onBindViewHolder redraws it. A row tap passes the MenuItem at the holder's current
 * position to the NavigationView listener.
 */
package com.selvilia.gardenize.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.navigation.NavigationView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.models.CustomMenu;

public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.ViewHolder> {

    /**
     * Public and shared with callers; binding reads both the Menu and the position-to-count map
     * from getNumber.
     */
    public CustomMenu menu;
    private NavigationView.OnNavigationItemSelectedListener listener;

    public NavigationMenuAdapter(CustomMenu menu, NavigationView.OnNavigationItemSelectedListener listener){
        this.listener = listener;
        this.menu = menu;
    }

    /**
     * Styles the item with id following: a bold title and a sea_pink icon tint when shouldShow is
     * true, or a plain title and a fixed dark grey tint otherwise. The tint is applied to the
     * item's icon drawable in place before its row is notified.
     */
    public void showChatIndicator(boolean shouldShow){
        for(int i=0;i<menu.getMenu().size();i++) {
            if (menu.getMenu().getItem(i).getItemId() == R.id.following) {
                if (shouldShow) {
                    // Html.fromHtml turns the <b> tags into a bold span for the title.
                    menu.getMenu().getItem(i).setTitle(Html.fromHtml("<b>" + $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.menu_chat) + "</b>"));
                    menu.getMenu().getItem(i).getIcon().setTint(ContextCompat.getColor(GardenizeApplication.getContext(),R.color.sea_pink));
                } else {
                    menu.getMenu().getItem(i).setTitle( $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.menu_chat));
                    menu.getMenu().getItem(i).getIcon().setTint(Color.parseColor("#3C3F41"));
                }

                notifyItemChanged(i);
            }
        }


    }

    /**
     * The count is stored under the adapter position, not the item id, and the checked flag
     * doubles as the badge switch; for example, a matching item at position 3 with count 5 and
     * show true displays "5" on row 3.
     */
    public void showItemIndicator(int resourceId, int count, boolean show){
        for(int i=0;i<menu.getMenu().size();i++){
            if(menu.getMenu().getItem(i).getItemId() == resourceId){
                menu.getNumber().put(i,count);
                menu.getMenu().getItem(i).setChecked(show);
                notifyItemChanged(i);

            }
        }
    }

    /**
     * Hides the premium item, and the notify makes its row collapse on rebind.
     */
    public void showPremium(boolean shouldShow){
        for(int i=0;i<menu.getMenu().size();i++) {
            if (menu.getMenu().getItem(i).getItemId() == R.id.premium) {
                menu.getMenu().getItem(i).setVisible(false);
                notifyItemChanged(i);
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View viewDivider;
        private TextView txtMenuTitle;
        private ImageView imgIcon;
        private TextView txtIndicator;
        /**
         * The row layout's own height, kept so a row shrunk to 0 while hidden gets its height back
         * when it becomes visible again.
         */
        private int itemHeight;

        public ViewHolder(View itemView) {
            super(itemView);
            viewDivider = itemView.findViewById(R.id.divider);
            txtMenuTitle = itemView.findViewById(R.id.text_view_text);
            txtIndicator = itemView.findViewById(R.id.indicator);
            imgIcon = itemView.findViewById(R.id.image_title_icon);
            itemHeight = itemView.getLayoutParams().height;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // get MenuItem
        MenuItem menuItem = menu.getMenu().getItem(position);
        // Both visibility and layout height are set on every bind, so a recycled view does not
        // carry over the collapsed or expanded state of the item it showed before.
        holder.itemView.setVisibility(menuItem.isVisible() ? View.VISIBLE : View.GONE);
        holder.itemView.getLayoutParams().height = menuItem.isVisible() ? holder.itemHeight : 0;

        // set dividerVisibility
        int visibility = isMenuItemFromSameGroup(position) ? View.VISIBLE : View.GONE;
        // The divider appears on the first row of each new group and never on row 0.
        holder.viewDivider.setVisibility(visibility);

        holder.txtMenuTitle.setText(menuItem.getTitle());
        if(menuItem.getIcon() != null) {
            holder.imgIcon.setImageDrawable(menuItem.getIcon());
        }
        // The checked state controls the badge. Its text comes from the count map at this
        // position, and String.valueOf shows "null" when no count was stored there.
        holder.txtIndicator.setVisibility(menuItem.isChecked() ? View.VISIBLE : View.GONE);

        if(holder.txtIndicator.getVisibility()==View.VISIBLE){
            String value = String.valueOf(menu.getNumber().get(position));

            holder.txtIndicator.setText(value);
        }

        // The item is looked up at click time through getAdapterPosition.
        holder.itemView.setOnClickListener(v -> {
            if(listener!=null){
                listener.onNavigationItemSelected(menu.getMenu().getItem(holder.getAdapterPosition()));

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_drawer_items, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns true when the item before has a different group id, meaning this row starts a new
     * group; position 0 always returns false.
     */
    private boolean isMenuItemFromSameGroup(int position){
        if (position > 0) {
            MenuItem currentMenuItem = menu.getMenu().getItem(position);
            MenuItem previousMenuItem = menu.getMenu().getItem(position - 1);
            if (previousMenuItem.getGroupId() != currentMenuItem.getGroupId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // The row count equals the menu size, hidden items included, since those stay in the list
        // as zero-height rows.
        return menu.getMenu().size();
    }

}
