package unnamed;

/**
 * Holds the precomputed viewing parameters. DEFAULT is derived once from the CamUtils white point,
 * matrix and luminance.
 */
public final class ViewingConditions {

    // Default viewing conditions, computed once.
    public static final ViewingConditions DEFAULT;

    static {
        float[] whitePoint = CamUtils.WHITE_POINT_D65;
        // The adapting luminance feeds the degree, fl and k steps below. At zero it gives k = 1
        // and fl = 0, so fLRoot, rgbA and aw also come out 0.
        float adaptingLuminance = (float) (CamUtils.yOfMidGrey() * 63.66197723675813 / 100.0);
        float[][] matrix = CamUtils.XYZ_TO_CAM16RGB;
        float whiteX = whitePoint[0];
        float[] rowR = matrix[0];
        // rW, gW and bW are the white point multiplied by each matrix row, summed term by term.
        float rPartial = rowR[0] * whiteX;
        float whiteY = whitePoint[1];
        float rPartial2 = rowR[1] * whiteY + rPartial;
        float whiteZ = whitePoint[2];
        float rW = rowR[2] * whiteZ + rPartial2;
        float[] rowG = matrix[1];
        float gPartial = rowG[0] * whiteX;
        float gPartial2 = rowG[1] * whiteY + gPartial;
        float gW = rowG[2] * whiteZ + gPartial2;
        float[] rowB = matrix[2];
        float bPartial = whiteX * rowB[0];
        float bPartial2 = whiteY * rowB[1] + bPartial;
        float bW = whiteZ * rowB[2] + bPartial2;
        // Degree of adaptation, clamped to [0, 1].
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        // Example: with adaptingLuminance 0, degree = 1 - exp(-42/92) * 0.2778 ≈ 0.824, inside the
        // clamp.
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Per-channel discount. At degree 1, rD * rW = 100; at degree 0, rD = 1. A zero rW makes
        // it infinite.
        float rD = 100.0F / rW * degree + 1.0F - degree;
        float gD = 100.0F / gW * degree + 1.0F - degree;
        float bD = 100.0F / bW * degree + 1.0F - degree;
        float[] rgbD = {rD, gD, bD};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // A zero whitePoint[1] makes n infinite, and z and nbb follow from it.
        float n = CamUtils.yOfMidGrey() / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48F;
        // nbb is used for both the nbb and ncb arguments of the constructor.
        float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        float rAF = rgbAFactors[0];
        float gAF = rgbAFactors[1];
        float bAF = rgbAFactors[2];
        // Saturating response: for non-negative inputs each value stays below 400.
        float[] rgbA = {rAF * 400.0F / (rAF + 27.13F), gAF * 400.0F / (gAF + 27.13F), 400.0F * bAF / (bAF + 27.13F)};
        float rgPart = rgbA[0] * 2.0F + rgbA[1];
        // aw weights red by 2, green by 1 and blue by 0.05, then scales by nbb.
        float aw = (rgbA[2] * 0.05F + rgPart) * nbb;
        // The order is n, aw, nbb, ncb, c = 0.69, nc = 1.0, rgbD, fl, fl^0.25, z.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69F, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    /**
     * n: background relative luminance.
     */
    public final float f;

    /**
     * aw: achromatic response to white.
     */
    public final float a;

    /**
     * nbb: background brightness induction factor.
     */
    public final float b;

    /**
     * ncb: chromatic induction factor.
     */
    public final float c;

    /**
     * c: impact of surrounding conditions.
     */
    public final float d;

    /**
     * nc: chromatic induction factor of the surround.
     */
    public final float e;

    /**
     * rgb/d: discounting factor.
     */
    public final float[] g;

    /**
     * fl: luminance adaptation factor.
     */
    public final float h;

    /**
     * fl^(1/4).
     */
    public final float i;

    /**
     * z: exponential nonlinearity.
     */
    public final float j;

    /**
     * Create new parameters for viewing conditions by specifying raw values.
     *
     * @param n    n: background relative luminance.
     * @param aw   aw: achromatic response to white.
     * @param nbb  nbb: background brightness induction factor.
     * @param ncb  ncb: chromatic induction factor.
     * @param c    c: impact of surrounding conditions.
     * @param nc   nc: chromatic induction factor of the surround.
     * @param rgbD rgb/d: discounting factor.
     * @param fl   fl: luminance adaptation factor.
     * @param fLRoot fl^(1/4).
     * @param z    z: exponential nonlinearity.
     */
    public ViewingConditions(
            float n,
            float aw,
            float nbb,
            float ncb,
            float c,
            float nc,
            float[] rgbD,
            float fl,
            float fLRoot,
            float z) {
        // rgbD is stored by reference, so later writes to that array change this object.
        f = n;
        a = aw;
        b = nbb;
        // Field c takes parameter ncb, while parameter c goes to field d.
        this.c = ncb;
        d = c;
        e = nc;
        g = rgbD;
        h = fl;
        i = fLRoot;
        j = z;
    }
}
