/*
 * Finds the root views of the app's windows by reading an internal window-manager class through
 * reflection, then orders and filters them. It sorts them into main, dialog, popup and custom
 * windows by layout type and root class. initReflection fills the shared static fields once;
 * getWindowViews calls it before reading them, and findViewsByType goes through getWindowViews, so
 * the classes windowTypeOf compares against are loaded first. When no window manager could be
 * obtained, the visible activity's decor view from ActivityTracker stands in for the window list.
 * getItemData reads menu item data from list menu item views through cached methods.
 */
package cn.jiguang.analytics.android.view;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.jiguang.analytics.android.core.ActivityTracker;
import cn.jiguang.analytics.android.core.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 窗口view的工具类.<br/>
 * 包含根据窗口类型分类views的方法，以及相应的初始化及反射查询功能. <br/>
 */
public final class RootViewUtils {
    /**
     * Set at the end of initReflection even when some lookups failed, so failed lookups are not
     * retried and their fields stay null.
     */
    private static boolean initialized = false;
    public static Object windowManager; //wms，用于获取当前所有的RootView
    public static Class decorViewClass; //DecorView
    public static Class popupDecorViewClass; //PopupViewContainer
    private static Class appCompatListMenuItemViewClass; //androidx.appcompat.view.menu.ListMenuItemView
    private static Method appCompatGetItemDataMethod;
    private static Class androidXListMenuItemViewClass; //androidx.appcompat.view.menu.ListMenuItemView
    private static Method androidXGetItemDataMethod;
    private static Class internalListMenuItemViewClass; //com.android.internal.view.menu.ListMenuItemView
    private static Method internalGetItemDataMethod;
    /**
     * The mViews field of the window-manager class. viewsIsList or viewsIsArray records its
     * declared type, and getWindowViews reads it only when one of them is true.
     */
    public static Field viewsField;
    public static boolean viewsIsList;
    public static boolean viewsIsArray;

    /**
     * 获取指定window类型的窗口.
     *
     * @param type Window类型
     * @return 满足条件的window, 长度为0表示不存在.
     */
    private static View[] findViewsByType(String type) {
        ArrayList viewsByType = new ArrayList();
        View[] windowViews = getWindowViews();
        if (windowViews != null && windowViews.length > 0) {
            for (View windowView : windowViews) {
                if (windowTypeOf(windowView).equals(type)) {
                    viewsByType.add(windowView);
                }
            }
        }
        return (View[]) viewsByType.toArray(new View[0]);
    }

    /**
     * 对window进行过滤
     *
     * @param mViews       数组window
     */
    private static View[] filterViews(View[] mViews, boolean needDecorOrPopLayout) {
        // Null or empty input is returned unchanged. Otherwise null entries are dropped, and a
        // view whose hashCode equals the visible activity's decor hash is moved to the front. Any
        // other view whose WindowManager.LayoutParams type is 1 is removed, while views without
        // such params get -1 and are kept. Example: [A(type 1), D(type 2), V(visible decor)]
        // becomes [V, D].
        if (mViews != null && mViews.length != 0) {
            int visibleActivityDecorViewHash = ActivityTracker.getInstance().getVisibleDecorViewHash();
            List resultViewList = new ArrayList();
            View[] sourceViews = mViews;
            int count = mViews.length;

            for (int index = 0; index < count; ++index) {
                View mView = sourceViews[index];
                if (mView != null) {
                    if (mView.hashCode() == visibleActivityDecorViewHash) {
                        resultViewList.add(0, mView);
                    } else {
                        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
                        int viewType = -1;
                        if (layoutParams instanceof WindowManager.LayoutParams) {
                            viewType = ((WindowManager.LayoutParams) layoutParams).type;
                        }

                        if (viewType != 1) {
                            resultViewList.add(mView);
                        }
                    }
                }
            }

            mViews = (View[]) resultViewList.toArray(new View[resultViewList.size()]);
        }

        return mViews;
    }

