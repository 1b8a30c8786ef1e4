// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): one tab of a CommonNavigator. Own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
