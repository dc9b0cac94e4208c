/*
 * Java handle for a native vector of devices, following the same ownership rule as ScenaDevice:
 * the public constructors own the native vector, and delete frees it once. Devices are added by
 * pointer and read back as ScenaDevice wrappers that never free what they point to.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaDeviceVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ScenaDeviceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScenaDeviceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libraryJNI.delete_ScenaDeviceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScenaDeviceVector() {
    this(libraryJNI.new_ScenaDeviceVector__SWIG_0(), true);
  }

  /**
   * n is passed to the native constructor as a long; size and capacity also come back as long,
   * while get and set take an int index.
   */
  public ScenaDeviceVector(long n) {
    this(libraryJNI.new_ScenaDeviceVector__SWIG_1(n), true);
  }

  public long size() {
    return libraryJNI.ScenaDeviceVector_size(swigCPtr, this);
  }

  public long capacity() {
    return libraryJNI.ScenaDeviceVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    libraryJNI.ScenaDeviceVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return libraryJNI.ScenaDeviceVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    libraryJNI.ScenaDeviceVector_clear(swigCPtr, this);
  }

  public void add(ScenaDevice x) {
    // Both the pointer and x go across, so x stays reachable for the duration of the call.
    libraryJNI.ScenaDeviceVector_add(swigCPtr, this, ScenaDevice.getCPtr(x), x);
  }

  public ScenaDevice get(int i) {
    long cPtr = libraryJNI.ScenaDeviceVector_get(swigCPtr, this, i);
    // A zero pointer yields null; otherwise the wrapper is non-owning, so deleting it leaves the
    // stored element in place.
    return (cPtr == 0) ? null : new ScenaDevice(cPtr, false);
  }

  public void set(int i, ScenaDevice val) {
    libraryJNI.ScenaDeviceVector_set(swigCPtr, this, i, ScenaDevice.getCPtr(val), val);
  }
}
