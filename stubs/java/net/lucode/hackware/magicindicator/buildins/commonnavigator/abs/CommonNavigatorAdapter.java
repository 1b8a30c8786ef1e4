// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): supplies the tabs of a CommonNavigator.
// Own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
