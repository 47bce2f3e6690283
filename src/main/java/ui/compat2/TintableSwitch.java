/*
 * A SwitchCompat that tints its track by checked state and gates check changes made through
 * setChecked. While userToggle is true, setChecked accepts one change and then closes the gate;
 * setCheckedWithTint applies a state and reopens it. The track color comes from checkedTint or
 * uncheckedTint through updateTint. On API 21 and up the background becomes a ripple whose color
 * follows the thumb tint.
 */
package ui.compat2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.appcompat.widget.SwitchCompat;

public class TintableSwitch extends SwitchCompat {

    public boolean userToggle = true;//为 true 时才接受下一次 setChecked 的状态变化

    public Integer uncheckedTint = null;
    public Integer checkedTint = null;

    public TintableSwitch(Context context) {
        super(context);
    }

    /**
     * Holds a single pressed-state entry. The color is unboxed into the int array, so a null color
     * throws NullPointerException.
     */
    public final ColorStateList createRippleColors(Integer color) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed}
                },
                new int[] {
                        color,
                }
        );
    }

    public void applyTint(Drawable drawable, Integer tint) {
        if (tint == null) {
            drawable.clearColorFilter();
        } else {
            // MULTIPLY scales the drawable's own colors by the tint rather than replacing them.
            drawable.setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBackground(new RippleDrawable(createRippleColors(color), new ColorDrawable(color), null));
        } else {
            super.setBackgroundColor(color);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        //拦截checked变化
        if (userToggle && isChecked() != checked) {
            // The gate closes before the change is applied, so later setChecked calls are refused
            // until setCheckedWithTint reopens it.
            userToggle = false;
            super.setChecked(checked);
            updateTint(checked);
        } else {
            // Re-asserts the current state, so a refused change leaves the switch as it was. For
            // example, with the gate closed and the switch on, setChecked(false) keeps it on.
            super.setChecked(isChecked());
        }
    }

    public void setCheckedWithTint(boolean checked) {
        if (isChecked() != checked) {
            super.setChecked(checked);
            updateTint(checked);
        }

        // The gate is reopened even when the state already matched, so each call arms exactly one
        // later setChecked change.
        userToggle = true;
    }

    public void setThumbTint(Integer thumbTint) {
        applyTint(super.getThumbDrawable(), thumbTint);
        // A null thumb tint clears the thumb filter but leaves the ripple color unchanged.
        if (thumbTint != null && super.getBackground() instanceof RippleDrawable) {
            ColorStateList rippleColors = createRippleColors(thumbTint);
            ((RippleDrawable)super.getBackground()).setColor(rippleColors);
        }
    }

    public void setTrackTint(Integer trackTint) {
        applyTint(super.getTrackDrawable(), trackTint);
    }

    public final void updateTint(boolean checked) {
        // With neither tint set, the track is left untouched. With only uncheckedTint set,
        // checking passes null and clears the track filter.
        if (checkedTint != null || uncheckedTint != null) {
            setTrackTint(checked ? checkedTint : uncheckedTint);
        }
    }

    public void setUncheckedTint(Integer tint) {
        if(tint == uncheckedTint) {
            return;
        }
        uncheckedTint = tint;
        if(!isChecked()) {
            setTrackTint(uncheckedTint);
        }
    }

    public void setCheckedTint(Integer tint) {
        if(tint == checkedTint) {
            return;
        }
        checkedTint = tint;
        if(isChecked()) {
            setTrackTint(checkedTint);
        }
    }
}
