/*
 * A radio button that can tint its button with colors taken from the current theme. The
 * constructor wraps the context with a theme overlay, applies an explicit buttonTint attribute if
 * one is given, and records whether theme colors are wanted. The theme tint itself is set only
 * when the view is attached and has no tint yet, so an explicit buttonTint takes priority. The
 * theme tint list is built once and cached.
 */
package app.ui.controls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.v_2;

import com.google.android.material.R;

import app.color.ThemeColors;
import app.theme.ThemeUtils;
import app.compat.ButtonTintHelper;
import app.resources.MaterialResources;
import app.overlay.ThemeOverlay;

public class MaterialRadioButton extends v_2 {
    public static final int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

    /**
     * Rows are checked in order and the first match wins. The colors in
     * getMaterialThemeColorsTintList must use the same indexes.
     */
    public static final int[][] stateList = new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList tintList;
    public boolean useThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int colorControlActivated = ThemeColors.resolveColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.resolveColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.resolveColor(this, R.attr.colorSurface);

            int[] colorArray = new int[stateList.length];
            // Each color is blended with colorSurface. Index 0, enabled and checked, uses
            // colorControlActivated at factor 1; index 1, enabled and unchecked, uses
            // colorOnSurface at 0.54; both disabled rows use colorOnSurface at 0.38.
            colorArray[0] = ThemeColors.blend(colorSurface, colorControlActivated, 1f);
            colorArray[1] = ThemeColors.blend(colorSurface, colorOnSurface, 0.54f);
            colorArray[2] = ThemeColors.blend(colorSurface, colorOnSurface, 0.38f);
            colorArray[3] = ThemeColors.blend(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(stateList, colorArray);
        }

        return tintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useThemeColors && ButtonTintHelper.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useThemeColors) {
        this.useThemeColors = useThemeColors;
        if (useThemeColors) {
            ButtonTintHelper.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning theme colors off clears the tint list entirely rather than restoring a tint
            // from the buttonTint attribute.
            ButtonTintHelper.setButtonTintList(this, null);
        }
    }

    public MaterialRadioButton(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(ThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
        // Reassigned to the view's own context so the attributes below are read through the
        // overlay-wrapped context.
        context = getContext();
        TypedArray attributes =
                ThemeUtils.obtainStyledAttributes(
                        context, attrs, R.styleable.MaterialRadioButton, defStyleAttr, defStyleRes);
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            ButtonTintHelper.setButtonTintList(
                    this,
                    MaterialResources.getColorStateList(
                            context, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        // Only recorded here; onAttachedToWindow applies it.
        useThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        attributes.recycle();
    }
}