    /**
     * 获取当前应用的所有window.
     *
     * @return 当前应用的window.
     */
    public static View[] getWindowViews() {
        // Starts empty and also serves as the typed array for toArray, so a List-backed mViews
        // yields a View[].
        View[] views = new View[0];
        initReflection();
        // windowManager stays null when reflection failed. In that case only the visible
        // activity's decor view is returned, without filtering, or an empty array when no activity
        // is visible.
        if (windowManager == null) {
            Activity visibleActivity = ActivityTracker.getInstance().getVisibleActivity();
            if (visibleActivity != null) {
                return new View[]{visibleActivity.getWindow().getDecorView()};
            } else {
                return views;
            }
        } else {
            try {
                View[] windowViews = null;
                if (viewsIsList) {
                    windowViews = (View[]) ((ArrayList) viewsField.get(windowManager)).toArray(views);
                } else if (viewsIsArray) {
                    windowViews = (View[]) viewsField.get(windowManager);
                }
                if (windowViews != null) {
                    views = windowViews;
                }
            } catch (Exception e) {
                // A failed read leaves views empty, so filterViews returns the empty array.
                Logger.error("RootViewUtils", "getWindowViews error:" + e.getMessage());
            }
        }
        return filterViews(views, true);
    }

    /**
     * 获得dialog.
     */
    public static View[] getDialogWindows() {
        return findViewsByType(WINDOW_DIALOG);
    }

    /**
     * 获得Popup.
     */
    public static View[] getPopupWindows() {
        return findViewsByType(WINDOW_POPUP);
    }

    /**
     * 获取主窗口的类型.
     *
     * @return Main window type.
     */
    public static String getMainWindowType() {
        return WINDOW_MAIN;
    }

    /**
     * Get the window type of the specified view.
     * <p>
     * The value must be: "MainWindow", "DialogWindow", "PopupWindow", "CustomWindow".
     *
     * @param view view, must not be null
     * @return Window type.
     */
    public static String windowTypeOf(View view) {
        // The layout type is checked first. Type 1 is always MainWindow, a decor-class root below
        // 99 is DialogWindow, a popup-class root below 1999 is PopupWindow, and any other type
        // below 2999 is CustomWindow. Example: type 2 with a decor root gives DialogWindow, and
        // type 1000 with a decor root gives CustomWindow. Type 3000, or a view without
        // WindowManager.LayoutParams, falls to the class-only test below.
        ViewGroup.LayoutParams windowLayoutParams = view.getLayoutParams();
        if (windowLayoutParams != null && windowLayoutParams instanceof WindowManager.LayoutParams) {
            int type = ((WindowManager.LayoutParams) windowLayoutParams).type;
            Logger.debug("RootViewUtils", "windowLayoutParams type :" + type);
            if (type == 1) {
                return WINDOW_MAIN;
            }

            if (type < 99 && view.getClass() == decorViewClass) {
                return WINDOW_DIALOG;
            }

            if (type < 1999 && view.getClass() == popupDecorViewClass) {
                return WINDOW_POPUP;
            }

            if (type < 2999) {
                return WINDOW_CUSTOM;
            }
        }

        // Class-only fallback. When initReflection could not load the decor or popup class, those
        // fields are null and every root reaching here is CustomWindow.
        Class clazz = view.getClass();
        if (clazz == decorViewClass) {
            return WINDOW_DIALOG;
        } else if (clazz == popupDecorViewClass) {
            return WINDOW_POPUP;
        } else {
            return WINDOW_CUSTOM;
        }
    }

