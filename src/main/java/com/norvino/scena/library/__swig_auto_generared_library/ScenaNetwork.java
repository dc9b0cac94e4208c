/*
 * Wraps one native network object held by a long address and forwards each instance call to
 * libraryJNI, passing that address and the wrapper itself. Both public constructors allocate the
 * native object and mark it owned. delete, called directly or from finalize, frees the object at
 * most once and then zeroes the address. Devices are attached and detached through addDevice and
 * removeDevice. The nested discoverySpeed enum supplies the int that the second constructor hands
 * to native code.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaNetwork {
  /**
   * Native address of the wrapped object; 0 after delete has run.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native object or only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  protected ScenaNetwork(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0 instead of throwing.
   */
  protected static long getCPtr(ScenaNetwork obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both see a nonzero address and free it twice. The ownership
   * flag is cleared before the native free, and any later call finds swigCPtr at 0 and does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libraryJNI.delete_ScenaNetwork(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScenaNetwork() {
    this(libraryJNI.new_ScenaNetwork__SWIG_0(), true);
  }

  public ScenaNetwork(discoverySpeed speed) {
    this(libraryJNI.new_ScenaNetwork__SWIG_1(speed.swigValue()), true);
  }

  public void addDevice(ScenaDevice dev) {
    // The ScenaDevice wrapper is passed along with its address, which keeps it reachable for the
    // whole native call.
    libraryJNI.ScenaNetwork_addDevice(swigCPtr, this, ScenaDevice.getCPtr(dev), dev);
  }

  public int refreshDesktop() {
    return libraryJNI.ScenaNetwork_refreshDesktop(swigCPtr, this);
  }

  public int refreshElements() {
    return libraryJNI.ScenaNetwork_refreshElements(swigCPtr, this);
  }

  public int refreshAll() {
    return libraryJNI.ScenaNetwork_refreshAll(swigCPtr, this);
  }

  public long discoverDevices(int[] deviceIds) {
    return libraryJNI.ScenaNetwork_discoverDevices(swigCPtr, this, deviceIds);
  }

  public ScenaElementVector getElements() {
    // The returned vector wrapper is built with its ownership flag set to true.
    return new ScenaElementVector(libraryJNI.ScenaNetwork_getElements(swigCPtr, this), true);
  }

  public ScenaDeviceVector getDevices() {
    return new ScenaDeviceVector(libraryJNI.ScenaNetwork_getDevices(swigCPtr, this), true);
  }

  /**
   * Static and given no address, so the setting is not tied to any one ScenaNetwork instance.
   */
  public static void setIsMobileApp(boolean value) {
    libraryJNI.ScenaNetwork_setIsMobileApp(value);
  }

  public static boolean isMobileApp() {
    return libraryJNI.ScenaNetwork_isMobileApp();
  }

  public void removeDevice(ScenaDevice dev) {
    libraryJNI.ScenaNetwork_removeDevice(swigCPtr, this, ScenaDevice.getCPtr(dev), dev);
  }

  public void removeAllDevices() {
    libraryJNI.ScenaNetwork_removeAllDevices(swigCPtr, this);
  }

  public enum discoverySpeed {
    discoverySpeedSlow(30),
    discoverySpeedMedium(50),
    discoverySpeedFast(100),
    discoverySpeedVeryFast(200);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the value as an array index first, then falls back to a linear scan. Example:
     * swigToEnum(50) fails the shortcut because 50 is not below 4 constants, and the scan returns
     * discoverySpeedMedium. swigToEnum(1) passes the bounds test, but index 1 holds 50, so the
     * scan runs, finds nothing and throws.
     */
    public static discoverySpeed swigToEnum(int swigValue) {
      discoverySpeed[] swigValues = discoverySpeed.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (discoverySpeed swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + discoverySpeed.class + " with value " + swigValue);
    }

    discoverySpeed() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Each explicit value resets the shared counter, so after discoverySpeedVeryFast(200) it holds
     * 201 for any following constant without a value.
     */
    discoverySpeed(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    discoverySpeed(discoverySpeed swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next;
    }
  }

}
