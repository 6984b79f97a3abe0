/*
 * Shows an image through a matrix the view owns, so zoom is applied only by this class. Every
 * touch goes to a ScaleGestureDetector, whose listener multiplies the zoom by the pinch factor,
 * clamps it to the current limits and scales the matrix about the pinch focus. setImageBitmap
 * resets both the matrix and the zoom. The listener and the view share matrix and currentZoom, and
 * currentZoom always equals the scale the matrix holds.
 */
package com.pridalio.ocr.textscanner.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView with pinch zoom, kept between the min and max zoom. A new bitmap starts unzoomed at
 * the top-left, so view pixels are image pixels (the crop relies on this).
 */
public class TouchImageView extends ImageView {

    private Matrix matrix;
    private ScaleGestureDetector scaleDetector;
    /**
     * Tracks the matrix's total scale; it changes only in onScale and is reset to 1 in
     * setImageBitmap.
     */
    private float currentZoom = 1f;
    private float minZoom = 1f;
    /**
     * The limit setters affect only later pinches; if the zoom is outside new limits, the next
     * scale event pulls it back in.
     */
    private float maxZoom = 3f;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        matrix = new Matrix();
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // With the MATRIX scale type the image is drawn through this matrix alone, with no fitting
        // or centring, so at zoom 1 one image pixel is one view pixel.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // may be called before init() during construction
        if (matrix != null) {
            // Puts a new bitmap back at zoom 1 with an identity matrix.
            currentZoom = 1f;
            matrix.reset();
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the gesture coming to this view; single-finger
        // drags reach the detector but do nothing, since no panning is done.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Example: at zoom 2 with a pinch factor of 2 and a maximum of 3, the new zoom is
            // clamped to 3.
            float newZoom = Math.max(minZoom, Math.min(currentZoom * detector.getScaleFactor(), maxZoom));
            // At a limit the matrix is left alone; returning true still tells the detector the
            // factor was used.
            if (newZoom == currentZoom) {
                return true;
            }
            // The matrix needs the ratio, not the target: going from 2 to 3 posts a scale of 1.5.
            float factor = newZoom / currentZoom;
            currentZoom = newZoom;
            // Scaling about the focus point keeps the spot between the fingers fixed on screen.
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            setImageMatrix(matrix);
            invalidate();
            return true;
        }
    }
}
