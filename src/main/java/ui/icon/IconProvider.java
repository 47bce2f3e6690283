package ui.icon;

import android.graphics.drawable.Drawable;

import actions.ActionItem;

public interface IconProvider {

    Drawable getIcon(ActionItem remoteAction);

    boolean isIconVisible(ActionItem remoteAction);
}
