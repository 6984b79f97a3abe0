/*
 * Three static helpers: powSumRoot returns the square root of base raised to exponent plus addend
 * (base 3, exponent 2, addend 16 gives 5), and the two builder helpers start a StringBuilder and
 * finish it with a value and a suffix.
 */
package app.common.outline.support;

/**
 * Small helpers for the crop's measures and for toString builders.
 */
public final class OutlineSupport {

    /** The square root of base to the power exponent, plus addend. */
    public static double powSumRoot(double base, double exponent, double addend) {
        return Math.sqrt(Math.pow(base, exponent) + addend);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
