/*
 * Builds a screen by hand inside a bare AppCompatActivity: a toolbar binding on top and a planner
 * filter row binding below it, fed one event. It checks what the bindings did to their views, then
 * measures, lays out and draws the whole window into a bitmap and writes it out as a PNG.
 */
package com.selvilia.gardenize.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.domain.model.Planner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A planner filter row bound to an event under the screens' toolbar: the binding maps its tagged
 * views, shows the event's name, and the screen is saved as target/bound-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class BoundScreenScreenshotTest {

    @Test
    public void boundRowShowsItsDataUnderTheToolbar() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);

        // The binding is built directly with a null binding component from a view inflated with
        // attachToRoot false, so the view is added to screen only at the next addView.
        ToolbarNewBinding toolbar = new ToolbarNewBindingImpl(null, inflater.inflate(R.layout.toolbar_new, screen, false));
        toolbar.tvToolbarTitle.setText(R.string.filter_activities);
        screen.addView(toolbar.getRoot());

        ItemPlannerEventsFilterBindingImpl row = new ItemPlannerEventsFilterBindingImpl(null,
                inflater.inflate(R.layout.item_planner_events_filter, screen, false));
        // The event's title is the only field the assertions read; the rest are constructor
        // arguments passed as they stand.
        row.setData(new Planner.PlannerEvent(1L, 7L, 0L, 0L, "", "Water the tomatoes", null, null, null, null,
                true, false, false, true));
        // setData only schedules the binding; executePendingBindings applies it now, so textTitle
        // holds the title before the assertion reads it.
        row.executePendingBindings();
        screen.addView(row.getRoot());
        activity.setContentView(screen);

        // A generated binding clears the layout tag that marks the root once it has mapped its
        // views, so a null tag shows the row went through the binding.
        assertNull(row.getRoot().getTag());
        assertEquals("Water the tomatoes", row.textTitle.getText().toString());
        assertNotNull(toolbar.ivToolbarBack.getDrawable());

        View root = activity.getWindow().getDecorView();
        // No real window gives the decor view a size, so it is measured and laid out at an exact
        // 480 by 320 to match the bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 320);
        Bitmap bitmap = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target does not exist there.
        try (FileOutputStream out = new FileOutputStream(new File("target/bound-screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the written pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
