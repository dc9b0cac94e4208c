/*
 * Declares static native entry points that wrapper classes such as ScenaNetwork call. A function
 * acting on an object takes that object's native address as a long first argument, followed by the
 * Java wrapper. Functions named new_ return a fresh native address, and delete_ functions free
 * one. Pairs ending in _get and _set read and write a native field, and the suffixes __SWIG_0 and
 * __SWIG_1 separate overloads of one native name. The class holds no state: ownership and lifetime
 * are tracked by the wrappers, whose delete decides whether a delete_ call is made at all.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

/**
 * Every member is static native, so a native library exporting the matching JNI symbols must be
 * loaded before the first call. Otherwise the JVM throws UnsatisfiedLinkError at that call.
 */
public class libraryJNI {
  /**
   * Size and capacity come back as long, while get and set take an int index. A caller turning a
   * size into an index must stay within int range: a size of 3000000000 has no valid int index.
   */
  public final static native long ScenaDeviceVector_size(long jarg1, ScenaDeviceVector jarg1_);
  public final static native long ScenaDeviceVector_capacity(long jarg1, ScenaDeviceVector jarg1_);
  /**
   * The requested capacity travels as a long, the same width that size and capacity return.
   */
  public final static native void ScenaDeviceVector_reserve(long jarg1, ScenaDeviceVector jarg1_, long jarg2);
  public final static native boolean ScenaDeviceVector_isEmpty(long jarg1, ScenaDeviceVector jarg1_);
  public final static native void ScenaDeviceVector_clear(long jarg1, ScenaDeviceVector jarg1_);
  /**
   * The element is passed both as an address and as its Java wrapper, so the wrapper stays
   * reachable during the native add.
   */
  public final static native void ScenaDeviceVector_add(long jarg1, ScenaDeviceVector jarg1_, long jarg2, ScenaDevice jarg2_);
  /**
   * Returns only a native address, so a Java wrapper has to be built around the result before it
   * can be used.
   */
  public final static native long ScenaDeviceVector_get(long jarg1, ScenaDeviceVector jarg1_, int jarg2);
  /**
   * Replaces the entry at an int index with the element given by address plus wrapper.
   */
  public final static native void ScenaDeviceVector_set(long jarg1, ScenaDeviceVector jarg1_, int jarg2, long jarg3, ScenaDevice jarg3_);
  /**
   * The two constructors differ only in the optional long argument; both return the new vector's
   * address.
   */
  public final static native long new_ScenaDeviceVector__SWIG_0();
  public final static native long new_ScenaDeviceVector__SWIG_1(long jarg1);
  /**
   * Frees the object at the given address. The wrapper's ownership flag is what keeps a single
   * address from reaching this call twice.
   */
  public final static native void delete_ScenaDeviceVector(long jarg1);
  /**
   * Three device constructors, told apart by suffix: no arguments, a String with an int, or a
   * boolean.
   */
  public final static native long new_ScenaDevice__SWIG_0();
  public final static native long new_ScenaDevice__SWIG_1(String jarg1, int jarg2);
  public final static native long new_ScenaDevice__SWIG_2(boolean jarg1);
  public final static native void delete_ScenaDevice(long jarg1);
  /**
   * The two connect overloads differ in the extra int argument; both return an int result
   * unchanged to the caller.
   */
  public final static native int ScenaDevice_connect__SWIG_0(long jarg1, ScenaDevice jarg1_, int jarg2);
  public final static native int ScenaDevice_connect__SWIG_1(long jarg1, ScenaDevice jarg1_);
  public final static native void ScenaDevice_close(long jarg1, ScenaDevice jarg1_);
  public final static native boolean ScenaDevice_isActive(long jarg1, ScenaDevice jarg1_);
  public final static native int ScenaDevice_checkAvailability(long jarg1, ScenaDevice jarg1_);
  /**
   * The String comes straight from native code, and the port arrives as a separate int.
   */
  public final static native String ScenaDevice_getIp(long jarg1, ScenaDevice jarg1_);
  public final static native int ScenaDevice_getPort(long jarg1, ScenaDevice jarg1_);
  /**
   * Takes the data as a String with an int argument and returns an int result.
   */
  public final static native int ScenaDevice_send(long jarg1, ScenaDevice jarg1_, String jarg2, int jarg3);
  /**
   * Receives a native address as a long and an int, and returns a long; no Java buffer is
   * involved.
   */
  public final static native long ScenaDevice_receive(long jarg1, ScenaDevice jarg1_, long jarg2, int jarg3);
  /**
   * These three accessors each return a native address, not a Java object.
   */
  public final static native long ScenaDevice_getAvailableChannels(long jarg1, ScenaDevice jarg1_);
  public final static native long ScenaDevice_getChannels(long jarg1, ScenaDevice jarg1_);
  public final static native long ScenaDevice_getDesktop(long jarg1, ScenaDevice jarg1_);
  /**
   * Takes one int argument and returns an int result, like the refresh calls that follow.
   */
  public final static native int ScenaDevice_queryElements(long jarg1, ScenaDevice jarg1_, int jarg2);
  public final static native int ScenaDevice_refreshElements(long jarg1, ScenaDevice jarg1_);
  public final static native int ScenaDevice_refreshDesktop(long jarg1, ScenaDevice jarg1_);
  public final static native boolean ScenaDevice_isDemo(long jarg1, ScenaDevice jarg1_);
  /**
   * Lock and unlock are separate calls, and nothing at this level checks that they are paired.
   */
  public final static native void ScenaDevice_lock(long jarg1, ScenaDevice jarg1_);
  public final static native void ScenaDevice_unlock(long jarg1, ScenaDevice jarg1_);
  /**
   * Search takes two ints and returns a native address, which the caller must wrap.
   */
  public final static native long ScenaDevice_searchElement(long jarg1, ScenaDevice jarg1_, int jarg2, int jarg3);
  public final static native void ScenaDevice_removeChannels(long jarg1, ScenaDevice jarg1_);
  /**
   * The element vector repeats the device vector's signatures with ScenaElement in place of
   * ScenaDevice; only the position of add differs.
   */
  public final static native void ScenaElementVector_add(long jarg1, ScenaElementVector jarg1_, long jarg2, ScenaElement jarg2_);
  public final static native long ScenaElementVector_size(long jarg1, ScenaElementVector jarg1_);
  public final static native long ScenaElementVector_capacity(long jarg1, ScenaElementVector jarg1_);
  public final static native void ScenaElementVector_reserve(long jarg1, ScenaElementVector jarg1_, long jarg2);
  public final static native boolean ScenaElementVector_isEmpty(long jarg1, ScenaElementVector jarg1_);
  public final static native void ScenaElementVector_clear(long jarg1, ScenaElementVector jarg1_);
  public final static native long ScenaElementVector_get(long jarg1, ScenaElementVector jarg1_, int jarg2);
  public final static native void ScenaElementVector_set(long jarg1, ScenaElementVector jarg1_, int jarg2, long jarg3, ScenaElement jarg3_);
  public final static native long new_ScenaElementVector__SWIG_0();
  public final static native long new_ScenaElementVector__SWIG_1(long jarg1);
  public final static native void delete_ScenaElementVector(long jarg1);
  /**
   * The second element constructor takes two ints plus a device address together with its wrapper.
   */
  public final static native long new_ScenaElement__SWIG_0();
  public final static native long new_ScenaElement__SWIG_1(int jarg1, int jarg2, long jarg3, ScenaDevice jarg3_);
  public final static native void delete_ScenaElement(long jarg1);
  public final static native int ScenaElement_getId(long jarg1, ScenaElement jarg1_);
  public final static native int ScenaElement_getType(long jarg1, ScenaElement jarg1_);
  /**
   * The type is offered both as an int code and as a String.
   */
  public final static native String ScenaElement_getTypeString(long jarg1, ScenaElement jarg1_);
  public final static native int ScenaElement_getFamily(long jarg1, ScenaElement jarg1_);
  public final static native int ScenaElement_getElmId(long jarg1, ScenaElement jarg1_);
  public final static native String ScenaElement_getName(long jarg1, ScenaElement jarg1_);
  public final static native void ScenaElement_setName(long jarg1, ScenaElement jarg1_, String jarg2);
  /**
   * Both accessors return native addresses: one for a single element and one for a collection.
   */
  public final static native long ScenaElement_getScena(long jarg1, ScenaElement jarg1_);
  public final static native long ScenaElement_getElements(long jarg1, ScenaElement jarg1_);
  public final static native void ScenaElement_removeChilds(long jarg1, ScenaElement jarg1_);
  /**
   * The level is read as an int but written as a short, so values a short cannot hold, such as
   * 40000, cannot be passed to setLevel.
   */
  public final static native int ScenaElement_getLevel(long jarg1, ScenaElement jarg1_);
  public final static native void ScenaElement_setLevel(long jarg1, ScenaElement jarg1_, short jarg2);
  public final static native int ScenaElement_getStatus(long jarg1, ScenaElement jarg1_);
  public final static native void ScenaElement_setStatus(long jarg1, ScenaElement jarg1_, int jarg2);
  /**
   * Type predicates, each answered by native code from the element's address.
   */
  public final static native boolean ScenaElement_isEscena(long jarg1, ScenaElement jarg1_);
  public final static native boolean ScenaElement_isFolder(long jarg1, ScenaElement jarg1_);
  public final static native boolean ScenaElement_isRGB(long jarg1, ScenaElement jarg1_);
  public final static native boolean ScenaElement_isMixed(long jarg1, ScenaElement jarg1_);
  public final static native boolean ScenaElement_isCircadiano(long jarg1, ScenaElement jarg1_);
  public final static native boolean ScenaElement_isCalendar(long jarg1, ScenaElement jarg1_);
  public final static native boolean ScenaElement_isBiodynamic(long jarg1, ScenaElement jarg1_);
  /**
   * Every regulate and commute query returns an int that is passed back unchanged.
   */
  public final static native int ScenaElement_getCommuteRegulateAction(long jarg1, ScenaElement jarg1_);
  public final static native int ScenaElement_commute(long jarg1, ScenaElement jarg1_);
  public final static native long ScenaElement_searchElement(long jarg1, ScenaElement jarg1_, int jarg2, int jarg3);
  /**
   * The two refresh overloads differ only in the boolean argument.
   */
  public final static native int ScenaElement_refresh__SWIG_0(long jarg1, ScenaElement jarg1_, boolean jarg2);
  public final static native int ScenaElement_refresh__SWIG_1(long jarg1, ScenaElement jarg1_);
  public final static native int ScenaElement_getRegulateAction(long jarg1, ScenaElement jarg1_);
  /**
   * Data size and data address are fetched by separate calls, so a caller reading the data needs
   * both.
   */
  public final static native int ScenaElement_getRegulateDataSize(long jarg1, ScenaElement jarg1_);
  public final static native long ScenaElement_getRegulateData(long jarg1, ScenaElement jarg1_);
  public final static native int ScenaElement_regulate(long jarg1, ScenaElement jarg1_);
  public final static native void ScenaElement_createDemo(long jarg1, ScenaElement jarg1_);
  /**
   * The RGB subtype exposes r, g and b as short fields and declares its own regulate queries under
   * its own names.
   */
  public final static native long new_ScenaElementRGB();
  public final static native void delete_ScenaElementRGB(long jarg1);
  public final static native short ScenaElementRGB_r_get(long jarg1, ScenaElementRGB jarg1_);
  public final static native void ScenaElementRGB_r_set(long jarg1, ScenaElementRGB jarg1_, short jarg2);
  public final static native short ScenaElementRGB_g_get(long jarg1, ScenaElementRGB jarg1_);
  public final static native void ScenaElementRGB_g_set(long jarg1, ScenaElementRGB jarg1_, short jarg2);
  public final static native short ScenaElementRGB_b_get(long jarg1, ScenaElementRGB jarg1_);
  public final static native void ScenaElementRGB_b_set(long jarg1, ScenaElementRGB jarg1_, short jarg2);
  public final static native int ScenaElementRGB_getRegulateAction(long jarg1, ScenaElementRGB jarg1_);
  public final static native int ScenaElementRGB_getCommuteRegulateAction(long jarg1, ScenaElementRGB jarg1_);
  public final static native int ScenaElementRGB_getRegulateDataSize(long jarg1, ScenaElementRGB jarg1_);
  public final static native long ScenaElementRGB_getRegulateData(long jarg1, ScenaElementRGB jarg1_);
  /**
   * Converts an RGB element's address into the address of its base element, so it can be passed
   * where a ScenaElement is expected.
   */
  public final static native long ScenaElementRGB_SWIGUpcast(long jarg1);
  /**
   * The mix subtype adds a short l and an int t to the r, g and b fields found on RGB.
   */
  public final static native long new_ScenaElementMix();
  public final static native void delete_ScenaElementMix(long jarg1);
  public final static native short ScenaElementMix_r_get(long jarg1, ScenaElementMix jarg1_);
  public final static native void ScenaElementMix_r_set(long jarg1, ScenaElementMix jarg1_, short jarg2);
  public final static native short ScenaElementMix_g_get(long jarg1, ScenaElementMix jarg1_);
  public final static native void ScenaElementMix_g_set(long jarg1, ScenaElementMix jarg1_, short jarg2);
  public final static native short ScenaElementMix_b_get(long jarg1, ScenaElementMix jarg1_);
  public final static native void ScenaElementMix_b_set(long jarg1, ScenaElementMix jarg1_, short jarg2);
  public final static native short ScenaElementMix_l_get(long jarg1, ScenaElementMix jarg1_);
  public final static native void ScenaElementMix_l_set(long jarg1, ScenaElementMix jarg1_, short jarg2);
  public final static native int ScenaElementMix_t_get(long jarg1, ScenaElementMix jarg1_);
  public final static native void ScenaElementMix_t_set(long jarg1, ScenaElementMix jarg1_, int jarg2);
  public final static native int ScenaElementMix_getRegulateAction(long jarg1, ScenaElementMix jarg1_);
  public final static native int ScenaElementMix_getCommuteRegulateAction(long jarg1, ScenaElementMix jarg1_);
  public final static native int ScenaElementMix_getRegulateDataSize(long jarg1, ScenaElementMix jarg1_);
  public final static native long ScenaElementMix_getRegulateData(long jarg1, ScenaElementMix jarg1_);
  /**
   * Upcast for the mix subtype, working like the RGB one.
   */
  public final static native long ScenaElementMix_SWIGUpcast(long jarg1);
  /**
   * The biodynamic subtype carries a single short field t and its own regulate queries.
   */
  public final static native long new_ScenaElementBiodynamic();
  public final static native void delete_ScenaElementBiodynamic(long jarg1);
  public final static native short ScenaElementBiodynamic_t_get(long jarg1, ScenaElementBiodynamic jarg1_);
  public final static native void ScenaElementBiodynamic_t_set(long jarg1, ScenaElementBiodynamic jarg1_, short jarg2);
  public final static native int ScenaElementBiodynamic_getRegulateAction(long jarg1, ScenaElementBiodynamic jarg1_);
  public final static native int ScenaElementBiodynamic_getCommuteRegulateAction(long jarg1, ScenaElementBiodynamic jarg1_);
  public final static native int ScenaElementBiodynamic_getRegulateDataSize(long jarg1, ScenaElementBiodynamic jarg1_);
  public final static native long ScenaElementBiodynamic_getRegulateData(long jarg1, ScenaElementBiodynamic jarg1_);
  public final static native long ScenaElementBiodynamic_SWIGUpcast(long jarg1);
  /**
   * Temperature is an int field, while the start and end hours and minutes are short fields.
   */
  public final static native long new_ScenaElementCircadiano();
  public final static native void delete_ScenaElementCircadiano(long jarg1);
  public final static native int ScenaElementCircadiano_temperature_get(long jarg1, ScenaElementCircadiano jarg1_);
  public final static native void ScenaElementCircadiano_temperature_set(long jarg1, ScenaElementCircadiano jarg1_, int jarg2);
  public final static native short ScenaElementCircadiano_hourStart_get(long jarg1, ScenaElementCircadiano jarg1_);
  public final static native void ScenaElementCircadiano_hourStart_set(long jarg1, ScenaElementCircadiano jarg1_, short jarg2);
  public final static native short ScenaElementCircadiano_hourEnd_get(long jarg1, ScenaElementCircadiano jarg1_);
  public final static native void ScenaElementCircadiano_hourEnd_set(long jarg1, ScenaElementCircadiano jarg1_, short jarg2);
  public final static native short ScenaElementCircadiano_minutesStart_get(long jarg1, ScenaElementCircadiano jarg1_);
  public final static native void ScenaElementCircadiano_minutesStart_set(long jarg1, ScenaElementCircadiano jarg1_, short jarg2);
  public final static native short ScenaElementCircadiano_minutesEnd_get(long jarg1, ScenaElementCircadiano jarg1_);
  public final static native void ScenaElementCircadiano_minutesEnd_set(long jarg1, ScenaElementCircadiano jarg1_, short jarg2);
  /**
   * Upcast for this subtype to its base element address.
   */
  public final static native long ScenaElementCircadiano_SWIGUpcast(long jarg1);
  /**
   * The calendar subtype stores days, start and end times, and start and end values, all as short
   * fields with get and set pairs.
   */
  public final static native long new_ScenaElementCalendar();
  public final static native void delete_ScenaElementCalendar(long jarg1);
  public final static native short ScenaElementCalendar_days_get(long jarg1, ScenaElementCalendar jarg1_);
  public final static native void ScenaElementCalendar_days_set(long jarg1, ScenaElementCalendar jarg1_, short jarg2);
  public final static native short ScenaElementCalendar_startHour_get(long jarg1, ScenaElementCalendar jarg1_);
  public final static native void ScenaElementCalendar_startHour_set(long jarg1, ScenaElementCalendar jarg1_, short jarg2);
  public final static native short ScenaElementCalendar_endHour_get(long jarg1, ScenaElementCalendar jarg1_);
  public final static native void ScenaElementCalendar_endHour_set(long jarg1, ScenaElementCalendar jarg1_, short jarg2);
  public final static native short ScenaElementCalendar_startMinutes_get(long jarg1, ScenaElementCalendar jarg1_);
  public final static native void ScenaElementCalendar_startMinutes_set(long jarg1, ScenaElementCalendar jarg1_, short jarg2);
  public final static native short ScenaElementCalendar_endMinutes_get(long jarg1, ScenaElementCalendar jarg1_);
  public final static native void ScenaElementCalendar_endMinutes_set(long jarg1, ScenaElementCalendar jarg1_, short jarg2);
  public final static native short ScenaElementCalendar_startValue_get(long jarg1, ScenaElementCalendar jarg1_);
  public final static native void ScenaElementCalendar_startValue_set(long jarg1, ScenaElementCalendar jarg1_, short jarg2);
  public final static native short ScenaElementCalendar_endValue_get(long jarg1, ScenaElementCalendar jarg1_);
  public final static native void ScenaElementCalendar_endValue_set(long jarg1, ScenaElementCalendar jarg1_, short jarg2);
  public final static native long ScenaElementCalendar_SWIGUpcast(long jarg1);
  /**
   * The int taken by the second constructor is what ScenaNetwork passes from
   * discoverySpeed.swigValue().
   */
  public final static native long new_ScenaNetwork__SWIG_0();
  public final static native long new_ScenaNetwork__SWIG_1(int jarg1);
  public final static native void delete_ScenaNetwork(long jarg1);
  public final static native void ScenaNetwork_addDevice(long jarg1, ScenaNetwork jarg1_, long jarg2, ScenaDevice jarg2_);
  /**
   * The two query overloads differ in the extra int argument.
   */
  public final static native int ScenaNetwork_queryElements__SWIG_0(long jarg1, ScenaNetwork jarg1_, int jarg2);
  public final static native int ScenaNetwork_queryElements__SWIG_1(long jarg1, ScenaNetwork jarg1_);
  /**
   * Each refresh call returns an int result without interpretation at this level.
   */
  public final static native int ScenaNetwork_refreshDesktop(long jarg1, ScenaNetwork jarg1_);
  public final static native int ScenaNetwork_refreshElements(long jarg1, ScenaNetwork jarg1_);
  public final static native int ScenaNetwork_refreshAll(long jarg1, ScenaNetwork jarg1_);
  /**
   * The Java int array is handed to native code as is, and a long is returned.
   */
  public final static native long ScenaNetwork_discoverDevices(long jarg1, ScenaNetwork jarg1_, int[] jarg2);
  /**
   * Both return native vector addresses that the caller wraps.
   */
  public final static native long ScenaNetwork_getElements(long jarg1, ScenaNetwork jarg1_);
  public final static native long ScenaNetwork_getDevices(long jarg1, ScenaNetwork jarg1_);
  /**
   * The only pair here with no address argument, so it acts independently of any network object.
   */
  public final static native void ScenaNetwork_setIsMobileApp(boolean jarg1);
  public final static native boolean ScenaNetwork_isMobileApp();
  /**
   * Detaching takes the device as address plus wrapper, the same way adding does.
   */
  public final static native void ScenaNetwork_removeDevice(long jarg1, ScenaNetwork jarg1_, long jarg2, ScenaDevice jarg2_);
  public final static native void ScenaNetwork_removeAllDevices(long jarg1, ScenaNetwork jarg1_);
}
