// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): what a MagicIndicator shows. Own code.
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
