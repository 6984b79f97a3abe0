// Small pure-Java stand-in for the OpenCV Bitmap/Mat conversion members the crop calls.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public class Utils {
    /** Copies an ARGB_8888 bitmap into the handle as rows x cols x 4 (RGBA). */
    public static void nBitmapToMat2(Bitmap b, long m_addr, boolean unPremultiplyAlpha) {
        // Unlike OpenCV, unPremultiplyAlpha is ignored and any bitmap config is read, not only
        // ARGB_8888 and RGB_565.
        int w = b.getWidth();
        int h = b.getHeight();
        int[] pixels = new int[w * h];
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        Mat.Data m = Mat.data(m_addr);
        m.reset(h, w, 4);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            m.data[i * 4] = (p >> 16) & 0xFF;
            m.data[i * 4 + 1] = (p >> 8) & 0xFF;
            m.data[i * 4 + 2] = p & 0xFF;
            m.data[i * 4 + 3] = (p >>> 24) & 0xFF;
        }
    }

    /** Writes a 1-, 3- or 4-channel matrix of the bitmap's size into the bitmap. */
    public static void nMatToBitmap2(long m_addr, Bitmap b, boolean premultiplyAlpha) {
        // premultiplyAlpha is ignored, unlike in OpenCV.
        Mat.Data m = Mat.data(m_addr);
        if (m.rows != b.getHeight() || m.cols != b.getWidth()) {
            throw new IllegalArgumentException("Mat " + m.cols + "x" + m.rows
                    + " does not match bitmap " + b.getWidth() + "x" + b.getHeight());
        }
        int ch = m.channels;
        int[] pixels = new int[m.rows * m.cols];
        for (int i = 0; i < pixels.length; i++) {
            int r = channel(m.data, i * ch);
            int g = ch >= 3 ? channel(m.data, i * ch + 1) : r;
            int bl = ch >= 3 ? channel(m.data, i * ch + 2) : r;
            int a = ch >= 4 ? channel(m.data, i * ch + 3) : 255;
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | bl;
        }
        b.setPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
    }

    private static int channel(double[] data, int index) {
        return (int) Math.max(0, Math.min(255, Math.round(data[index])));
    }
}
