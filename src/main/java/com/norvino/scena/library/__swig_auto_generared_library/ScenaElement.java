/*
 * Wraps a native scene element in a Java object that holds its address in swigCPtr and forwards
 * each call to a static method on libraryJNI, passing that address and the object itself. Native
 * addresses that come back are wrapped again. getScena and searchElement give null for a zero
 * address and otherwise a wrapper that does not own the memory, and getElements wraps the element
 * list the same way. Integer codes from the native side become the nested enums through
 * swigToEnum, which throws for a code that has no constant.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaElement {
  /**
   * Native address of the element; 0 means no object, and getCPtr also returns 0 for a null
   * wrapper.
   */
  private transient long swigCPtr;
  /**
   * Whether this wrapper is responsible for the native object; protected so that subclasses that
   * free memory in delete can read and clear it.
   */
  protected transient boolean swigCMemOwn;

  protected ScenaElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so that callers can pass null: a null wrapper maps to address 0 instead of throwing,
   * which ScenaElementVector.add and set rely on.
   */
  protected static long getCPtr(ScenaElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Runs when the garbage collector reclaims the wrapper, so any release that a subclass's
    // delete performs also happens without an explicit call.
    delete();
  }

  public synchronized void delete() {}

  public void removeChilds() {
    // Each native call receives this together with the address, which keeps the wrapper reachable
    // until the call returns, so its finalizer cannot run in the middle of the call.
    libraryJNI.ScenaElement_removeChilds(swigCPtr, this);
  }

  public void createDemo() {
    libraryJNI.ScenaElement_createDemo(swigCPtr, this);
  }

  public int getId() {
    return libraryJNI.ScenaElement_getId(swigCPtr, this);
  }

  public int getElmId() {
    return libraryJNI.ScenaElement_getElmId(swigCPtr, this);
  }

  public elementType getType() {
    // The native code is mapped through swigToEnum. A code with no constant, such as 18 or 19,
    // which fall between elementtypePasarelaDali (17) and elementTypeGrupoLuces (20), throws
    // IllegalArgumentException.
    return elementType.swigToEnum(libraryJNI.ScenaElement_getType(swigCPtr, this));
  }

  public String getTypeString() {
    return libraryJNI.ScenaElement_getTypeString(swigCPtr, this);
  }

  public ScenaElementVector getElements() {
    // The wrapper is created with ownership false, so calling delete on the returned vector leaves
    // the native list in place.
    return new ScenaElementVector(libraryJNI.ScenaElement_getElements(swigCPtr, this), false);
  }

  public ScenaDevice getScena() {
    long cPtr = libraryJNI.ScenaElement_getScena(swigCPtr, this);
    // A zero address gives null; any other address gets a wrapper that does not own the device.
    return (cPtr == 0) ? null : new ScenaDevice(cPtr, false);
  }

  public String getName() {
    return libraryJNI.ScenaElement_getName(swigCPtr, this);
  }

  public int getStatus() {
    return libraryJNI.ScenaElement_getStatus(swigCPtr, this);
  }

  public int getLevel() {
    return libraryJNI.ScenaElement_getLevel(swigCPtr, this);
  }

  public void setStatus(int s) {
    libraryJNI.ScenaElement_setStatus(swigCPtr, this, s);
  }

  public void setLevel(short l) {
    libraryJNI.ScenaElement_setLevel(swigCPtr, this, l);
  }

  public void setName(String n) {
    libraryJNI.ScenaElement_setName(swigCPtr, this, n);
  }

  public ScenaElement searchElement(ScenaElement.elementType family, int elmId) {
    // Passes the numeric value of the elementType, not its ordinal, and a null family throws
    // NullPointerException before the native call. A zero address from the search becomes null.
    long cPtr = libraryJNI.ScenaElement_searchElement(swigCPtr, this, family.swigValue(), elmId);
    return (cPtr == 0) ? null : new ScenaElement(cPtr, false);
  }

  public elementFamily getFamily() {
    return elementFamily.swigToEnum(libraryJNI.ScenaElement_getFamily(swigCPtr, this));
  }

  public boolean isRGB() {
    return libraryJNI.ScenaElement_isRGB(swigCPtr, this);
  }

  public boolean isBiodynamic() {
    return libraryJNI.ScenaElement_isBiodynamic(swigCPtr, this);
  }

  public boolean isMixed() {
    return libraryJNI.ScenaElement_isMixed(swigCPtr, this);
  }

  public boolean isFolder() {
    return libraryJNI.ScenaElement_isFolder(swigCPtr, this);
  }

  public boolean isEscena() {
    return libraryJNI.ScenaElement_isEscena(swigCPtr, this);
  }

  public boolean isCircadiano() {
    return libraryJNI.ScenaElement_isCircadiano(swigCPtr, this);
  }

  public boolean isCalendar() {
    return libraryJNI.ScenaElement_isCalendar(swigCPtr, this);
  }

  public int refresh(boolean recursive) {
    // The two overloads go to two separate native entry points; the one without an argument passes
    // no recursive flag.
    return libraryJNI.ScenaElement_refresh__SWIG_0(swigCPtr, this, recursive);
  }

  public int refresh() {
    return libraryJNI.ScenaElement_refresh__SWIG_1(swigCPtr, this);
  }

  public int commute() {
    return libraryJNI.ScenaElement_commute(swigCPtr, this);
  }

  public int regulate() {
    return libraryJNI.ScenaElement_regulate(swigCPtr, this);
  }

  /**
   * Constants take consecutive values from SwigNext.next starting at 0, so each value equals its
   * ordinal: elementFamilyCanal is 0 and elementFamilyOther is 7.
   */
  public enum elementFamily {
    elementFamilyCanal,
    elementFamilyGrupo,
    elementFamilyEscena,
    elementFamilySecuencia,
    elementFamilySensor,
    elementFamilyCalendario,
    elementFamilyCarpeta,
    elementFamilyOther;

    public final int swigValue() {
      return swigValue;
    }

    public static elementFamily swigToEnum(int swigValue) {
      elementFamily[] swigValues = elementFamily.class.getEnumConstants();
      // Fast path: when the value is a valid index and the constant at that index carries the
      // value, it is returned directly. For elementFamily this holds for every value from 0 to 7.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Linear scan for values whose constant does not sit at that index.
      for (elementFamily swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + elementFamily.class + " with value " + swigValue);
    }

    private elementFamily() {
      // Each constant declared without an argument takes the current counter value and then
      // increments the counter.
      this.swigValue = SwigNext.next++;
    }

    private elementFamily(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter past this value, so a later constant without an argument would continue
      // from here.
      SwigNext.next = swigValue+1;
    }

    private elementFamily(elementFamily swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * static fields; next starts at 0 when this class is first used.
     */
    private static class SwigNext {
      private static int next;
    }
  }

  public enum elementType {
    /**
     * Values are explicit and not contiguous, so ordinal and value agree only for 1 to 17.
     */
    elementTypeUnknown(-1),
    elementTypeDimmer(1),
    elementTypeParalelo(2),
    elementTypeBiodinamico2C(3),
    elementTypeBiodinamico3C(4),
    elementTypeRele(5),
    elementTypeRegulable(6),
    elementTypePersiana(7),
    elementTypeRGB(8),
    elementTypeAnalogico(9),
    elementTypeDigital(10),
    elementTypeBotonera(11),
    elementTypeReguladorExt(12),
    elementTypeDimmerDali(13),
    elementTypeRGBDali(14),
    elementTypeBiodinamico2CDali(15),
    elementtypeBiodinamico3CDali(16),
    elementtypePasarelaDali(17),
    elementTypeGrupoLuces(20),
    elementTypeGrupoPersianas(21),
    elementTypeGrupoRGB(22),
    elementTypeGrupoMixto(23),
    elementTypeGrupoBiodinamico(24),
    elementTypeGrupoDali(25),
    elementTypeGrupoRGBDali(26),
    elementTypeGrupoBiodinamicoDali(27),
    elementTypeEscenaNormal(30),
    elementTypeEscenaSecuencial(31),
    elementTypeEscenaNormalDali(32),
    elementTypeEscenaSecuencialDali(33),
    elementTypeSecuenciaUnico(40),
    elementTypeSecuenciaCiclico(41),
    elementTypeSecuenciaZigZag(42),
    elementTypeSensorPulsadorNA(50),
    elementTypeSensorPulsadorNC(51),
    elementTypeSensorDetecrorNA(52),
    elementTypeSensorDetecrorNC(53),
    elementTypeCalendarioNormal(60),
    elementTypeCalendarioExcepcion(61),
    elementTypeCalendarioVacaciones(62),
    elementTypeCarpetaNormal(70),
    elementTypeCarpetaCanales(71),
    elementTypeCarpetaGrupos(72),
    elementTypeCarpetaEscenas(73),
    elementTypeCarpetaSecuencias(74),
    elementTypeCarpetaRGB(75),
    elementTypeCarpetaZonas(76),
    elementTypeCLC(90),
    elementTypeSimPresencia(91),
    elementTypeEco(92),
    elementTypeSColor(93),
    elementTypeCircadiano(94),
    elementTypeDesktop(95);

    public final int swigValue() {
      return swigValue;
    }

    public static elementType swigToEnum(int swigValue) {
      elementType[] swigValues = elementType.class.getEnumConstants();
      // Trace: 8 takes the fast path, since index 8 holds elementTypeRGB(8). 20 fails it, because
      // index 20 holds elementTypeGrupoRGB(22), and the scan then finds elementTypeGrupoLuces. -1
      // fails the range check, and the scan finds elementTypeUnknown.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (elementType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + elementType.class + " with value " + swigValue);
    }

    private elementType() {
      this.swigValue = SwigNext.next++;
    }

    private elementType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private elementType(elementType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next;
    }
  }

}
