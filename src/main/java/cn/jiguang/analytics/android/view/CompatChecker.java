/*
 * Detects once, in the static initializer, which optional AndroidX, Material and other library
 * classes can be loaded, and stores each result in a static flag. The is* helpers test that flag
 * before an instanceof check. The initializer also caches a RecyclerView position method found by
 * reflection, which getChildPosition uses. It also records the packages that isFrameworkPackage
 * treats as widget framework packages. All of this state is written during class initialization
 * and only read by the methods here.
 */
package cn.jiguang.analytics.android.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.legacy.app.FragmentPagerAdapter;
import androidx.legacy.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 版本之间的兼容
 */
public final class CompatChecker {
    /**
     * Every boolean flag is set in the static block from isClassPresent. Several flags test the
     * same class name and so get the same result: tabLayoutAvailable and
     * materialTabLayoutAvailable both test TabLayout, and recyclerViewAvailable and
     * recyclerViewPresent both test RecyclerView.
     */
    private static boolean alertDialogPresent;
    private static boolean alertDialogBuilderAvailable;
    private static boolean alertDialogBuilderPresent;
    private static boolean popupMenuPresent;
    public static boolean recyclerViewAvailable;
    public static boolean swipeRefreshAvailable;
    public static boolean viewPagerAvailable;
    public static boolean tbsWebViewAvailable;
    public static boolean alertDialogAvailable;
    public static boolean fragmentActivityAvailable;
    public static boolean legacyPagerAdapterAvailable;
    public static boolean legacyStatePagerAdapterAvailable;
    public static boolean popupMenuAvailable;
    public static boolean appCompatActivityAvailable;
    public static boolean fragmentAvailable;
    public static boolean fragmentPagerAdapterAvailable;
    public static boolean fragmentStatePagerAdapterAvailable;
    public static boolean tabLayoutAvailable;
    public static boolean materialTabLayoutAvailable;
    /**
     * Holds getChildAdapterPosition(View) when RecyclerView declares it, otherwise
     * getChildPosition(View). It stays null when neither is found or RecyclerView cannot be
     * loaded.
     */
    private static Method childPositionMethod;
    public static Class componentClass;
    public static Class recyclerViewClass;
    private static boolean recyclerViewPresent;
    private static boolean viewPagerPresent;
    private static boolean swipeRefreshPresent;
    private static boolean fragmentActivityPresent;
    private static boolean fragmentPresent;
    private static boolean listMenuItemViewPresent;
    private static boolean appCompatActivityPresent;
    public static boolean supportFragmentPagerPresent;
    public static boolean supportFragmentStatePresent;
    public static boolean legacyFragmentPagerPresent;
    public static boolean legacyFragmentStatePresent;

    /**
     * Packages that isFrameworkPackage compares against. The three support-library packages below
     * are looked up by name and are null when no class of that package is known to the class
     * loader, which makes their equals comparisons false.
     */
    private static Package linearLayoutPackage = LinearLayout.class.getPackage();
    private static Package viewPackage = View.class.getPackage();
    private static Package supportWidgetPackage;
    private static Package supportViewPackage;
    private static Package supportWidgetV7Package;

