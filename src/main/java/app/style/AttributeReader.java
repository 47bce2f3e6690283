/*
 * obtainAttributes chooses theme-aware or plain resolution, and each getter then reads one value,
 * pairing an attribute name checked on the parser with an index into the TypedArray, so both must
 * refer to the same attribute. The color readers tell inline color values apart from color
 * resource references and inflate the latter through ColorStateListInflater or ComplexColor. The
 * TypedArray has to be obtained first and read with the same parser whose current element produced
 * it.
 */
package app.style;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/**
 * 读取 XML 属性的辅助类：只有解析器中带有该 android 属性时才从 {@link TypedArray} 取值，否则返回默认值。
 * A utility class for reading XML attributes: a value is only taken from the {@link TypedArray}
 * when the {@link XmlPullParser parser} carries the android attribute, otherwise the default is returned.
 */
public class AttributeReader {
    /**
     * Only attributes in this namespace count as present; an attribute of the same name in another
     * namespace is ignored.
     */
    private static final String NAMESPACE = "http://schemas.android.com/apk/res/android";

    /**
     * Presence means only that the raw value on the parser's current element is non-null, whether
     * or not it resolves.
     */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        boolean attributeMissing = parser.getAttributeValue(NAMESPACE, name) == null;
        return !attributeMissing;
    }

    /**
     * With a null theme, references to theme attributes are not resolved; otherwise the theme
     * resolves them with no default style attribute or style resource (both 0).
     */
    public static TypedArray obtainAttributes(
            Resources res,
            Resources.Theme theme,
            AttributeSet set,
            int[] attrs) {
        TypedArray a;
        if (theme == null) {
            a = res.obtainAttributes(set, attrs);
        } else {
            a = theme.obtainStyledAttributes(set, attrs, 0, 0);
        }
        return a;
    }

    /**
     * Returns null when the attribute is absent; otherwise returns the raw TypedValue at index
     * without conversion.
     */
    public static TypedValue peekAttrValue(
            TypedArray attrs, XmlPullParser parser, String name, int index) {
        if (!hasAttribute(parser, name)) {
            return null;
        }
        return attrs.peekValue(index);
    }

    public static int getResourceIdAttr(
            TypedArray attrs, XmlPullParser parser, String name, int index, int defaultValue) {
        if (!hasAttribute(parser, name)) {
            return defaultValue;
        }
        return attrs.getResourceId(index, defaultValue);
    }

    /**
     * Returns null when the attribute is absent, so callers must handle a missing list.
     */
    public static ColorStateList getColorStateListAttr(
            TypedArray attrs,
            XmlPullParser parser,
            Resources.Theme theme,
            String name,
            int index) {
        if (!hasAttribute(parser, name)) {
            return null;
        }

        TypedValue value = new TypedValue();
        attrs.getValue(index, value);
        // A value still of attribute type is a theme reference that could not be resolved, for
        // example when obtainAttributes had no theme, and it causes an exception.
        if (value.type == TypedValue.TYPE_ATTRIBUTE) {
            throw new UnsupportedOperationException(
                    "Failed to resolve attribute at index " + index + ": " + value);
        }

        // Inline color literals such as #FF0000 fall in the color-int type range and become a
        // single-color list.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return toColorStateList(value);
        }

        // Anything else is treated as a resource reference; a missing id becomes 0 and is passed
        // to the inflater unchanged.
        Resources res = attrs.getResources();
        return ColorStateListInflater.inflate(
                res, attrs.getResourceId(index, 0), theme);
    }

    public static ColorStateList toColorStateList(TypedValue value) {
        // Builds the ColorStateList straight from the color value.
        return ColorStateList.valueOf(value.data);
    }

    /**
     * Unlike getColorStateListAttr, an absent attribute yields a ComplexColor of defaultValue
     * rather than null, and unresolved theme attributes are not checked before the type test.
     */
    public static ComplexColor getComplexAttr(
            TypedArray attrs,
            XmlPullParser parser,
            Resources.Theme theme,
            String name,
            int index,
            int defaultValue) {
        if (!hasAttribute(parser, name)) {
            return ComplexColor.fromColor(defaultValue);
        }

        TypedValue value = new TypedValue();
        attrs.getValue(index, value);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ComplexColor.fromColor(value.data);
        }

        Resources res = attrs.getResources();
        ComplexColor complexColor = ComplexColor.inflate(
                res,
                attrs.getResourceId(index, 0),
                theme);
        if (complexColor != null) {
            return complexColor;
        }
        // Resource could not be inflated, fall back to the default color.
        return ComplexColor.fromColor(defaultValue);
    }

    public static int getColorAttr(
            TypedArray attrs, XmlPullParser parser, String name, int index, int defaultValue) {
        if (!hasAttribute(parser, name)) {
            return defaultValue;
        }

        // TypedArray.getColor also falls back to defaultValue when the attribute is declared but
        // has no value at index.
        return attrs.getColor(index, defaultValue);
    }

    public static float getFloatAttr(
            TypedArray attrs, XmlPullParser parser, String name, int index, float defaultValue) {
        if (!hasAttribute(parser, name)) {
            return defaultValue;
        }

        return attrs.getFloat(index, defaultValue);
    }

    public static boolean getBooleanAttr(
            TypedArray attrs, XmlPullParser parser, String name, int index, boolean defaultValue) {
        if (!hasAttribute(parser, name)) {
            return defaultValue;
        }

        return attrs.getBoolean(index, defaultValue);
    }

    public static int getIntAttr(
            TypedArray attrs, XmlPullParser parser, String name, int index, int defaultValue) {
        if (!hasAttribute(parser, name)) {
            return defaultValue;
        }

        return attrs.getInt(index, defaultValue);
    }

    /**
     * Takes no default; absence on the parser yields null.
     */
    public static String getStringAttr(TypedArray attrs, XmlPullParser parser, String name, int index) {
        if (!hasAttribute(parser, name)) {
            return null;
        }

        return attrs.getString(index);
    }
}
