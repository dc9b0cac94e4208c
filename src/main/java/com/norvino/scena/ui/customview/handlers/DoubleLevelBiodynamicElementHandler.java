/*
 * Turns a two-level element, with a colour temperature at index 0 and an intensity at index 1,
 * into one HSV colour and back. The constructor and every updateWithRatio call run
 * updateColorWithCurrentValues. That method reads the levels, turns the temperature into RGB with
 * colorFromTemperature, adjusts hue and saturation, and sets lightness from the intensity.
 * updateWithRatio goes through BiodynamicValueConverter in both directions, so the touch change is
 * applied in 0..1 UI units while the stored levels stay in element units.
 */
package com.norvino.scena.ui.customview.handlers;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.norvino.scena.R;
import com.norvino.scena.domain.models.Element.ElementTypes;
import com.norvino.scena.model.CombinedColor;
import com.norvino.scena.ui.customview.converters.BiodynamicValueConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DoubleLevelBiodynamicElementHandler extends LevelHandler {

  private BiodynamicValueConverter valueConverter;
  @ColorInt
  private int tintColor;

  public DoubleLevelBiodynamicElementHandler(List<Number> levels, ElementTypes type) {
    super(levels, type);
    valueConverter = new BiodynamicValueConverter();
    updateColorWithCurrentValues();
  }

  @Override
  public int numberOfLevels() {
    return 2;
  }

  @Override
  public String levelNameAtIndex(int index, @NonNull Context context) {
    if(context == null) return "";

    String[] names = new String[]{context.getString(R.string.ls_element_detail_title_temperature),
        context.getString(R.string.ls_element_detail_title_intensity)};

    return names[index];
  }

  @Override
  public String levelStringValueAtIndex(int index, @NonNull Context context) {
    // Index 0 shows the stored temperature with a degree sign, and any other index shows the
    // current lightness as a truncated percentage.
    return (index == 0) ? String.valueOf(getLevels().get(0)) + "\u00B0" : String.valueOf((int) (lightness * 100)) + "%";
  }

  public Number levelValueAtIndex(int index) {
    return getLevels().get(index);
  }

  @Override
  public List<CombinedColor> updateWithRatio(float ratioChange, float ratioY, float ratioX, List<CombinedColor> previousColors) {
    CombinedColor previous = previousColors.get(0);

    List<Number> uiValues = valueConverter.uiValuesFromElementValues(getLevels(), getElementType());
    float temperature = uiValues.get(0).floatValue();
    // The intensity starts from the brightness of the colour passed in, not from the stored level.
    float intensity = previous.getBrightness();

    // A touch in the left half (ratioX below 0.5) moves the temperature and one in the right half
    // moves the intensity. Only ratioChange is applied, and the result is clamped to 0..1 in UI
    // units.
    if(ratioX < 0.5) {
      temperature += ratioChange;
      if (temperature <= 0.0f){
        temperature = 0.0f;
      } else if (temperature >= 1.0f) {
        temperature = 1.0f;
      }
    } else {
      intensity += ratioChange;
      if (intensity <= 0.0f){
        intensity = 0.0f;
      } else if (intensity >= 1.0f) {
        intensity = 1.0f;
      }
    }

    List<Number> valuesArray =  new ArrayList<>(Arrays.asList(temperature, intensity));
    setLevels(valueConverter.elementValuesFromUIValues(valuesArray, getElementType()));

    updateColorWithCurrentValues();

    return colorsForCurrentLevels();
  }

  private void updateColorWithCurrentValues() {
    int temperatureValue = getLevels().get(0).intValue();
    @ColorInt int temperatureColor = colorFromTemperature(temperatureValue);

    float[] hsv = new float[3];
    hsv[0] = hue;
    hsv[1] = saturation;
    hsv[2] = lightness;
    // colorToHSV writes all three entries, so the values set just above are replaced.
    Color.colorToHSV(temperatureColor, hsv);

    this.hue = hsv[0];
    // Hues above 210 are mirrored around 230, so 220 becomes 240.
    if (hue > 210) hue = 460 - hue;
    this.saturation = hsv[1];

    if (temperatureValue >= 2700 && temperatureValue < 5200) {
      this.hue = temperatureValue < 3333 ? 17 : 27;
      // From 2700 up to 5200 the hue is fixed and saturation falls linearly from 1 to 0, so 3950
      // gives 0.5; exactly 5200 keeps the values from colorToHSV.
      this.saturation = map(temperatureValue, 2700, 5200, 1, 0);
    }

    if (temperatureValue > 5200) {
      this.saturation = hsv[1] * 2;
    }

    // An intensity of 255 gives full lightness, and 128 gives about 0.5.
    this.lightness = getLevels().get(1).floatValue() / 255.0f;
  }

  /**
   * Convert a correlated color temperature (in kelvin) to a Color (RGB)
   */
  @ColorInt
  private int colorFromTemperature(int temperature) {
    // Maps kelvin onto the scale the curves use, so 2700 becomes 20 and 5200 becomes 70 after the
    // integer division by 100, which drops the remainder.
    int centiTemperature = (temperature - 2700) * 2 + 2000;
    float red;
    float green;
    float blue;
    centiTemperature /= 100;

    // Each channel follows a piecewise curve clamped to 0..255; at 2700 the value 20 gives red
    // 255, green 136 from the log curve, and blue 13, because 20 lies above 19 and is first
    // shifted down to 10.
    if (centiTemperature <= 66) {
        red = 255;
    } else {
      float centiTemperaturef = (float) centiTemperature;
      red = (float) (329.698727446 * (Math.pow((centiTemperaturef - 60), -0.1332047592)));
      if (red < 0) {
          red = 0;
      } else if (red > 255) {
          red = 255;
      }
    }

    if (centiTemperature <= 66) {
      float centiTemperaturef = (float) centiTemperature;
      green = (float) (99.4708025861 * Math.log(centiTemperaturef) - 161.1195681661);
        if (green < 0) {
            green = 0;
        } else if (green > 255) {
            green = 255;
        }
    } else {
        float centiTemperaturef = (float) centiTemperature;
        green = (float) (288.1221695283 * (Math.pow((centiTemperaturef - 60), -0.0755148492)));
        if (green < 0) {
            green = 0;
        } else if (green > 255) {
            green = 255;
        }
    }

    if (centiTemperature >= 66) {
      blue = 255;
    } else if (centiTemperature <= 19) {
        blue = 0;
    } else {
      centiTemperature -= 10;
      float centiTemperaturef = (float) centiTemperature;
      blue = (float) (138.5177312231 * Math.log(centiTemperaturef) - 305.0447927307);
      if (blue < 0) {
          blue = 0;
      } else if (blue > 255) {
          blue = 255;
      }
    }
    // The int casts truncate each channel rather than rounding it.
    return Color.argb(255, (int) red, (int) green, (int) blue);
  }

  public int getTintColor() {
    return tintColor;
  }

  public void setTintColor(int tintColor) {
    this.tintColor = tintColor;
  }

  private float map(float x, float in_min, float in_max, float out_min, float out_max)
  {
    // Interpolates linearly from the input range onto the output range, and the result leaves the
    // output range whenever x leaves the input range.
    return (x - in_min) * (out_max - out_min) / (in_max - in_min) + out_min;
  }

  @Override
  public float scaleValueForCurrentLevels() {
    return 1.0f;
  }

}
