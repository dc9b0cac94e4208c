/*
 * Wraps a native mixed element that exposes r, g, b and l as shorts and t as an int. Each field is
 * read and written by its own libraryJNI accessor pair, using the subclass address kept in
 * swigCPtr.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaElementMix extends ScenaElement {
  private transient long swigCPtr;

  protected ScenaElementMix(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address after native upcasting; this class keeps the unconverted
    // address for its own accessors.
    super(libraryJNI.ScenaElementMix_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScenaElementMix obj) {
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
    libraryJNI.ScenaElementMix_r_set(swigCPtr, this, value);
  }

  public short getR() {
    return libraryJNI.ScenaElementMix_r_get(swigCPtr, this);
  }

  public void setG(short value) {
    libraryJNI.ScenaElementMix_g_set(swigCPtr, this, value);
  }

  public short getG() {
    return libraryJNI.ScenaElementMix_g_get(swigCPtr, this);
  }

  public void setB(short value) {
    libraryJNI.ScenaElementMix_b_set(swigCPtr, this, value);
  }

  public short getB() {
    return libraryJNI.ScenaElementMix_b_get(swigCPtr, this);
  }

  /**
   * Unlike the other fields here, t is an int, whereas t in ScenaElementBiodynamic is a short.
   */
  public void setT(int value) {
    libraryJNI.ScenaElementMix_t_set(swigCPtr, this, value);
  }

  public int getT() {
    return libraryJNI.ScenaElementMix_t_get(swigCPtr, this);
  }

  public void setL(short value) {
    libraryJNI.ScenaElementMix_l_set(swigCPtr, this, value);
  }

  public short getL() {
    return libraryJNI.ScenaElementMix_l_get(swigCPtr, this);
  }

}
