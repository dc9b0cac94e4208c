/*
 * Wraps an opaque native unsigned char pointer as a long, which ScenaDevice.receive passes on
 * through getCPtr, mapping null to 0.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class SWIGTYPE_p_unsigned_char {
  private transient long swigCPtr;

  protected SWIGTYPE_p_unsigned_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_char() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
