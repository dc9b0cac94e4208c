/*
 * Handles a one-level element as a single colour whose lightness is the level in 0..1 UI units.
 * The constructor converts the element levels to that UI value, updateWithRatio moves it, and
 * getLevels converts it back on each call. Hue and saturation come from setTintColor. An element
 * of type CLC is named and shown as a lux value instead of a percentage.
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

public class SingleLevelNormalElementHandler extends LevelHandler {

  @ColorInt
  private int tintColor;
  private SingleValueConverter valueConverter;

  public SingleLevelNormalElementHandler(List<Number> levels, ElementTypes type) {
    super(levels, type);

    valueConverter = new SingleValueConverter();
    // Only the first UI value is kept.
    this.lightness = valueConverter.uiValuesFromElementValues(levels, type).get(0).floatValue();
  }

  @Override
  public List<Number> getLevels() {
    List<Number> levelArray = new ArrayList<>(Arrays.asList(lightness));
    return valueConverter.elementValuesFromUIValues(levelArray, getElementType());
  }

  @Override
  public int numberOfLevels() {
    return 1;
  }

  @Override
  public String levelNameAtIndex(int index, @NonNull Context context) {
    if(context == null) return "";

    if (getElementType() == ElementTypes.CLC) {
      return context.getString(R.string.ls_element_detail_title_locker);
    }

    return context.getString(R.string.ls_element_detail_title_intensity);
  }

  public Number levelValueAtIndex(int index) {
    List<Number> levelArray = new ArrayList<>(Arrays.asList(lightness));
    List<Number> values = valueConverter.elementValuesFromUIValues(levelArray, getElementType());
    return values.get(index);
  }

  @Override
  public String levelStringValueAtIndex(int index, @NonNull Context context) {
    boolean isLockButton = getElementType() == ElementTypes.CLC;

    // A CLC element shows the converted element value with the lux label; other types show
    // lightness truncated to a percentage, so 0.456 gives 45 %.
    return (isLockButton) ? levelValueAtIndex(index).intValue() + " " + context.getString(R.string.ls_element_detail_title_lux)
        : (int) (lightness * 100) + " %";
  }

  @Override
  public float scaleValueForCurrentLevels() {
    return 1.0f;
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

    // This stored lightness feeds getLevels, the percentage text and the colour returned.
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
