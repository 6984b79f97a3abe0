// Small pure-Java stand-in for the OpenCV Imgproc members the crop calls: the four-point
// perspective transform and the perspective warp.
package org.opencv.imgproc;

import org.opencv.core.Mat;

public class Imgproc {
    /** Returns a new 3x3 handle mapping the four src points (4x1x2) onto the four dst points. */
    public static long getPerspectiveTransform_0(long src_nativeObj, long dst_nativeObj) {
        double[] s = Mat.data(src_nativeObj).data;
        double[] d = Mat.data(dst_nativeObj).data;
        // This stub only requires eight values per side and uses the first four points, while
        // OpenCV asserts exactly four two-channel float points in each matrix.
        if (s.length < 8 || d.length < 8) {
            throw new IllegalArgumentException("Need four source and four destination points");
        }
        // For each pair (x, y) -> (u, v): u = (c0 x + c1 y + c2) / (c6 x + c7 y + 1), v likewise.
        double[][] a = new double[8][9];
        for (int i = 0; i < 4; i++) {
            double x = s[2 * i];
            double y = s[2 * i + 1];
            double u = d[2 * i];
            double v = d[2 * i + 1];
            a[i] = new double[] {x, y, 1, 0, 0, 0, -x * u, -y * u, u};
            a[i + 4] = new double[] {0, 0, 0, x, y, 1, -x * v, -y * v, v};
        }
        double[] c = solve(a);
        long handle = Mat.create(3, 3, 1);
        double[] m = Mat.data(handle).data;
        System.arraycopy(c, 0, m, 0, 8);
        m[8] = 1;
        return handle;
    }

    /** Fills dst (width x height) by sampling src bilinearly through the inverse of M. */
    public static void warpPerspective_2(long src_nativeObj, long dst_nativeObj, long M_nativeObj,
            double dsize_width, double dsize_height) {
        Mat.Data src = Mat.data(src_nativeObj);
        Mat.Data dst = Mat.data(dst_nativeObj);
        double[] inv = invert(Mat.data(M_nativeObj).data);
        int ch = src.channels;
        dst.reset((int) dsize_height, (int) dsize_width, ch);
        for (int y = 0; y < dst.rows; y++) {
            for (int x = 0; x < dst.cols; x++) {
                double w = inv[6] * x + inv[7] * y + inv[8];
                if (w == 0) {
                    continue;
                }
                double sx = (inv[0] * x + inv[1] * y + inv[2]) / w;
                double sy = (inv[3] * x + inv[4] * y + inv[5]) / w;
                int x0 = (int) Math.floor(sx);
                int y0 = (int) Math.floor(sy);
                double fx = sx - x0;
                double fy = sy - y0;
                int out = (y * dst.cols + x) * ch;
                for (int k = 0; k < ch; k++) {
                    dst.data[out + k] = (1 - fy) * ((1 - fx) * at(src, x0, y0, k) + fx * at(src, x0 + 1, y0, k))
                            + fy * ((1 - fx) * at(src, x0, y0 + 1, k) + fx * at(src, x0 + 1, y0 + 1, k));
                }
            }
        }
    }

    // Pixels outside the source count as 0, like a constant border.
    private static double at(Mat.Data m, int x, int y, int k) {
        if (x < 0 || y < 0 || x >= m.cols || y >= m.rows) {
            return 0;
        }
        return m.data[(y * m.cols + x) * m.channels + k];
    }

    // Gaussian elimination with partial pivoting on an n x (n + 1) augmented matrix.
    private static double[] solve(double[][] a) {
        int n = a.length;
        for (int col = 0; col < n; col++) {
            int pivot = col;
            for (int r = col + 1; r < n; r++) {
                if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) {
                    pivot = r;
                }
            }
            // Repeated or collinear points throw here, while OpenCV's getPerspectiveTransform does
            // not check whether its linear solve succeeded.
            if (Math.abs(a[pivot][col]) < 1e-12) {
                throw new IllegalArgumentException("Degenerate points: no perspective transform");
            }
            double[] t = a[col];
            a[col] = a[pivot];
            a[pivot] = t;
            for (int r = col + 1; r < n; r++) {
                double f = a[r][col] / a[col][col];
                for (int j = col; j <= n; j++) {
                    a[r][j] -= f * a[col][j];
                }
            }
        }
        double[] x = new double[n];
        for (int r = n - 1; r >= 0; r--) {
            double sum = a[r][n];
            for (int j = r + 1; j < n; j++) {
                sum -= a[r][j] * x[j];
            }
            x[r] = sum / a[r][r];
        }
        return x;
    }

    // Inverse of a row-major 3x3 matrix through its adjugate.
    private static double[] invert(double[] m) {
        double[] r = {
            m[4] * m[8] - m[5] * m[7], m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
            m[5] * m[6] - m[3] * m[8], m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
            m[3] * m[7] - m[4] * m[6], m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
        double det = m[0] * r[0] + m[1] * r[3] + m[2] * r[6];
        // A singular matrix throws in this stub, while OpenCV's warpPerspective inverts M without
        // checking the result.
        if (Math.abs(det) < 1e-12) {
            throw new IllegalArgumentException("Singular perspective matrix");
        }
        for (int i = 0; i < 9; i++) {
            r[i] /= det;
        }
        return r;
    }
}
