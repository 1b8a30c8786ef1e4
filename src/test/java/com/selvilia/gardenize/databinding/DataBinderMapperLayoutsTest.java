/*
 * Reads the layout map from the generated DataBinderMapperImpl and inflates each listed layout
 * through DataBindingUtil into a fresh container. It checks the binding's class name against the
 * layout name and every public view field the binding declares. Failures are collected rather than
 * thrown, so a single run lists every layout that does not bind.
 */
package com.selvilia.gardenize.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every layout that the app's mapper lists is inflated through DataBindingUtil, the way the screens
 * do it, and must come back as its own binding class with every view field bound to a view that is
 * in the inflated tree (included bindings too).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViewsBound() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The map lives in a private nested class, InnerLayoutIdLookup; its static layoutIdByTag
        // field maps tags such as layout/name_0 to layout resource ids.
        Field lookup = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup")
                .getDeclaredField("layoutIdByTag");
        lookup.setAccessible(true);
        Map<?, ?> layouts = (Map<?, ?>) lookup.get(null);
        List<String> broken = new ArrayList<>();
        for (Map.Entry<?, ?> layout : layouts.entrySet()) {
            // Tag to layout name, for example layout/item_planner_events_filter_0 becomes
            // item_planner_events_filter; a tag with no _0 suffix loses only its prefix.
            String name = layout.getKey().toString().replaceAll("^layout/|_0$", "");
            FrameLayout container = new FrameLayout(activity);
            // Each layout gets a new container set as content, so what it inflates sits in the
            // window and its views have parents.
            activity.setContentView(container);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                        (Integer) layout.getValue(), container, true);
                assertEquals("binding class", bindingClassName(name), binding.getClass().getSimpleName());
                // The Impl class extends the layout's abstract binding class, and that superclass
                // is where the public final view fields are declared.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) continue;
                    Object value = field.get(binding);
                    // A field for an included layout holds a binding rather than a view, so its
                    // root stands in for it; a field of any other type fails the cast and counts
                    // as a failure.
                    View view = value instanceof ViewDataBinding ? ((ViewDataBinding) value).getRoot() : (View) value;
                    // A non-null parent shows the view is in the inflated tree, since the root was
                    // attached to the container.
                    assertTrue(field.getName() + " not bound", view != null && view.getParent() != null);
                }
            } catch (Throwable failure) {
                broken.add(name + " (" + failure + ")");
            }
        }
        assertTrue("layouts that do not bind: " + broken, broken.isEmpty());
    }

    /**
     * Upper-cases the first letter of each underscore part, so item_planner_events_filter gives
     * ItemPlannerEventsFilterBindingImpl. Two underscores in a row give an empty part, charAt
     * throws, and that layout is listed as broken.
     */
    private static String bindingClassName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("BindingImpl").toString();
    }
}
