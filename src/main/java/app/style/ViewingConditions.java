/*
 * Holds the precomputed parameters of a color appearance viewing environment, derived once by
 * create from an XYZ white point, the adapting luminance, a background lightness L*, a surround
 * value and a discounting flag. create converts the white point to cone responses through
 * CamMath.XYZ_TO_CONE_RGB, derives per-channel adaptation factors, the luminance adaptation and
 * the background induction terms, and passes them to the constructor in a fixed order. The fields
 * are final, but the discountFactors array can still be changed in place. DEFAULT supplies one
 * shared instance built when the class is initialized.
 */
package app.style;

/**
 * 颜色模型查看条件的参数
 */
public final class  ViewingConditions{
    /** 背景亮度与白点亮度之比 */
    public final float whiteLuminance;
    /** 白点的无彩色响应 */
    public final float achromaticResponse;
    /** 亮度因素 */
    public final float brightnessFactor;
    /** 色度诱导因素 */
    public final float chromaticInductionFactor;
    /** 由环境因素插值得出的系数 */
    public final float surroundImpact;
    /** 环境因素 */
    public final float surround;
    /** 三个通道的适应系数 */
    public final float[] discountFactors;
    /** 亮度适应因子 */
    public final float luminanceAdaptation;
    /** 亮度适应因子的四次方根 */
    public final float fourthRootAdaptation;
    /** 非线性指数相关系数 */
    public final float nonlinearity;

    /**
     * Stores the values as given, including the discountFactors array reference, without
     * validation; the argument order must match the order create uses.
     */
    public ViewingConditions(
            float whiteLuminance,
            float achromaticResponse,
            float brightnessFactor,
            float chromaticInductionFactor,
            float surroundImpact,
            float surround,
            float[] discountFactors,
            float luminanceAdaptation,
            float fourthRootAdaptation,
            float nonlinearity) {
        this.whiteLuminance = whiteLuminance;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaticInductionFactor = chromaticInductionFactor;
        this.surroundImpact = surroundImpact;
        this.surround = surround;
        this.discountFactors = discountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootAdaptation = fourthRootAdaptation;
        this.nonlinearity = nonlinearity;
    }

