/*
 * Wraps a native RGB element and exposes its r, g and b fields as shorts through libraryJNI getter
 * and setter pairs on the subclass address.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaElementRGB extends ScenaElement {
  private transient long swigCPtr;

  protected ScenaElementRGB(long cPtr, boolean cMemoryOwn) {
    // Base class and subclass each hold their own address: the upcast one for inherited
    // ScenaElement calls, and the original one for the colour fields.
    super(libraryJNI.ScenaElementRGB_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScenaElementRGB obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    super.delete();
  }

  public void setR(short value) {
    libraryJNI.ScenaElementRGB_r_set(swigCPtr, this, value);
  }

  public short getR() {
    return libraryJNI.ScenaElementRGB_r_get(swigCPtr, this);
  }

  public void setG(short value) {
    libraryJNI.ScenaElementRGB_g_set(swigCPtr, this, value);
  }

  public short getG() {
    return libraryJNI.ScenaElementRGB_g_get(swigCPtr, this);
  }

  public void setB(short value) {
    libraryJNI.ScenaElementRGB_b_set(swigCPtr, this, value);
  }

  public short getB() {
    return libraryJNI.ScenaElementRGB_b_get(swigCPtr, this);
  }

}
