package com.midazo.threeheros.ui.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.gestureimage.MyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowWebImageActivityTest {

    @Test
    public void thumbnailsOpenAsTheirOriginalsAtTheOneTouchedAndTheIndicatorFollowsThePage() {
        String base = "http://127.0.0.1/uploads/";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowWebImageActivity.class)
                .putExtra("image_urls", "," + base + "sm_guide1001.png," + base + "584_post1.png," + base + "game1.png")
                .putExtra("position", 1);
        ShowWebImageActivity activity = Robolectric.buildActivity(ShowWebImageActivity.class, intent).setup().get();
        assertArrayEquals(new String[]{base + "guide1001.png", base + "post1.png", base + "game1.png"}, activity.imageUrls);
        MyViewPager pager = activity.findViewById(R.id.view_pager);
        TextView indicator = activity.findViewById(R.id.page_indicator);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", indicator.getText().toString());

        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
        assertEquals(2, activity.currentIndex);
    }
}
