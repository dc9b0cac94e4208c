/*
 * Wraps a native biodynamic element and reads or writes its t value through libraryJNI, keeping
 * its own address alongside the upcast base address held by ScenaElement.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaElementBiodynamic extends ScenaElement {
  private transient long swigCPtr;

  protected ScenaElementBiodynamic(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted by the native upcast, while swigCPtr keeps the
    // original for this class's accessors.
    super(libraryJNI.ScenaElementBiodynamic_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScenaElementBiodynamic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    super.delete();
  }

  public void setT(short value) {
    libraryJNI.ScenaElementBiodynamic_t_set(swigCPtr, this, value);
  }

  public short getT() {
    return libraryJNI.ScenaElementBiodynamic_t_get(swigCPtr, this);
  }

}
