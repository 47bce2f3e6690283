// Stand-in for MagicIndicator's IPagerTitleView, which no registry here serves: one tab title, told how far it
// is selected while its pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0: still fully selected, 1: fully left */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 1: fully selected */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