    /**
     * 创建查看条件
     *
     * @param whitePoint 白点
     * @param adaptingLuminance 适应亮度
     * @param backgroundLuminance 背景亮度（L*）
     * @param surround 环境参数
     * @param discountingIlluminant 为 true 时适应系数取 1
     * @return ViewingConditions
     */
    public static ViewingConditions create(
            float[] whitePoint,
            float adaptingLuminance,
            float backgroundLuminance,
            float surround,
            boolean discountingIlluminant) {
        // 白点转换为锥形响应。
        float[][] matrix = CamMath.XYZ_TO_CONE_RGB;
        // Each cone response is the dot product of one matrix row with the white point's X, Y and
        // Z.
        float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1]
                + whitePoint[2] * matrix[0][2];
        float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1]
                + whitePoint[2] * matrix[1][2];
        float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1]
                + whitePoint[2] * matrix[2][2];
        // f runs from 0.8 to 1.0 as surround goes from 0 to 2; surround 2 gives f = 1.0, and this
        // f, not the raw input, is stored in the surround field.
        float f = 0.8f + (surround / 10f);
        // Picks one of two CamMath.lerp segments by f: for f of 0.9 or more the fraction is (f -
        // 0.9) * 10 between 0.59 and 0.69, otherwise (f - 0.8) * 10 between 0.525 and 0.59;
        // surround 2 gives a fraction of 1.0 in the upper segment.
        float c = f >= 0.9 ? CamMath.lerp(0.59f, 0.69f, (f - 0.9f) * 10f)
                : CamMath.lerp(0.525f, 0.59f, (f - 0.8f) * 10f);
        // Equals 1 when discounting; otherwise it is f times (1 - 0.2777778 * exp((-La - 42) /
        // 92)), so a higher adapting luminance brings it closer to f.
        float d = discountingIlluminant ? 1.0f
                : f * (1.0f - (0.2777778f * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)));
        // 将 d 限制在 [0, 1]
        if (d > 1.0) {
            d = 1.0f;
        } else if (d < 0.0) {
            d = 0.0f;
        }
        // Each factor blends 100/W with 1 by d: d = 1 gives 100/rW, and d = 0 gives 1.0.
        float rD = 100.0f / rW * d + 1.0f - d;
        float gD = 100.0f / gW * d + 1.0f - d;
        float bD = 100.0f / bW * d + 1.0f - d;

        float[] rgbDFactors = new float[]{rD, gD, bD};
        // logK is k = 1/(5La + 1); for example La = 1 gives k = 1/6, k4 ≈ 0.00077 and fl ≈ 0.00077
        // + 0.1 × 0.99846 × 1.70998 ≈ 0.1715.
        float logK = (1.0f / (5 * adaptingLuminance + 1.0f));
        float k4 = logK * logK * logK * logK;
        float fl = k4 * adaptingLuminance
                + 0.1f * (1.0f - k4) * (1.0f - k4) * (float) Math.cbrt(adaptingLuminance * 5.0);
        // n is the background Y divided by the white Y; for example n = 0.2 gives z ≈ 1.48 + 0.447
        // = 1.927 and nbb ≈ 0.725 / 0.7248 ≈ 1.0.
        float n = CamMath.yFromLightness(backgroundLuminance) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        // The chromatic induction factor is set equal to nbb.
        float ncb = nbb;
        // Each cone response is scaled by its discount factor and by fl, divided by 100, and then
        // raised to 0.42.
        float[] rgbAFactors = new float[]{
                (float) Math.pow(rgbDFactors[0] * fl * rW / 100.0, 0.42), (float) Math
                .pow(rgbDFactors[1] * fl * gW / 100.0, 0.42), (float) Math
                .pow(rgbDFactors[2] * fl * bW / 100.0, 0.42)
        };
        // Compresses each response as 400x/(x + 27.13); for example x = 1 gives 400/28.13 ≈ 14.22.
        float[] rgbA = {
                (400.0f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f),
                (400.0f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f),
                (400.0f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f)
        };
        // The achromatic response of white weights red twice and blue by 0.05, then scales the sum
        // by nbb.
        float aW = ((2.0f * rgbA[0])
                        + rgbA[1]
                        + (0.05f * rgbA[2]))
                * nbb;
        // The argument order maps n to whiteLuminance, aW to achromaticResponse, c to
        // surroundImpact, f to surround and z to nonlinearity; the fourth root of fl is
        // precomputed here.
        return new ViewingConditions(n, aW, nbb, ncb, c, f, rgbDFactors, fl,
                (float) Math.pow(fl, 0.25), z);
    }

    /** 白点的无彩色响应。 */
    public float getAchromaticResponse() {
        return achromaticResponse;
    }
    /** 由环境因素插值得出的系数。 */
    public float getSurroundImpact() {
        return surroundImpact;
    }


    /** 亮度适应因子。 */
    public float getLuminanceAdaptation() {
        return luminanceAdaptation;
    }

    /** 亮度适应因子的四次方根。 */
    public float getFourthRootAdaptation() {
        return fourthRootAdaptation;
    }

    /** 背景亮度与白点亮度之比。 */
    public float getWhiteLuminance() {
        return whiteLuminance;
    }

    /** 亮度因素 */
    public float getBrightnessFactor() {
        return brightnessFactor;
    }

    /** 环境因素 */
    public float getSurround() {
        return surround;
    }

    /** 色度诱导因素。 */
    public float getChromaticInductionFactor() {
        return chromaticInductionFactor;
    }

    /** 三个通道的适应系数。 */
    public float[] getDiscountFactors() {
        // Returns the stored array, not a copy, so writing to it changes this instance, including
        // the shared DEFAULT.
        return discountFactors;
    }

    /** 非线性指数相关系数 */
    public float getNonlinearity() {
        return nonlinearity;
    }

    /**
     * Built at class initialization with a background L* of 50, surround 2 (so f = 1.0) and no
     * discounting; the adapting luminance is derived from the Y of L* 50.
     */
    public static final ViewingConditions DEFAULT =
            ViewingConditions.create(CamMath.DEFAULT_WHITE_POINT, (float) (CamMath.yFromLightness(50.0f) * 63.66197723675813 / 100.0),
                    50.0f, 2.0f, false);

}
