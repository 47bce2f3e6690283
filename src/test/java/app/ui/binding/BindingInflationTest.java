package app.ui.binding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
// SgApplication is still out of the build (see README)
@Config(application = Application.class)
public class BindingInflationTest {
    // every binding a screen, adapter or dialog uses
    private static final Class<?>[] USED = {
            AboutBinding.class, AvatarItemBinding.class, BannerPageBinding.class, BannerRefreshBinding.class,
            CardBinding.class, CardItemBinding.class, CardItemBinding2.class, ConstraintCornerIconBinding.class,
            ConstraintCornerTitleBinding.class, ConstraintEditFormBinding.class, ConstraintTextImageBinding.class,
            CornerCardBinding.class, CornerImageBinding.class, CornerImageCardBinding.class, CornerImageGridBinding.class,
            CornerImageListBinding.class, CornerImageTextBinding2.class, CornerInfoBinding.class, CornerItemBinding.class,
            CornerListBinding.class, CoverDetailBinding.class, DetailBinding.class, DetailItemBinding.class,
            DetailPanelBinding.class, EditFormBinding.class, ExpandedListBinding.class, FormBinding.class,
            FormDialogBinding.class, FormItemBinding.class, FragmentContainerBinding.class, FragmentHostBinding.class,
            FrameCardBinding.class, FrameItemBinding.class, FramedImageBinding.class, GalleryGridBinding.class,
            HeroItemBinding.class, HomeBinding.class, ImageListBinding.class, IndicatorPagerBinding.class,
            LinearRecyclerRefreshAltBinding.class, LinearRecyclerRefreshBinding.class, ListBinding.class,
            ListHeaderBinding.class, ListItemBinding.class, ListPageBinding.class, LiveListBinding.class,
            MainScreenBinding.class, MessageItemBinding.class, PagerIndicatorBinding.class, ProfileBinding.class,
            ProfileBinding2.class, ProfileCardBinding.class, ProfileHeaderBinding.class, RecyclerBinding.class,
            RecyclerListBinding.class, RecyclerListBinding2.class, RelativeCornerBinding.class, RelativeMediaBinding.class,
            RelativeRecyclerBinding.class, RootOnlyBinding.class, ScreenBinding.class, ScrollDetailBinding.class,
            SearchBarBinding.class, SettingsFormBinding.class, SettingsSwitchBinding.class, SingleTextBinding.class,
            SpinnerCardBinding.class, SplashBinding.class, SystemMessageItemBinding.class, WebPageBinding.class,
            binding.ActivityPersonalBinding.class, binding.FragmentDiscussBinding.class, binding.FragmentLikeBinding.class,
            databinding.MessageSystemListBinding.class, databinding.SettingActivityBinding.class,
    };

    @Test
    public void everyUsedBindingInflatesWithTheViewsItLooksUp() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // the nav graphs' pages that are still out of the build come up blank
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Class<?> type : USED) {
            ViewBinding binding = inflate(type, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        try {
            for (Method method : type.getMethods()) {
                if (method.getName().equals("inflate") && method.getParameterCount() == 3) {
                    return (ViewBinding) method.invoke(null, inflater, null, false);
                }
            }
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (InvocationTargetException e) {
            throw new AssertionError(type.getSimpleName() + " does not inflate", e.getCause());
        }
    }
}
