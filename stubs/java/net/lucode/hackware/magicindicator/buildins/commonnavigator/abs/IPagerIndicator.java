// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): the mark under the current tab of a
// CommonNavigator. Own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    /**
     * Tells how many tabs of equal width the indicator moves over.
     */
    void onTabCountChanged(int count);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