    static {
        try {
            supportWidgetPackage = Package.getPackage("android.support.v4.widget");
        } catch (Throwable e) {
        }

        try {
            supportViewPackage = Package.getPackage("android.support.v4.view");
        } catch (Throwable e) {
        }

        try {
            supportWidgetV7Package = Package.getPackage("android.support.v7.widget");
        } catch (Throwable e) {
        }

        // A missing RecyclerView leaves recyclerViewClass and childPositionMethod null; the flags
        // below are still computed.
        try {
            recyclerViewClass = Class.forName("androidx.recyclerview.widget.RecyclerView");

            // getChildAdapterPosition is tried first and the second lookup runs only when it was
            // not found, so the newer name wins when both exist.
            try {
                childPositionMethod = recyclerViewClass.getDeclaredMethod("getChildAdapterPosition", new Class[]{View.class});
            } catch (NoSuchMethodException e) {
                ;
            }

            try {
                if (childPositionMethod == null) {
                    childPositionMethod = recyclerViewClass.getDeclaredMethod("getChildPosition", new Class[]{View.class});
                }
            } catch (NoSuchMethodException e) {
                ;
            }
        } catch (ClassNotFoundException e) {
            ;
        }

        recyclerViewAvailable = isClassPresent("androidx.recyclerview.widget.RecyclerView");
        swipeRefreshAvailable = isClassPresent("androidx.swiperefreshlayout.widget.SwipeRefreshLayout");
        viewPagerAvailable = isClassPresent("androidx.viewpager.widget.ViewPager");
        tbsWebViewAvailable = isClassPresent("com.tencent.smtt.sdk.WebView");
        alertDialogAvailable = isClassPresent("androidx.appcompat.app.AlertDialog");
        alertDialogBuilderAvailable = isClassPresent("androidx.appcompat.app.AlertDialog.Builder");
        fragmentActivityAvailable = isClassPresent("androidx.fragment.app.FragmentActivity");
        fragmentAvailable = isClassPresent("androidx.fragment.app.Fragment");
        legacyPagerAdapterAvailable = isClassPresent("androidx.legacy.app.FragmentPagerAdapter");
        legacyStatePagerAdapterAvailable = isClassPresent("androidx.legacy.app.FragmentStatePagerAdapter");
        fragmentPagerAdapterAvailable = isClassPresent("androidx.fragment.app.FragmentPagerAdapter");
        fragmentStatePagerAdapterAvailable = isClassPresent("androidx.fragment.app.FragmentStatePagerAdapter");
        popupMenuAvailable = isClassPresent("androidx.appcompat.widget.PopupMenu");
        appCompatActivityAvailable = isClassPresent("androidx.appcompat.app.AppCompatActivity");
        tabLayoutAvailable = isClassPresent("com.google.android.material.tabs.TabLayout");
        materialTabLayoutAvailable = isClassPresent("com.google.android.material.tabs.TabLayout");
        recyclerViewPresent = isClassPresent("androidx.recyclerview.widget.RecyclerView");
        viewPagerPresent = isClassPresent("androidx.viewpager.widget.ViewPager");
        swipeRefreshPresent = isClassPresent("androidx.swiperefreshlayout.widget.SwipeRefreshLayout");
        fragmentPresent = isClassPresent("androidx.fragment.app.Fragment");
        fragmentActivityPresent = isClassPresent("androidx.fragment.app.FragmentActivity");
        alertDialogPresent = isClassPresent("androidx.appcompat.app.AlertDialog");
        alertDialogBuilderPresent = isClassPresent("androidx.appcompat.app.AlertDialog.Builder");
        listMenuItemViewPresent = isClassPresent("androidx.appcompat.view.menu.ListMenuItemView");
        popupMenuPresent = isClassPresent("androidx.appcompat.widget.PopupMenu");
        appCompatActivityPresent = isClassPresent("androidx.appcompat.app.AppCompatActivity");
        supportFragmentPagerPresent = isClassPresent("androidx.fragment.app.FragmentPagerAdapter");
        supportFragmentStatePresent = isClassPresent("androidx.fragment.app.FragmentStatePagerAdapter");
        legacyFragmentPagerPresent = isClassPresent("androidx.legacy.app.FragmentPagerAdapter");
        legacyFragmentStatePresent = isClassPresent("androidx.legacy.app.FragmentStatePagerAdapter");
    }

