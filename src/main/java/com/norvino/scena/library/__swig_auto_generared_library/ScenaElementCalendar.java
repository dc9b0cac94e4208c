/*
 * Wraps a native calendar element that has a start and an end hour, minutes and value, plus a days
 * field, each read and written through paired libraryJNI calls on the subclass address. The public
 * no-argument constructor creates the native object and marks the wrapper as its owner. delete, or
 * the finalizer, then frees it once through delete_ScenaElementCalendar before the base class runs
 * its own delete. Weekday constants in calendarDays carry single-bit values.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class ScenaElementCalendar extends ScenaElement {
  /**
   * Subclass address, kept separately from the base class copy; it holds 0 once delete has run.
   */
  private transient long swigCPtr;

  protected ScenaElementCalendar(long cPtr, boolean cMemoryOwn) {
    super(libraryJNI.ScenaElementCalendar_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScenaElementCalendar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a second delete, from the finalizer or
        // another caller, cannot free the object again. synchronized keeps two such calls from
        // interleaving.
        swigCMemOwn = false;
        libraryJNI.delete_ScenaElementCalendar(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ScenaElementCalendar() {
    // Ownership true makes this wrapper responsible for the native object it has just created.
    this(libraryJNI.new_ScenaElementCalendar(), true);
  }

  public void setStartHour(short value) {
    libraryJNI.ScenaElementCalendar_startHour_set(swigCPtr, this, value);
  }

  public short getStartHour() {
    return libraryJNI.ScenaElementCalendar_startHour_get(swigCPtr, this);
  }

  public void setStartMinutes(short value) {
    libraryJNI.ScenaElementCalendar_startMinutes_set(swigCPtr, this, value);
  }

  public short getStartMinutes() {
    return libraryJNI.ScenaElementCalendar_startMinutes_get(swigCPtr, this);
  }

  public void setStartValue(short value) {
    libraryJNI.ScenaElementCalendar_startValue_set(swigCPtr, this, value);
  }

  public short getStartValue() {
    return libraryJNI.ScenaElementCalendar_startValue_get(swigCPtr, this);
  }

  public void setEndHour(short value) {
    libraryJNI.ScenaElementCalendar_endHour_set(swigCPtr, this, value);
  }

  public short getEndHour() {
    return libraryJNI.ScenaElementCalendar_endHour_get(swigCPtr, this);
  }

  public void setEndMinutes(short value) {
    libraryJNI.ScenaElementCalendar_endMinutes_set(swigCPtr, this, value);
  }

  public short getEndMinutes() {
    return libraryJNI.ScenaElementCalendar_endMinutes_get(swigCPtr, this);
  }

  public void setEndValue(short value) {
    libraryJNI.ScenaElementCalendar_endValue_set(swigCPtr, this, value);
  }

  public short getEndValue() {
    return libraryJNI.ScenaElementCalendar_endValue_get(swigCPtr, this);
  }

  /**
   * Stored as a short, which is wide enough for any sum of the calendarDays bits, at most 127.
   */
  public void setDays(short value) {
    libraryJNI.ScenaElementCalendar_days_set(swigCPtr, this, value);
  }

  public short getDays() {
    return libraryJNI.ScenaElementCalendar_days_get(swigCPtr, this);
  }

  /**
   * Each day is a distinct bit, from Monday 64 down to Sunday 1, so Monday and Friday added
   * together give 68.
   */
  public enum calendarDays {
    Monday(64),
    Tuesday(32),
    Wednesday(16),
    Thursday(8),
    Friday(4),
    Saturday(2),
    Sunday(1);

    public final int swigValue() {
      return swigValue;
    }

    public static calendarDays swigToEnum(int swigValue) {
      calendarDays[] swigValues = calendarDays.class.getEnumConstants();
      // No constant sits at the index equal to its value, so the fast path never returns. For
      // example, 1 finds Tuesday(32) at index 1, and the scan then returns Sunday. A combined
      // value such as 68 matches no constant and throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (calendarDays swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + calendarDays.class + " with value " + swigValue);
    }

    private calendarDays() {
      this.swigValue = SwigNext.next++;
    }

    private calendarDays(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private calendarDays(calendarDays swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next;
    }
  }

}
