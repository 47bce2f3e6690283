package com.midazo.threeheros.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.threeheros.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
// SgApplication is still out of the build (see README)
@Config(application = Application.class)
public class BannerViewPagerTest {

    @Test
    public void playsOnWhileItsLifecycleIsResumedAndItsIndicatorFollows() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        BannerViewPager<String> banner = new BannerViewPager<>(activity);
        BvpRoundRectIndicator indicator = new BvpRoundRectIndicator(activity);
        root.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        root.addView(indicator);
        activity.setContentView(root);

        banner.setInterval(5000)
                .setAdapter(new BaseBannerAdapter<String>() {
                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.layout_bannernew;
                    }

                    @Override
                    public void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
                        ((TextView) holder.itemView.findViewById(R.id.title)).setText(data);
                    }
                })
                .setLifecycleRegistry(activity.getLifecycle())
                .setAutoPlay(true)
                .setIndicatorView(indicator)
                .create();
        banner.refreshData(Arrays.asList("a", "b", "c"));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        looper.idleFor(Duration.ofMillis(5000));
        assertEquals(1, banner.getCurrentItem());
        assertEquals(1, indicator.getCurrentPosition());
        looper.idleFor(Duration.ofMillis(10000));
        assertEquals(0, banner.getCurrentItem()); // after the last page, the first again

        controller.pause();
        looper.idleFor(Duration.ofMillis(10000));
        assertEquals(0, banner.getCurrentItem());

        controller.resume();
        looper.idleFor(Duration.ofMillis(5000));
        assertEquals(1, banner.getCurrentItem());
        assertEquals(3, indicator.getPageSize());
    }
}
