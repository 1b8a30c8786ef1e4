/*
 * Acts as a go-between for the Matisse picker. On first creation it opens Matisse, and when
 * Matisse returns it repackages the chosen URIs into an ACTION_GET_CONTENT result intent and
 * finishes. A single item goes into the intent's data and several go into a ClipData, so callers
 * can read the result the way they read a standard content pick. The selection limit comes from
 * the "max_selectable" extra. The default result is set to cancelled up front, so leaving without
 * picking reports RESULT_CANCELED.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.LocaleHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;
import java.util.Locale;

public class GalleryPickerActivity extends AppCompatActivity
{
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 456 is the request code given to forResult in onCreate, so only Matisse's reply is
        // repackaged here.
        if (requestCode == 456)
        {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);

            // A cancelled or empty pick still returns the bare intent, carrying the result code
            // Matisse gave.
            if (resultCode == RESULT_OK && data != null)
            {
                final List<Uri> allResult = Matisse.obtainResult(data);
                if (allResult != null && allResult.size() > 0)
                {

                    // For example, three URIs produce a ClipData with three items and no data URI,
                    // while one URI goes into setData and no ClipData is set.
                    if (allResult.size() > 1)
                    {
                        ClipData clipData = null;
                        for (Uri uri : allResult)
                        {
                            final ClipData.Item item = new ClipData.Item(uri);
                            if (clipData == null)
                            {
                                // ClipData needs an initial item, so the first URI creates it with
                                // a uri-list description and later URIs are appended.
                                clipData = new ClipData(
                                    new ClipDescription("Images", new String[] { ClipDescription.MIMETYPE_TEXT_URILIST }),
                                    item
                                );
                            }
                            else
                            {
                                clipData.addItem(item);
                            }
                        }

                        intent.setClipData(clipData);
                    }
                    else
                    {
                        intent.setData(allResult.get(0));
                    }
                }
            }
            setResult(resultCode, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        GardenizeApplication.getContext().loadLanguage(this);

        // Defaults to 5 when the caller supplies no extra.
        final int maxSelectable = getIntent().getIntExtra("max_selectable", 5);
        // After recreation the picker launched earlier still delivers its result here, so
        // launching it again would open a second picker.
        if (savedInstanceState == null)
        {
            Matisse.from(this)
                .choose(MimeType.ofAll())
                .theme(R.style.Matisse_Dracula_Customize)
                .maxSelectable(maxSelectable)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(456);
        }

        // Set before any pick, so backing out of this activity reports a cancellation.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // The context is wrapped with the default locale first, then with the Sydalio plugin.
        super.attachBaseContext($InternalALPlugin.wrap(LocaleHelper.wrap(newBase, Locale.getDefault()
            .toString())));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
