/*
 * Base for handlers that turn an element's level values into display colours and apply touch
 * changes to them. It keeps the level list and the element type. Subclasses fill the shared hue,
 * saturation and lightness fields, and colorsForCurrentLevels turns those into a one-colour list.
 */
package com.norvino.scena.ui.customview.handlers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norvino.scena.domain.models.Element.ElementTypes;
import com.norvino.scena.model.CombinedColor;

import java.util.ArrayList;
import java.util.List;

public abstract class LevelHandler {

  private List<Number> levels;

  private ElementTypes elementType;

  /**
   * These fields are package-private so subclasses set them directly, and colorsForCurrentLevels
   * reads whatever they hold at the moment it is called.
   */
  float hue;
  float saturation;
  float lightness;

  public LevelHandler(List<Number> levels, ElementTypes elementType) {
    this.levels = levels;
    this.elementType = elementType;
  }

  public abstract int numberOfLevels();

  public abstract String levelNameAtIndex(int index, @NonNull Context context);

  public abstract String levelStringValueAtIndex(int index, @NonNull Context context);

  public abstract float scaleValueForCurrentLevels();

  public abstract List<CombinedColor> updateWithRatio(float ratioChange, float ratioY,
                                         float ratioX, List<CombinedColor> previousColors);

  public void setLevels(List<Number> elementValues) {
    this.levels = elementValues;
  }

  public List<CombinedColor> colorsForCurrentLevels() {
    CombinedColor level = new CombinedColor(hue, saturation, lightness);

    List<CombinedColor> result = new ArrayList<>();
    result.add(level);

    return result;
  }

  public List<Number> getLevels() {
    return levels;
  }

  public ElementTypes getElementType() {
    return elementType;
  }

}
