/*
 * Draws a four-sided outline through four corner points and lets the user drag any corner with one
 * finger. setPoints copies the caller's image-space corners into view space, onDraw renders edges
 * and handles from that map, and getPoints copies them back to image space. The touch handler
 * picks a corner on ACTION_DOWN, moves that same PointF on each ACTION_MOVE, and clears the pick
 * on ACTION_UP or ACTION_CANCEL. Its only shared state is the corner map and the key of the corner
 * being dragged.
 */
package com.pridalio.ocr.textscanner.models;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pridalio.ocr.textscanner.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Draggable quadrilateral over the scanned image. Keys: 0 top-left, 1 top-right, 2 bottom-left,
 * 3 bottom-right. The view is the image plus scanPadding on each side, so corners are kept
 * internally in view coordinates (image coordinates + padding).
 */
public class PolygonView extends View {

    /**
     * Keyed 0 to 3 and held in view coordinates; setPoints replaces the whole map, and onDraw
     * draws nothing unless all four keys are present.
     */
    private Map<Integer, PointF> points = new HashMap<>();
    private Paint linePaint, circlePaint;
    private float padding, circleRadius, touchRadius;
    // key of the corner being dragged, or -1
    private int activeCorner = -1;

    public PolygonView(Context context) {
        super(context);
        init();
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        padding = getResources().getDimension(R.dimen.scanPadding);
        // Handle and touch sizes scale with screen density: at density 2 the handle radius is 16
        // px and the grab radius is 64 px.
        circleRadius = 8 * density;
        touchRadius = 32 * density;

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#3F51B5"));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#3F51B5"));
        circlePaint.setStyle(Paint.Style.FILL);
    }

    /** Takes corners in image pixel coordinates. */
    public void setPoints(Map<Integer, PointF> imagePoints) {
        // Copying into new PointF objects keeps later drags from changing the caller's map or
        // points.
        points = new HashMap<>();
        // A null map leaves the view empty, so nothing is drawn and no touch can pick a corner.
        if (imagePoints != null) {
            for (Map.Entry<Integer, PointF> entry : imagePoints.entrySet()) {
                PointF p = entry.getValue();
                // Shifts into view space: with a padding of 16 px, image corner (0, 0) is stored
                // as (16, 16).
                points.put(entry.getKey(), new PointF(p.x + padding, p.y + padding));
            }
        }
        // Clears any drag in progress, so a later ACTION_MOVE cannot move a corner by a key from
        // the old map.
        activeCorner = -1;
        invalidate();
    }

    /** Returns a new map of the corners in image pixel coordinates. */
    public Map<Integer, PointF> getPoints() {
        Map<Integer, PointF> result = new HashMap<>();
        for (Map.Entry<Integer, PointF> entry : points.entrySet()) {
            PointF p = entry.getValue();
            // Undoes the padding shift on fresh PointF copies, so callers cannot move the drawn
            // corners by editing the result.
            result.put(entry.getKey(), new PointF(p.x - padding, p.y - padding));
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PointF p0 = points.get(0), p1 = points.get(1), p2 = points.get(2), p3 = points.get(3);
        if (p0 == null || p1 == null || p2 == null || p3 == null) {
            return;
        }
        // Edges run 0, 1, 3, 2 and back to 0, which follows the outline because 2 is bottom-left
        // and 3 is bottom-right; joining 1 to 2 would draw a diagonal.
        canvas.drawLine(p0.x, p0.y, p1.x, p1.y, linePaint);
        canvas.drawLine(p1.x, p1.y, p3.x, p3.y, linePaint);
        canvas.drawLine(p3.x, p3.y, p2.x, p2.y, linePaint);
        canvas.drawLine(p2.x, p2.y, p0.x, p0.y, linePaint);
        // Draws a handle for every entry in the map, including any keys beyond 0 to 3.
        for (PointF p : points.values()) {
            canvas.drawCircle(p.x, p.y, circleRadius, circlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // pick the nearest corner within the touch radius
                activeCorner = -1;
                // Because the best distance starts at touchRadius, only corners inside that radius
                // can be picked; each closer match lowers best, so the nearest one wins, and on a
                // tie the entry iterated later wins.
                float best = touchRadius;
                for (Map.Entry<Integer, PointF> entry : points.entrySet()) {
                    PointF p = entry.getValue();
                    float distance = (float) Math.hypot(p.x - x, p.y - y);
                    if (distance <= best) {
                        best = distance;
                        activeCorner = entry.getKey();
                    }
                }
                // Returning false when no corner is close enough means the rest of this gesture is
                // not delivered to the view.
                return activeCorner != -1;
            case MotionEvent.ACTION_MOVE:
                // With no corner picked the key is -1, get returns null, and the move is ignored.
                PointF corner = points.get(activeCorner);
                if (corner == null) {
                    return false;
                }
                // Clamps to the view bounds, which include the padding strip, so getPoints can
                // return values down to -padding: a drag to view x = 0 gives image x = -padding.
                corner.set(Math.max(0, Math.min(x, getWidth())), Math.max(0, Math.min(y, getHeight())));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release counts as handled only when it ends a drag.
                boolean wasDragging = activeCorner != -1;
                activeCorner = -1;
                return wasDragging;
        }
        return super.onTouchEvent(event);
    }
}
