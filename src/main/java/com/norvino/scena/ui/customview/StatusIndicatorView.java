/*
 * Draws one centered circle whose style shows a status: filled and stroked when enabled, outline
 * only when disabled. Radius and stroke width come from dimension resources, and the color is
 * fixed. setState updates the paint style and redraws; onLayout caches the size and applies the
 * style again.
 */
package com.norvino.scena.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.norvino.scena.R;

public class StatusIndicatorView extends View {

    /**
     * Starts true, so the circle is filled until setState(false) is called.
     */
    private boolean statusEnabled = true;

    private float circleRadius;
    private Paint circlePaint;
    private int width;
    private int height;

    public StatusIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public StatusIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        circleRadius = getResources().getDimension(R.dimen.status_indicator_circle_radius);

        float circleStrokeWidth = getResources().getDimension(R.dimen.status_indicator_circle_stroke_width);

        int circleColor = Color.parseColor("#d4d4d2");

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(circleStrokeWidth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached so onDraw can center the circle without querying the size on each frame.
        width = getWidth();
        height = getHeight();
        // Applies the paint style again so it matches statusEnabled after each layout pass.
        setCirclePaint();
    }

    private void setCirclePaint() {
        if (statusEnabled) {
            circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            circlePaint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division drops the half pixel: a width of 25 gives a center x of 12.
        canvas.drawCircle((width / 2), (height / 2), circleRadius, circlePaint);
    }

    public void setState(boolean isStatusEnabled) {
        statusEnabled = isStatusEnabled;
        setCirclePaint();
        // Needed because changing the paint style alone does not schedule a redraw.
        invalidate();
    }

    public boolean isStatusEnabled() {
        return statusEnabled;
    }
}
