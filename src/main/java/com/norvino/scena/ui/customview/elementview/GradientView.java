/*
 * Draws a multiply-blended fill and, when given two or more colors, sets a semi-transparent
 * horizontal gradient as the view's background. onDraw paints the fill; changeColor replaces the
 * background drawable, whose shader factory rebuilds the gradient for the drawable's current size
 * each time it is resized.
 */
package com.norvino.scena.ui.customview.elementview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

import com.norvino.scena.model.CombinedColor;

import java.util.ArrayList;
import java.util.List;

public class GradientView extends View {
    private Paint fillPaint;
    /**
     * Filled only in init with a single white entry; changeColor's parameter of the same name
     * shadows this field.
     */
    private List<Integer> colors;
    private int height;
    private int width;
    private GradientDrawable gd;
    public GradientView(Context context) {
        super(context);
        init(context, null);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    private void init(Context context, AttributeSet attrs) {
        colors = new ArrayList<>();
        colors.add(Color.WHITE);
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
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The field list always holds one white entry, so this branch paints the whole canvas
        // white with multiply blending.
        if (colors.size() == 1) {
            fillPaint.setColor(colors.get(0));
            fillPaint.setAlpha(255);
            canvas.drawPaint(fillPaint);
        }
    }

    public void changeColor(List<CombinedColor> colors) {
        // With fewer than two colors nothing changes and any earlier background stays in place.
        if (colors.size() > 1) {
            ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    // The gradient runs across the vertical middle from the first color at the
                    // left edge to the second at 80% of the width, then stays flat: at width 1000
                    // it is pure second color from x = 800 on.
                    return new LinearGradient(0, height / 2, width, height / 2, new int[]
                            {colors.get(0).toUiColor(), colors.get(1).toUiColor(), colors.get(1).toUiColor()}, new float[]
                            {0, 0.8f, 1}, Shader.TileMode.CLAMP);
                }
            };

            PaintDrawable p = new PaintDrawable();
            p.setShape(new RectShape());
            p.setShaderFactory(sf);
            // Alpha 100 of 255 makes the gradient about 39% opaque.
            p.setAlpha(100);

            setBackgroundDrawable (p);


        }
    }
    private int capColor(int color) {
        float[] hsvColors = {0, 0, 0};
        Color.colorToHSV(color, hsvColors);
        hsvColors[2] = hsvColors[2] / 2;
        return Color.HSVToColor(hsvColors);
    }
}
