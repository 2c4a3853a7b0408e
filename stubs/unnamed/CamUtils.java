// Stands in for androidx.core's CamUtils (served only as an AAR): the D65 white
// point, the XYZ to CAM16 RGB matrix and the Y of L* = 50.
package unnamed;

public final class CamUtils {
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    private CamUtils() {
    }

    /** Y (0-100) of the CIE L* 50 grey: the adapting luminance's reference. */
    public static float yOfMidGrey() {
        float fy = (50.0f + 16.0f) / 116.0f;
        return 100.0f * fy * fy * fy;
    }
}
