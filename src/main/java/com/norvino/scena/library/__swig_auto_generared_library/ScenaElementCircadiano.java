/*
 * Wraps a native circadian element with a start and an end hour and minutes and an int
 * temperature, each accessed through libraryJNI on the subclass address. Instances come only from
 * the protected constructor, and the ownership flag passed there decides whether delete frees the
 * native object.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaElementCircadiano extends ScenaElement {
  private transient long swigCPtr;

  protected ScenaElementCircadiano(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast address; swigCPtr keeps the original, which every
    // accessor in this class uses.
    super(libraryJNI.ScenaElementCircadiano_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScenaElementCircadiano obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native element only when this wrapper owns it, then hands on to the superclass.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libraryJNI.delete_ScenaElementCircadiano(swigCPtr);
      }
      // Zeroing the address makes later delete calls skip the native release, even for wrappers
      // that do not own the object.
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setHourStart(short value) {
    libraryJNI.ScenaElementCircadiano_hourStart_set(swigCPtr, this, value);
  }

  public short getHourStart() {
    return libraryJNI.ScenaElementCircadiano_hourStart_get(swigCPtr, this);
  }

  public void setMinutesStart(short value) {
    libraryJNI.ScenaElementCircadiano_minutesStart_set(swigCPtr, this, value);
  }

  public short getMinutesStart() {
    return libraryJNI.ScenaElementCircadiano_minutesStart_get(swigCPtr, this);
  }

  public void setHourEnd(short value) {
    libraryJNI.ScenaElementCircadiano_hourEnd_set(swigCPtr, this, value);
  }

  public short getHourEnd() {
    return libraryJNI.ScenaElementCircadiano_hourEnd_get(swigCPtr, this);
  }

  public void setMinutesEnd(short value) {
    libraryJNI.ScenaElementCircadiano_minutesEnd_set(swigCPtr, this, value);
  }

  public short getMinutesEnd() {
    return libraryJNI.ScenaElementCircadiano_minutesEnd_get(swigCPtr, this);
  }

  /**
   * Temperature is an int, while the time fields are shorts.
   */
  public void setTemperature(int value) {
    libraryJNI.ScenaElementCircadiano_temperature_set(swigCPtr, this, value);
  }

  public int getTemperature() {
    return libraryJNI.ScenaElementCircadiano_temperature_get(swigCPtr, this);
  }

}
