/*
 * Supplies the tab titles and the underline indicator for a pager navigator and ties each title to
 * a ViewPager page. Each title is a color-transition label whose size and weight follow the
 * scroll. The tab being entered grows from 14 to 16 and turns bold, and the tab being left shrinks
 * from 16 to 14 and loses bold. Tapping a title moves the ViewPager to that page.
 */
package app.adapter;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.midazo.threeheros.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.util.DisplayUtils;

public class ViewPagerTitleAdapter extends CommonNavigatorAdapter {
    /**
     * Its size sets the tab count and titles are read by index, so it must not shrink while the
     * navigator is showing.
     */
    public final ArrayList<String> titles;
    public final ViewPager viewPager;

    public ViewPagerTitleAdapter(ArrayList<String> strings, ViewPager viewpager) {
        titles = strings;
        viewPager = viewpager;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The underline is 20 dp wide and 4 dp tall, with a 3 dp radius on every corner, each
        // converted to pixels for this context.
        float startWidth = DisplayUtils.dpToPx(context, 20);
        float topWidth = DisplayUtils.dpToPx(context, 4);
        float radius = DisplayUtils.dpToPx(context, 3);

        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setColors(ResourcesCompat.getColor(context.getResources(),R.color.color_FF4000,context.getTheme()));
        linePagerIndicator.setLineWidth(startWidth);
        linePagerIndicator.setLineHeight(topWidth);
        linePagerIndicator.setRoundRadius(radius, radius, radius, radius);
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                getPaint().setFakeBoldText(true);
                // At enterPercent 0.5 the size is 15, and when fully entered it is 16.
                setTextSize(14 + enterPercent * 2);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                getPaint().setFakeBoldText(false);
                // At leavePercent 0.5 the size is 15, and when fully left it is 14.
                setTextSize(16 - leavePercent * 2);
            }
        };
        titleView.setText(titles.get(index));
        // Every title starts at 16 before any scroll callback changes it.
        titleView.setTextSize(16);
        TypedValue typedValue = new TypedValue();
        // The selected color is the data of the theme's resolved android:textColor value, while
        // unselected titles use color_666666.
        context.getTheme().resolveAttribute(android.R.attr.textColor, typedValue, true);
        titleView.setNormalColor(ResourcesCompat.getColor(context.getResources(),R.color.color_666666,context.getTheme()));
        titleView.setSelectedColor(typedValue.data);
        titleView.setOnClickListener(v -> onTitleClick(index, v));
        return titleView;
    }

    /**
     * The page selected is the index captured when the title view was created.
     */
    private void onTitleClick(int i, View v) {
        viewPager.setCurrentItem(i);
    }
}
