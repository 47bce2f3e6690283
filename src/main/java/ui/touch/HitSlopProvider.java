/*
 * Declares one method returning a Rect; implementations decide its contents.
 */
package ui.touch;

import android.graphics.Rect;

public interface HitSlopProvider {
    Rect getHitSlopRect();
}
