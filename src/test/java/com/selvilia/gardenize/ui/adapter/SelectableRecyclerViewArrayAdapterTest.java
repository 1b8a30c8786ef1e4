/*
 * Exercises SelectableRecyclerViewArrayAdapter through a minimal Area subclass whose rows are
 * empty views. It checks single and multiple selection, the positions and ids reported for a
 * selection, and how removal behaves in each mode.
 */
package com.selvilia.gardenize.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.Area;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The selection rules of the picker lists (areas, plants, events ...), whose chosen ids the pickers return. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectableRecyclerViewArrayAdapterTest {

    /**
     * The smallest concrete adapter: holders wrap a bare View and binding does nothing, because
     * only the selection bookkeeping is under test.
     */
    static class AreaAdapter extends SelectableRecyclerViewArrayAdapter<Area, RecyclerView.ViewHolder> {
        AreaAdapter(List<Area> items, boolean multiple) {
            super(items, multiple);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
    }

    /**
     * Builds Areas with nothing but an id set; Arrays.asList gives a fixed-size list backed by the
     * array.
     */
    private static List<Area> areas(long... ids) {
        Area[] areas = new Area[ids.length];
        for (int i = 0; i < ids.length; i++) {
            areas[i] = new Area();
            areas[i].setId(ids[i]);
        }
        return Arrays.asList(areas);
    }

    @Test
    public void singleSelectionKeepsOneItemAndFollowsItWhenARowAboveIsRemoved() {
        List<Area> items = areas(10, 20, 30);
        AreaAdapter adapter = new AreaAdapter(items, false);

        // In single mode the second call replaces the first, so only position 1 stays selected,
        // the Area with id 20.
        adapter.setSelection(2);
        adapter.setSelection(1);
        assertEquals(Collections.singletonList(items.get(1)), adapter.getSelectedItems());
        // getSelectedIds is keyed by the item's id, not by its position.
        assertEquals(Collections.singleton(20L), adapter.getSelectedIds().keySet());

        // Removing row 0 shifts the selected Area from position 1 to position 0; the selection
        // must still name that same object.
        adapter.remove(0);
        assertEquals(Collections.singletonList(items.get(1)), adapter.getSelectedItems());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void singleSelectionRemovesAnItemWhileNothingIsSelected() {
        AreaAdapter adapter = new AreaAdapter(areas(10, 20, 30), false);

        // With nothing selected, removal must still succeed and shrink the list from three items
        // to two.
        adapter.remove(1);
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void multipleSelectionAddsAndUnselectsSingleItems() {
        List<Area> items = areas(10, 20, 30);
        AreaAdapter adapter = new AreaAdapter(items, true);

        adapter.setSelection(0);
        adapter.setSelection(2);
        adapter.unSelectItem(0);

        // getIds returns positions. After selecting 0 and 2 and then unselecting 0, only position
        // 2 is left, whose Area has id 30.
        assertEquals(Collections.singletonList(2), adapter.getIds());
        assertEquals(Collections.singleton(30L), adapter.getSelectedIds().keySet());
        // Removing is only done in single selection mode.
        assertNull(adapter.remove(1));
        // The count is unchanged, matching the null returned by remove.
        assertEquals(3, adapter.getItemCount());
    }
}
