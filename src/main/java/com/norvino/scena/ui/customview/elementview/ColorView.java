/*
 * Paints one fill color over the whole view, or splits it diagonally into an upper-left triangle
 * in the color and a lower-right triangle in a gray of the same brightness, with two optional
 * vertical dashed guide lines drawn first. onLayout stores the size and builds the triangle paths,
 * setNumOfGuideLines builds the line paths from that stored size, and the color setters store
 * values and request a redraw that onDraw reads. Because onLayout only builds the triangles when
 * half coloring is already on, setHalfColored has to come before layout, while setNumOfGuideLines
 * has to come after it so that width and height are known.
 */
package com.norvino.scena.ui.customview.elementview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

public class ColorView extends View {

    /**
     * Dashed stroke paint for the guide lines; its color is set again before every draw because
     * guideLineColor can change.
     */
    private Paint guidelinePaint;
    private int guideLineColor = Color.BLACK;
    private Path guideLineLeftPath;
    private Path guideLineRightPath;
    /**
     * Paint shared by the full fill and both triangles, with multiply blending so the fill
     * combines with what is already drawn beneath it.
     */
    private Paint fillPaint;
    private int color = Color.WHITE;
    private int width;
    private int height;
    private float scale;
    private Path leftUpperTrianglePath;
    private Path rightLowerTrianglePath;
    /**
     * Multiplying by white leaves the fill unchanged, so guide lines in this color do not show
     * against the fill.
     */
    public static final int GUIDELINE_DISABLED_COLOR = Color.WHITE;
    private boolean halfColored;
    /**
     * Guide lines are drawn only when this is 2 or 3; any other count leaves both line paths
     * empty.
     */
    private int numOfGuideLines;

    public ColorView(Context context) {
        super(context);
        init(context, null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // DashLined Path
        guidelinePaint = new Paint();
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(2);
        guidelinePaint.setColor(guideLineColor);
        guideLineLeftPath = new Path();
        guideLineRightPath = new Path();
        // Dashes are 35 px long with 35 px gaps, starting at phase 0.
        DashPathEffect dashPath = new DashPathEffect(new float[]{35, 35}, 0);
        guidelinePaint.setPathEffect(dashPath);

        // FullColored Path
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        PorterDuffXfermode multiply = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        fillPaint.setXfermode(multiply);

    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = this.getWidth();
        height = this.getHeight();

        // The triangle paths exist only if half coloring was on when this layout pass ran.
        if (halfColored) {
            Point topLeft = new Point(0, 0);
            Point topRight = new Point(width, 0);
            Point bottomLeft = new Point(0, height);
            Point bottomRight = new Point(width, height);
            Point lowerLeft = new Point(0, height);
            Point upperRight = new Point(width, 0);
            leftUpperTrianglePath = new Path();
            rightLowerTrianglePath = new Path();
            // The first triangle covers the corners (0,0), (width,0) and (0,height); the second
            // below covers (width,height), (0,height) and (width,0), so together they tile the
            // view along the anti-diagonal.
            leftUpperTrianglePath.setFillType(Path.FillType.EVEN_ODD);
            leftUpperTrianglePath.lineTo(topLeft.x, topLeft.y);
            leftUpperTrianglePath.lineTo(topRight.x, topRight.y);
            leftUpperTrianglePath.lineTo(bottomLeft.x, bottomLeft.y);
            leftUpperTrianglePath.close();
            rightLowerTrianglePath.moveTo(bottomRight.x, bottomRight.y);
            rightLowerTrianglePath.lineTo(bottomRight.x, bottomRight.y);
            rightLowerTrianglePath.lineTo(lowerLeft.x, lowerLeft.y);
            rightLowerTrianglePath.lineTo(upperRight.x, upperRight.y);
            rightLowerTrianglePath.close();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines are drawn before the fill, so the multiply-blended fill is laid over them rather
        // than under them.
        if (numOfGuideLines > 1 && numOfGuideLines <= 3) {
            drawDashedLines(canvas);
        }
        if (halfColored) {
            fillPaint.setColor(color);
            canvas.drawPath(leftUpperTrianglePath, fillPaint);
            // Saturation is set to zero while hue and value are kept, giving a gray of equal
            // brightness: pure red (h 0, s 1, v 1) becomes white.
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            hsv[1] = 0;
            int ontheRightColor = Color.HSVToColor(hsv);
            fillPaint.setColor(ontheRightColor);
            canvas.drawPath(rightLowerTrianglePath, fillPaint);
        } else {
            fillPaint.setColor(color);
            // Forcing full alpha discards any transparency carried in the stored color.
            fillPaint.setAlpha(255);
            canvas.drawPaint(fillPaint);
        }

    }


    public void setHalfColored(boolean halfColored) {
        this.halfColored = halfColored;
    }

    private void drawDashedLines(Canvas canvas) {
        guidelinePaint.setColor(guideLineColor);
        canvas.drawPath(guideLineLeftPath, guidelinePaint);
        canvas.drawPath(guideLineRightPath, guidelinePaint);
    }

    public void changeColorWithHsvColor(@ColorInt int hsvColor, @ColorInt int guidelineColor) {
        color = hsvColor;
        guideLineColor = guidelineColor;
        // postInvalidate lets callers off the UI thread request the redraw as well.
        postInvalidate();

    }

    private void capColor(@ColorInt int color) {
        float[] hsvColors = {0, 0, 0};
        Color.colorToHSV(color, hsvColors);
        hsvColors[2] = hsvColors[2] / 2;
        this.color = Color.HSVToColor(hsvColors);
    }

    public void setNumOfGuideLines(int numOfGuideLines) {
        this.numOfGuideLines = numOfGuideLines;
        // Lines from an earlier layout are dropped, so only the current size's lines are drawn.
        guideLineLeftPath.reset();
        guideLineRightPath.reset();
        if (numOfGuideLines > 1 && numOfGuideLines <= 3) {
            (this.guideLineLeftPath).moveTo(this.width / numOfGuideLines, 0);
            guideLineLeftPath.lineTo(this.width / numOfGuideLines, this.height);
            (this.guideLineRightPath).moveTo(this.width - this.width / numOfGuideLines, 0);
            guideLineRightPath.lineTo(this.width - this.width / numOfGuideLines, this.height);
        }
    }

    public void changeColorWithHsvColor(@ColorInt int hsvColor) {
        // Colors set this way use the disabled guide-line color, so the lines blend away under the
        // fill.
        changeColorWithHsvColor(hsvColor, GUIDELINE_DISABLED_COLOR);
    }

    public void changeColorWithColor(@ColorInt int color) {
        this.guideLineColor = GUIDELINE_DISABLED_COLOR;

        changeColorWithHsvColor(color);
    }

}
