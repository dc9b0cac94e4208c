/*
 * Wraps a native list of elements, forwarding size, capacity, reserve, clear, add, get and set to
 * libraryJNI. The public constructors create and own the native list, while
 * ScenaElement.getElements hands out wrappers that do not own it, so delete frees only the former.
 * Elements read with get are wrapped as ScenaElement objects that do not own them.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaElementVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ScenaElementVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScenaElementVector obj) {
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
        // Ownership is cleared before the release, so a second delete cannot free the list twice.
        libraryJNI.delete_ScenaElementVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScenaElementVector() {
    this(libraryJNI.new_ScenaElementVector__SWIG_0(), true);
  }

  public ScenaElementVector(long n) {
    // Creates the native list through a separate constructor entry point that takes n.
    this(libraryJNI.new_ScenaElementVector__SWIG_1(n), true);
  }

  public long size() {
    return libraryJNI.ScenaElementVector_size(swigCPtr, this);
  }

  public long capacity() {
    return libraryJNI.ScenaElementVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    libraryJNI.ScenaElementVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return libraryJNI.ScenaElementVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    libraryJNI.ScenaElementVector_clear(swigCPtr, this);
  }

  public void add(ScenaElement x) {
    // A null element is passed as address 0 through getCPtr.
    libraryJNI.ScenaElementVector_add(swigCPtr, this, ScenaElement.getCPtr(x), x);
  }

  public ScenaElement get(int i) {
    long cPtr = libraryJNI.ScenaElementVector_get(swigCPtr, this, i);
    // A zero address becomes null; any other address gets a wrapper that does not own the element.
    return (cPtr == 0) ? null : new ScenaElement(cPtr, false);
  }

  public void set(int i, ScenaElement val) {
    libraryJNI.ScenaElementVector_set(swigCPtr, this, i, ScenaElement.getCPtr(val), val);
  }

}
