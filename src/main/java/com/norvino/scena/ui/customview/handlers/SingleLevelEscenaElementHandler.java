/*
 * Handles a one-level element whose colour is a two-stop gradient. Lightness is the only state
 * that changes: it starts at 0.5 and is moved by updateWithRatio. getLevels and levelValueAtIndex
 * convert it to element values through SingleValueConverter on each call instead of returning the
 * stored list. colorsForCurrentLevels needs setGradientTintColors to have been called first with
 * at least two colours.
 */
package com.norvino.scena.ui.customview.handlers;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.norvino.scena.R;
import com.norvino.scena.domain.models.Element.ElementTypes;
import com.norvino.scena.model.CombinedColor;
import com.norvino.scena.ui.customview.converters.SingleValueConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SingleLevelEscenaElementHandler extends LevelHandler {

  @ColorInt
  private int tintColor;
  private List<Integer> gradientTintColors;
  private SingleValueConverter valueConverter;

  public SingleLevelEscenaElementHandler(List<Number> levels, ElementTypes type) {
    super(levels, type);
    valueConverter = new SingleValueConverter();
    // The level starts at the midpoint whatever levels are passed in.
    lightness = 0.5f;
  }

  @Override
  public List<Number> getLevels() {

    List<Number> levelArray = new ArrayList<>(Arrays.asList(lightness));
    return valueConverter.elementValuesFromUIValues(levelArray, getElementType());
  }

  public void setGradientTintColors(List<Integer> tintColors) {
    this.gradientTintColors = tintColors;
  }

  @Override
  public int numberOfLevels() {
    return 1;
  }

  @Override
  public String levelNameAtIndex(int index, @NonNull Context context) {
    if(context == null) return "";

    return context.getString(R.string.ls_element_detail_title_intensity);
  }

  public Number levelValueAtIndex(int index) {
    List<Number> levelArray = new ArrayList<>(Arrays.asList(lightness));
    List<Number> values = valueConverter.elementValuesFromUIValues(levelArray, getElementType());
    return values.get(index);
  }

  @Override
  public String levelStringValueAtIndex(int index, @NonNull Context context) {

    // Maps lightness 0..1 onto -100..100, so 0.5 shows 0 % and 0.75 shows 50 %.
    int value = (int) (lightness * 100 * 2 - 100);
    return value + " %";
  }

  @Override
  public float scaleValueForCurrentLevels() {
    return 1.0f;
  }

  @Override
  public List<CombinedColor> colorsForCurrentLevels() {
    float[] colorBegin = new float[3];

    Color.colorToHSV(gradientTintColors.get(0), colorBegin);
    // Each stop keeps the hue and saturation of its tint and takes the current lightness as its
    // HSV value, so both stops dim together.
    colorBegin[2] = lightness;

    float[] colorEnd = new float[3];

    Color.colorToHSV(gradientTintColors.get(1), colorEnd);
    colorEnd[2] = lightness;

    CombinedColor colorOne = new CombinedColor(colorBegin[0], colorBegin[1], colorBegin[2]);
    CombinedColor colorTwo = new CombinedColor(colorEnd[0], colorEnd[1], colorEnd[2]);

    List<CombinedColor> result = new ArrayList<>();
    result.add(colorOne);
    result.add(colorTwo);

    return result;

  }

  @Override
  public List<CombinedColor> updateWithRatio(float ratioChange, float ratioY, float ratioX, List<CombinedColor> previousColors) {
    CombinedColor previous = previousColors.get(0);

    // Adds the vertical change to the previous brightness and clamps it to 0..1.
    float intensity = previous.getBrightness() + ratioChange;
    if (intensity >= 1.0f){
      intensity  = 1.0f;
    }
    if (intensity <= 0.0f){
      intensity  = 0.0f;
    }

    // The clamped value becomes the state that getLevels, levelValueAtIndex and the percentage
    // text all read.
    lightness = intensity;

    return colorsForCurrentLevels();
  }

  public int getTintColor() {
    return tintColor;
  }

  public void setTintColor(int tintColor) {
    this.tintColor = tintColor;

    float[] hsv = new float[3];
    hsv[0] = hue;
    hsv[1] = saturation;

    // colorToHSV overwrites the array, so hue and saturation come only from the tint.
    Color.colorToHSV(tintColor, hsv);

    this.hue = hsv[0];
    this.saturation = hsv[1];
  }

}
