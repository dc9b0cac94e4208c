/*
 * Draws a lattice of grey diamonds that fills the view and is shaded from top to bottom. init
 * works out the diamond height from the side dimension, and onLayout counts the rows and columns
 * from the view size. onDraw walks that grid and paints two diamonds for each cell: one on the
 * grid, and one shifted half a cell up and to the left. Each is coloured through
 * getLightnessColor, and the style chosen with setStyle decides whether the shading brightens or
 * darkens downwards on the next draw.
 */
package com.norvino.scena.ui.customview.elementview.diamonds;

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

public class DiamondsView extends View{

  private int width;
  private int height;

  private float diamondSide = 95;

  private int columns;
  private int rows;
  private ElementStyle style;
  private float diamondHeight;
  private float diamondBase = 95;

  public DiamondsView(Context context) {
    super(context);
    init(context);
  }

  public DiamondsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public void setStyle(ElementStyle style) {
    this.style = style;
  }

  private void init(Context context) {
    style = ElementStyle.TrianglesLightBottom;

    diamondSide = context.getResources().getDimension(R.dimen.diamond_size);
    diamondBase = diamondSide;
    // With the base equal to the side this is side times root three, two stacked equilateral
    // triangles, so a side of 95 gives a height of about 164.5.
    diamondHeight = (float) (2 * Math.sqrt(diamondSide * diamondSide - (diamondBase / 2 * diamondBase / 2)));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    width = getWidth();
    height = getHeight();
    // One extra column and one extra row cover the edge left by the half-cell shift, so a width of
    // 1000 with a base of 95 gives ceil(10.53) + 1 = 12 columns.
    columns = (int)(Math.ceil(width/diamondBase) + 1);
    rows = (int)(Math.ceil(height/diamondHeight) + 1);

  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    Paint paint = new Paint();
    paint.setAlpha(0xff);
    paint.setColor(Color.RED);
    paint.setAntiAlias(true);
    paint.setStrokeWidth(1);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);

    Paint paintClean = new Paint(paint);
    paint.setColor(Color.BLACK);

    for (int row = 0; row < rows ; row++) {
      for (int column = 0; column < columns ; column++) {
          // Grid diamonds take the odd shade indexes and shifted diamonds the even ones, so the 2
          // * rows shade steps interleave down the view.
          paint.setColor(getLightnessColor(row*2 +1));
          drawPath(canvas, paint, row , column , false);

          paintClean.setColor(getLightnessColor(2 * row));
          drawPath(canvas, paintClean, row , column , true);
        }
      }
    }

    @ColorInt
  private int getLightnessColor(int row) {
    float lightnessNoPercent;
    if (style == ElementStyle.TrianglesLightBottom || style == ElementStyle.ScenaElement) {
      // The index stays below 2 * rows, so the fraction stays under 1 and the hex value never
      // needs more than two digits; with 8 rows and index 3 the fraction is 0.1875, giving 47,
      // "2f" and #ff2f2f2f.
      lightnessNoPercent = (float) row / (2 * (float) rows);
    } else {
      lightnessNoPercent = 1.0F - (float) (row) / (2 * (float) rows);
    }

   String mHexValue = Integer.toHexString((int) (255 * lightnessNoPercent));
   if (mHexValue.length() == 1) {
      mHexValue = '0' + mHexValue;
    }

    return Color.parseColor("#ff" + mHexValue + mHexValue + mHexValue);
  }

  private void drawPath(Canvas canvas, Paint paint, int row, int col, boolean shouldDisplace) {
    Path path;
    float xPosition = col * diamondBase + ((shouldDisplace) ? -(diamondBase /2) : 0);
    float yPosition = row * diamondHeight + ((shouldDisplace) ? -(diamondHeight / 2) : 0);

    path = new Path();
    // The path traces the top, right, bottom and left corners in turn, and the fill closes it back
    // to the top.
    path.moveTo(xPosition, yPosition);
    path.lineTo(xPosition + diamondBase / 2, yPosition + diamondHeight / 2);
    path.lineTo(xPosition, yPosition + diamondHeight);
    path.lineTo(xPosition - diamondBase / 2, yPosition + diamondHeight / 2);
    canvas.drawPath(path, paint);
  }

}
