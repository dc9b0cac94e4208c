/*
 * Wraps an opaque native pointer held as a long; getCPtr turns a null wrapper into 0, and nothing
 * here frees the pointer.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class SWIGTYPE_p_ssize_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ssize_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ssize_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ssize_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
