/*
 * Fills the view with full-width horizontal bands of grey that step from light to dark. onLayout
 * stores the view size, and calcInitialValues turns the line height dimension and the scale into a
 * band height and a band count. onDraw then paints one path per band. setViewScale changes the
 * band height after layout and redraws, and setStyle flips the direction of the gradient for the
 * next draw.
 */
package com.norvino.scena.ui.customview.elementview.lines;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.norvino.scena.R;
import com.norvino.scena.model.ElementStyle;

public class LinesView extends View {

  public static final float NO_SCALE = 1;
  private Paint paint;

  private float verticalOffset;
  private float lineHeight;

  private int rows;
  private int width;
  private int height;

  private Path path;
  private float scale;
  private ElementStyle style;

  public LinesView(Context context) {
    super(context);
    init(context);
  }

  public LinesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public void setStyle(ElementStyle style){
    this.style = style;
  }

  private void init(Context context) {
    lineHeight = context.getResources().getDimension(R.dimen.element_detail_line_height);
    style = ElementStyle.LinesLightBottomDarkTop;

    paint = new Paint();
    paint.setAlpha(0xff);
    paint.setColor(Color.RED);
    paint.setAntiAlias(true);
    paint.setStrokeWidth(1);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);

    scale = NO_SCALE; // 1
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    width = getWidth();
    height = getHeight();
    calcInitialValues();
  }

  private void calcInitialValues() {
    // A scale of 0 or above multiplies the line height and a negative scale divides it, so with a
    // line height of 20, a scale of 2 gives 40 and a scale of -2 gives 10.
    verticalOffset = (scale >= 0) ? scale * lineHeight : Math.abs(lineHeight / scale );
    // Rounding up lets the last band run past the bottom edge rather than leave a gap.
    rows = (int) Math.ceil(height / verticalOffset);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    for (int row = 0; row < rows; row++) {
      path = new Path();
      paint.setColor(getColor(row));
      path.moveTo(0, verticalOffset * row);
      path.lineTo(width, verticalOffset * row);
      path.lineTo(width, verticalOffset * (row+1));
      path.lineTo(0, verticalOffset * (row+1));
      canvas.drawPath(path, paint);
    }
  }

  private int getColor(int rowNumber) {
    // The value falls from 1 at row 0 towards 1/rows, so LinesLightTopDarkBottom goes from light
    // to dark downwards and every other style is inverted; with 4 rows the greys are ff, bf, 7f
    // and 3f.
    float y = (style == ElementStyle.LinesLightTopDarkBottom)
        ? calculateColorValue(rowNumber) : 1 - calculateColorValue(rowNumber);

    return getLightnessColor(y);
  }

  @ColorInt
  private int getLightnessColor(float y) {
    String mHexValue = Integer.toHexString((int) (255 * y));
    if (mHexValue.length() == 1) {
      mHexValue = '0' + mHexValue;
    }

    return Color.parseColor("#ff" + mHexValue + mHexValue + mHexValue);
  }

  private float calculateColorValue(int rowNumber) {
    return 1 - (1/(float)rows) * rowNumber;
  }

  public void setViewScale(float scale) {
    this.scale = scale;
    calcInitialValues();
    postInvalidate();
  }


}