    /**
     * Returns the adapter position of childView within a RecyclerView, or -1 when viewGroup is not
     * a RecyclerView or no position can be read. The direct typed call is tried first. If it
     * throws, for example because the loaded RecyclerView lacks getChildAdapterPosition, the
     * reflective method cached in the static block is used instead, and a failure there also ends
     * in -1.
     */
    public static int getChildPosition(View childView, ViewGroup viewGroup) {
        if (isRecyclerView(viewGroup)) {
            try {
                return ((RecyclerView) viewGroup).getChildAdapterPosition(childView);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (isRecyclerViewLegacy(viewGroup) && childPositionMethod != null) {
            try {
                // invoke returns a boxed Integer; a null result would throw on unboxing, be caught
                // by the last catch and give -1.
                int position = (Integer) childPositionMethod.invoke(viewGroup, childView);
                return position;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Exception e) {
                ;
            }
        }

        return -1;
    }

    /**
     * Looks only at the direct parent, so a view nested deeper inside a TabLayout gives false.
     * Both flags test the same class, so either being true is enough.
     */
    public static boolean isInTabLayout(View view) {
        boolean supportTab = tabLayoutAvailable && view.getParent() instanceof TabLayout;
        boolean materialTab = materialTabLayoutAvailable && view.getParent() instanceof TabLayout;
        return supportTab || materialTab;
    }

    /**
     * The flag short-circuits the &&, so the instanceof, which needs the class loaded, is not
     * evaluated when the class was found missing. The other is* helpers below follow the same
     * pattern, each with its own flag.
     */
    public static boolean isRecyclerView(Object o) {
        return recyclerViewPresent && o instanceof RecyclerView;
    }

    /**
     * Because && binds tighter than ||, the last test reads as "starts with androidx. and ends
     * with .widget". So androidx.appcompat.widget gives true, androidx.fragment.app gives false,
     * any name under com.android.internal gives true, and a null package gives false.
     */
    public static boolean isFrameworkPackage(Package pkg) {
        return pkg != null && (pkg.equals(viewPackage) || pkg.equals(linearLayoutPackage) || pkg.getName().startsWith("com.android.internal") || pkg.equals(supportWidgetPackage) || pkg.equals(supportViewPackage) || pkg.equals(supportWidgetV7Package) || pkg.getName().startsWith("androidx.") && pkg.getName().endsWith(".widget"));
    }

    /**
     * Class.forName also initializes the class. Catching Throwable turns linkage errors as well as
     * ClassNotFoundException into false instead of aborting the static block.
     */
    private static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isViewPager(Object o) {
        return viewPagerPresent && o instanceof ViewPager;
    }

    public static boolean isFragment(Object o) {
        return fragmentPresent && o instanceof Fragment;
    }

    public static boolean isFragmentActivity(Object o) {
        return fragmentActivityPresent && o instanceof FragmentActivity;
    }

    public static boolean isPopupMenu(Object o) {
        return popupMenuPresent && o instanceof PopupMenu;
    }

    public static boolean isAppCompatActivity(Object o) {
        return appCompatActivityPresent && o instanceof AppCompatActivity;
    }

    /**
     * Uses recyclerViewAvailable, which comes from the same class test as recyclerViewPresent, so
     * it answers as isRecyclerView does. getChildPosition uses it to gate the reflective fallback.
     */
    public static boolean isRecyclerViewLegacy(Object o) {
        return recyclerViewAvailable && o instanceof RecyclerView;
    }

    public static boolean isViewPagerLegacy(Object o) {
        return viewPagerAvailable && o instanceof ViewPager;
    }

    public static boolean isFragmentActivityLegacy(Object o) {
        return fragmentActivityAvailable && o instanceof FragmentActivity;
    }

    public static boolean isFragmentLegacy(Object o) {
        return fragmentAvailable && o instanceof Fragment;
    }

    public static boolean isLegacyPagerAdapter(Object o) {
        return legacyPagerAdapterAvailable && o instanceof FragmentPagerAdapter;
    }

    public static boolean isLegacyStatePagerAdapter(Object o) {
        return legacyStatePagerAdapterAvailable && o instanceof FragmentStatePagerAdapter;
    }

    public static boolean isSupportFragmentPagerAdapter(Object o) {
        return fragmentPagerAdapterAvailable && o instanceof androidx.fragment.app.FragmentPagerAdapter;
    }

    public static boolean isSupportFragmentStatePagerAdapter(Object o) {
        return fragmentStatePagerAdapterAvailable && o instanceof androidx.fragment.app.FragmentStatePagerAdapter;
    }

    public static boolean isSupportFragmentPagerAdapterV2(Object o) {
        return supportFragmentPagerPresent && o instanceof androidx.fragment.app.FragmentPagerAdapter;
    }

    public static boolean isSupportFragmentStatePagerAdapterV2(Object o) {
        return supportFragmentStatePresent && o instanceof androidx.fragment.app.FragmentStatePagerAdapter;
    }

    public static boolean isLegacyFragmentPagerAdapter(Object o) {
        return legacyFragmentPagerPresent && o instanceof FragmentPagerAdapter;
    }

    public static boolean isLegacyFragmentStatePagerAdapter(Object o) {
        return legacyFragmentStatePresent && o instanceof FragmentStatePagerAdapter;
    }

    public static boolean isPopupMenuCompat(Object o) {
        return popupMenuAvailable && o instanceof PopupMenu;
    }

    public static boolean isAppCompatActivityCompat(Object o) {
        return appCompatActivityAvailable && o instanceof AppCompatActivity;
    }
}
