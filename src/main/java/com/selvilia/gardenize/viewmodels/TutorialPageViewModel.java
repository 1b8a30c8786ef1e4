/*
 * Holds one tutorial page for data binding: a raw animation resource id plus a title and body text
 * resolved from string resources.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sydalio.android.$InternalALPlugin;

public class TutorialPageViewModel implements IViewModel {

    public final ObservableInt gif = new ObservableInt();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> text = new ObservableField<>();

    /**
     * The strings are looked up once here with the given context, so later changes to that
     * context's resources do not update title or text.
     */
    public TutorialPageViewModel(Context context,
                                 @RawRes int gif,
                                 @StringRes int title,
                                 @StringRes int text){

        this.gif.set(gif);
        this.title.set($InternalALPlugin.getStringNoDefaultValue(context, title));
        this.text.set($InternalALPlugin.getStringNoDefaultValue(context, text));
    }
}
