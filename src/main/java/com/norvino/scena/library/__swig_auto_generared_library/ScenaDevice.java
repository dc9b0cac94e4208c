/*
 * Java handle for a native device object reached through libraryJNI, with each method passing the
 * stored pointer across. The public constructors create a native object that this wrapper owns.
 * getDesktop, searchElement and ScenaDeviceVector.get wrap pointers they do not own. delete,
 * whether called directly or from finalize, frees an owned object once and zeroes the pointer.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaDevice {
  /**
   * True when delete must free the native object; it is cleared before the free so the free
   * happens at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ScenaDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScenaDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means the object was already deleted or never set, so repeat calls do
    // nothing; a non-owning wrapper only drops its pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libraryJNI.delete_ScenaDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScenaDevice() {
    this(libraryJNI.new_ScenaDevice__SWIG_0(), true);
  }

  public ScenaDevice(String ip, int port) {
    this(libraryJNI.new_ScenaDevice__SWIG_1(ip, port), true);
  }

  public ScenaDevice(boolean demo) {
    this(libraryJNI.new_ScenaDevice__SWIG_2(demo), true);
  }

  public ScenaElement getDesktop() {
    // The element wrapper is created with ownership false, so deleting it never frees the native
    // desktop.
    return new ScenaElement(libraryJNI.ScenaDevice_getDesktop(swigCPtr, this), false);
  }

  public boolean isActive() {
    // Passing this along with the pointer keeps the wrapper reachable, so finalize cannot free the
    // object while the native call runs.
    return libraryJNI.ScenaDevice_isActive(swigCPtr, this);
  }

  public int getPort() {
    return libraryJNI.ScenaDevice_getPort(swigCPtr, this);
  }

  public String getIp() {
    return libraryJNI.ScenaDevice_getIp(swigCPtr, this);
  }

  public boolean isDemo() {
    return libraryJNI.ScenaDevice_isDemo(swigCPtr, this);
  }

  public ScenaElement searchElement(ScenaElement.elementType t, int id) {
    long cPtr = libraryJNI.ScenaDevice_searchElement(swigCPtr, this, t.swigValue(), id);
    // A zero pointer from the native search becomes null, so callers must check the result before
    // use.
    return (cPtr == 0) ? null : new ScenaElement(cPtr, false);
  }

  public void lock() {
    libraryJNI.ScenaDevice_lock(swigCPtr, this);
  }

  public void unlock() {
    libraryJNI.ScenaDevice_unlock(swigCPtr, this);
  }

  public int connect(int timeout) {
    return libraryJNI.ScenaDevice_connect__SWIG_0(swigCPtr, this, timeout);
  }

  public int connect() {
    return libraryJNI.ScenaDevice_connect__SWIG_1(swigCPtr, this);
  }

  public void close() {
    libraryJNI.ScenaDevice_close(swigCPtr, this);
  }

  public int send(String msg, int len) {
    return libraryJNI.ScenaDevice_send(swigCPtr, this, msg, len);
  }

  public SWIGTYPE_p_ssize_t receive(SWIGTYPE_p_unsigned_char pkt, int init_pos) {
    return new SWIGTYPE_p_ssize_t(libraryJNI.ScenaDevice_receive(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(pkt), init_pos), true);
  }

  public int checkAvailability() {
    return libraryJNI.ScenaDevice_checkAvailability(swigCPtr, this);
  }

  public int refreshDesktop() {
    return libraryJNI.ScenaDevice_refreshDesktop(swigCPtr, this);
  }

  public int refreshElements() {
    return libraryJNI.ScenaDevice_refreshElements(swigCPtr, this);
  }
}