    /**
     * 检查信息，初始化
     */
    public static void initReflection() {
        if (!initialized) {
            String managerName;
            // From SDK 17 the code reads WindowManagerGlobal and its sDefaultWindowManager field.
            // Below that it reads WindowManagerImpl, with sWindowManager from SDK 13 and
            // mWindowManager before.
            if (Build.VERSION.SDK_INT >= 17) {
                managerName = "android.view.WindowManagerGlobal";
            } else {
                managerName = "android.view.WindowManagerImpl";
            }

            try {
                Class managerClass = Class.forName(managerName);
                String managerFieldName;
                if (Build.VERSION.SDK_INT >= 17) {
                    managerFieldName = "sDefaultWindowManager";
                } else if (Build.VERSION.SDK_INT >= 13) {
                    managerFieldName = "sWindowManager";
                } else {
                    managerFieldName = "mWindowManager";
                }

                // mViews is looked up before the manager field. If the manager field is missing,
                // viewsField is set but windowManager stays null, and getWindowViews falls back to
                // the visible activity.
                viewsField = managerClass.getDeclaredField("mViews");
                Field windowManagerField = managerClass.getDeclaredField(managerFieldName);
                viewsField.setAccessible(true);
                if (viewsField.getType() == ArrayList.class) {
                    viewsIsList = true;
                } else if (viewsField.getType() == View[].class) {
                    viewsIsArray = true;
                }

                windowManagerField.setAccessible(true);
                windowManager = windowManagerField.get((Object) null);
            } catch (Exception e) {
                Logger.error("RootViewUtils", "init windowManager error:" + e.getMessage());
            }

            try {
                // Each menu-item block is independent, so a missing class leaves only its own pair
                // of fields null, and getItemData skips that branch. If the class loads but the
                // method lookup fails, the matching branch throws inside getItemData and yields
                // null.
                internalListMenuItemViewClass = Class.forName("com.android.internal.view.menu.ListMenuItemView");
                internalGetItemDataMethod = Class.forName("com.android.internal.view.menu.MenuView$ItemView").getDeclaredMethod("getItemData", new Class[0]);
            } catch (Exception e) {
                Logger.error("RootViewUtils", "init itemview error:" + e.getMessage());
            }

            try {
                // The appcompat and androidx blocks load the same class and method names, so both
                // pairs end up holding the same values.
                appCompatListMenuItemViewClass = Class.forName("androidx.appcompat.view.menu.ListMenuItemView");
                appCompatGetItemDataMethod = androidx.appcompat.view.menu.MenuView.ItemView.class.getDeclaredMethod("getItemData", new Class[0]);
            } catch (Exception e) {
                Logger.error("RootViewUtils", "init itemviewV7 error:" + e.getMessage());
            }

            try {
                androidXListMenuItemViewClass = Class.forName("androidx.appcompat.view.menu.ListMenuItemView");
                androidXGetItemDataMethod = androidx.appcompat.view.menu.MenuView.ItemView.class.getDeclaredMethod("getItemData", new Class[0]);
            } catch (Exception e) {
                Logger.error("RootViewUtils", "init itemviewAndroidX error:" + e.getMessage());
            }

            Class decorViewCls = null;

            try {
                // From SDK 23 the nested PhoneWindow$DecorView name is tried first, then the
                // top-level DecorView. On failure decorViewClass stays null.
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        decorViewCls = Class.forName("com.android.internal.policy.PhoneWindow$DecorView");
                    } catch (ClassNotFoundException e) {
                        decorViewCls = Class.forName("com.android.internal.policy.DecorView");
                    }
                } else {
                    decorViewCls = Class.forName("com.android.internal.policy.impl.PhoneWindow$DecorView");
                }

                decorViewClass = decorViewCls;
            } catch (Exception e) {
                Logger.error("RootViewUtils", "init decorViewClass error:" + e.getMessage());
            }

            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    popupDecorViewClass = Class.forName("android.widget.PopupWindow$PopupDecorView");
                } else {
                    popupDecorViewClass = Class.forName("android.widget.PopupWindow$PopupViewContainer");
                }
            } catch (Exception e) {
                Logger.error("RootViewUtils", "init popDecorViewClass error:" + e.getMessage());
            }

            initialized = true;
        }

    }

    /**
     * 判断是否为DecorView或PopupWindow容器RootView.
     *
     * @param mView 根View
     * @return 是否为DecorView或PopupWindow容器RootView
     */
    public static boolean isDecorOrPopup(View mView) {
        // Uses exact class equality, so subclasses of either root class do not count. It does not
        // call initReflection, so it returns false for every view until the classes are loaded.
        Class clazz = mView.getClass();
        return clazz == decorViewClass || clazz == popupDecorViewClass;
    }

    //window类型
    private static final String WINDOW_MAIN = "MainWindow";
    private static final String WINDOW_DIALOG = "DialogWindow";
    private static final String WINDOW_POPUP = "PopupWindow";
    private static final String WINDOW_CUSTOM = "CustomWindow";

    /**
     * 获取菜单项view对应的menu item数据
     *
     * @param view 菜单项view
     * @return menu item, 无法获取时为null
     */
    public static Object getItemData(View view) {
        // Matches the view's exact class against each cached ListMenuItemView class and invokes
        // the paired getItemData method. It returns null when none match or the call throws,
        // including when the paired method was not found. It relies on initReflection having
        // already run.
        try {
            if (view.getClass() == internalListMenuItemViewClass) {
                return internalGetItemDataMethod.invoke(view);
            }

            if (view.getClass() == appCompatListMenuItemViewClass) {
                return appCompatGetItemDataMethod.invoke(view);
            }

            if (view.getClass() == androidXListMenuItemViewClass) {
                return androidXGetItemDataMethod.invoke(view);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }
}
