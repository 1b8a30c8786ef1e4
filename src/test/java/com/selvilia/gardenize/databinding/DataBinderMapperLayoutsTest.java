package com.selvilia.gardenize.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.DataBinderMapperImpl;
import com.selvilia.gardenize.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that the app's mapper knows is inflated through DataBindingUtil, the way the
 * screens do it, and must come back as its own binding class with every view field bound.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViewsBound() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> checked = new ArrayList<>();
        for (Field layoutField : R.layout.class.getFields()) {
            String name = layoutField.getName();
            int layoutId = layoutField.getInt(null);
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) continue;
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, container, true);
            assertNotNull(name, binding);
            assertEquals(name, bindingClassName(name), binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers())) continue;
                Object value = field.get(binding);
                assertNotNull(name + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    assertTrue(name + "." + field.getName(), ((ViewDataBinding) value).getRoot().getParent() != null);
                } else if (value instanceof View && value != binding.getRoot()) {
                    assertNotNull(name + "." + field.getName(), ((View) value).getParent());
                }
            }
            binding.executePendingBindings();
            checked.add(name);
        }
        assertEquals(151, checked.size());
    }

    private static String bindingClassName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("BindingImpl").toString();
    }
}
