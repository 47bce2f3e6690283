/*
 * Supplies tab title views for a MagicIndicator CommonNavigator tied to a ViewPager. Each title
 * gets a ColorTransitionPagerTitleView that moves between the normal and selected colours. The
 * title turns bold and grows from 14 to 16 as it becomes current, and loses bold and shrinks back
 * as it leaves. Tapping a title moves the pager to that page, and no indicator is supplied.
 */
package app.adapter;

import app.style.ColorResources;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.midazo.threeheros.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    public final ViewPager pager;
    public final List<String> titles;

    /**
     * The context argument is not stored. titles must be non-null, since getCount reads its size.
     */
    public TabNavigatorAdapter(List<String> titles, ViewPager pager, Context context) {
        this.pager = pager;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Sizes follow the transition percent: onEnter gives 14 + 2p, so 0.5 gives 15, and onLeave
        // gives 16 - 2p, so a fully left tab returns to 14.
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                getPaint().setFakeBoldText(true);
                setTextSize(14.0f + enterPercent * 2);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                getPaint().setFakeBoldText(false);
                setTextSize(16.0f - leavePercent * 2);
            }
        };
        titleView.setText(titles.get(index));
        // Starting size before any enter or leave callback has run.
        titleView.setTextSize(16.0f);
        titleView.setNormalColor(ColorResources.getColor(context.getResources(),
                R.color.tab_text_color_normal, context.getTheme()));
        titleView.setSelectedColor(ColorResources.getColor(context.getResources(),
                R.color.tab_text_color_selected, context.getTheme()));
        // The final index is captured so the tap selects this title's page.
        titleView.setOnClickListener(v -> selectTab(index, v));
        return titleView;
    }

    private void selectTab(int index, View v) {
        // setCurrentItem without a flag uses the ViewPager's default smooth scroll.
        pager.setCurrentItem(index);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null supplies no indicator view, so only the titles change to show the current
        // tab.
        return null;
    }
}
