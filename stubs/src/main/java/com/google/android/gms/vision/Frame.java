// Small stand-in for the text recognizer's frame: a bitmap plus its width and height.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    public static class Metadata {
        public int width;
        public int height;
    }

    public final Metadata metadata = new Metadata();
    public Bitmap bitmap;

    public Frame(Object unused) {
    }
}
