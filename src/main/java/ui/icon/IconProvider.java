/*
 * Strategy that supplies a RemoteActionCompat's Drawable and says whether the icon shows.
 */
package ui.icon;

import android.graphics.drawable.Drawable;

import androidx.core.app.RemoteActionCompat;

public interface IconProvider {

    Drawable getIcon(RemoteActionCompat remoteAction);

    boolean isIconVisible(RemoteActionCompat remoteAction);
}
