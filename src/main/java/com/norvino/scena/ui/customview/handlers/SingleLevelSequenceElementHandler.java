/*
 * Handles a one-level speed element. A 0..1 UI value, taken from the first converted level, is
 * moved by updateWithRatio. Each getter converts it back through SingleValueConverter to an
 * element value that is read as a step index. The index picks a label from "/ 8" to "x 8" and a
 * scale value, and the returned colour comes from the base class, with lightness forced to 1 by
 * setTintColor.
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

/**
 * A speed level held as a UI value in uiValue. It converts to an index into the speed names
 * and scales.
 */
public class SingleLevelSequenceElementHandler extends LevelHandler {

  private float uiValue;

  @ColorInt
  private int tintColor;
  private SingleValueConverter valueConverter;

  public SingleLevelSequenceElementHandler(List<Number> levels, ElementTypes type) {
    super(levels, type);
    valueConverter = new SingleValueConverter();
    // Only the first converted value is kept, and any later levels are ignored.
    this.uiValue = (valueConverter.uiValuesFromElementValues(levels, type).get(0)).floatValue();
  }

  @Override
  public List<Number> getLevels() {
    List<Number> levelArray = new ArrayList<>(Arrays.asList(uiValue));
    // Each call converts afresh, so the returned list reflects the latest uiValue.
    return valueConverter.elementValuesFromUIValues(levelArray, getElementType());
  }

  @Override
  public int numberOfLevels() {
    return 1;
  }

  @Override
  public String levelNameAtIndex(int index, @NonNull Context context) {
    return context.getString(R.string.ls_element_detail_title_speed);
  }

  public Number levelValueAtIndex(int index) {
    List<Number> levelArray = new ArrayList<>(Arrays.asList(uiValue));
    List<Number> values = valueConverter.elementValuesFromUIValues(levelArray, getElementType());
    return values.get(index);
  }

  @Override
  public String levelStringValueAtIndex(int index, @NonNull Context context) {
    // Only the first converted value is used, whatever index is passed in.
    List<Number> levelArray = new ArrayList<>(Arrays.asList(uiValue));
    List<Number> values = valueConverter.elementValuesFromUIValues(levelArray, getElementType());
    Number value = values.get(0);

    return elementValueString(value);
  }

  private String elementValueString(Number value) {

    String[] valueNames = new String[]{"/ 8", "/ 4", "/ 2", "x 1", "x 2", "x 4", "x 8"};
    int index = value.intValue();
    // Indexes outside 0..6 give an empty label.
    return (index >= 0 && index < valueNames.length) ? valueNames[index] : "";
  }

  @Override
  public float scaleValueForCurrentLevels() {
    List<Number> valuesArray = Arrays.asList(uiValue);
	  List<Number> values = valueConverter.elementValuesFromUIValues(valuesArray, getElementType());
    float scaleValue = 1.0f;
    // Steps 0 to 4 fall by 0.75 each, from 5 down to 2; steps 5 and 6 give -1 and -2, and any
    // other index gives 1.
    switch (values.get(0).intValue()) {
      case 0:
        scaleValue = 5.0f;
        break;
      case 1:
        scaleValue = 4.25f;
        break;
      case 2:
        scaleValue = 3.5f;
        break;
      case 3:
        scaleValue = 2.75f;
        break;
      case 4:
        scaleValue = 2.0f;
        break;
      case 5:
        scaleValue = -1.0f;
        break;
      case 6:
        scaleValue = -2.0f;
        break;
      default:
        scaleValue = 1.0f;
        break;
    }

    return scaleValue;
  }

  @Override
  public List<CombinedColor> updateWithRatio(float ratioChange, float ratioY, float ratioX, List<CombinedColor> previousColors) {

    // Unlike the other handlers, this one moves with ratioY and ignores
    // previousColors. The value is clamped to 0..1.
    float intensity = this.uiValue + ratioY;
    // With a uiValue of 0.8 and a ratioY of 0.3, the sum of 1.1 is clamped to 1.
    if (intensity >= 1.0f){
      intensity  = 1.0f;
    }
    if (intensity <= 0.0f){
      intensity  = 0.0f;
    }
    uiValue = intensity;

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
    hsv[2] = lightness;

    // colorToHSV overwrites all three entries, and lightness is then set to 1 so the colour is the
    // tint at full brightness.
    Color.colorToHSV(tintColor, hsv);

    this.hue = hsv[0];
    this.saturation = hsv[1];
    this.lightness = 1.0f;
  }

}
