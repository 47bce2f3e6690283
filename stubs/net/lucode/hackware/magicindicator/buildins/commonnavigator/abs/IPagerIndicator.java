// Stand-in for MagicIndicator's IPagerIndicator, which no registry here serves: the mark that slides under
// (or behind) the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** the title views, laid out, in the navigator's coordinates */
    void onTitlesLaidOut(List<View> titleViews);
}
