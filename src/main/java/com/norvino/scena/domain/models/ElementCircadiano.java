/*
 * Extends Element with a start time and an end time, each stored as an hour and minutes, plus a
 * temperature, all changeable through setters. The constructor builds the base element like the
 * other subclasses: not a folder, not a switch, with an action and no sub-elements. The element is
 * active exactly when status is greater than zero, so a status of 0 or below gives an inactive
 * element.
 */
package com.norvino.scena.domain.models;

public class ElementCircadiano extends Element {

    private short hourStart;
    private short minutesStart;
    private short hourEnd;
    private short minutesEnd;
    private int temperature;

    public ElementCircadiano(int elementID, String name,
                             int status, int level,
                             short hourStart, short minutesStart,
                             short hourEnd, short minutesEnd,
                             int temperature, ElementTypes elementType,
                             ElementFamilies elementFamilies,
                             String elementTypeString) {
        // The active flag is computed once here; the setters below change only the time and
        // temperature fields, never status or the active flag.
        super(elementID,
                name,
                status,
                level,
                false,
                status > 0,
                true,
                false,
                elementType,
                elementFamilies,
                null,
                elementTypeString);

        // Stored as given; this class applies no range check, so the hours and minutes keep
        // whatever scale the caller uses.
        this.hourStart = hourStart;
        this.minutesStart = minutesStart;
        this.hourEnd = hourEnd;
        this.minutesEnd = minutesEnd;
        this.temperature = temperature;
    }

    public short getHourStart() {
        return hourStart;
    }

    public void setHourStart(short hourStart) {
        this.hourStart = hourStart;
    }

    public short getMinutesStart() {
        return minutesStart;
    }

    public void setMinutesStart(short minutesStart) {
        this.minutesStart = minutesStart;
    }

    public short getHourEnd() {
        return hourEnd;
    }

    public void setHourEnd(short hourEnd) {
        this.hourEnd = hourEnd;
    }

    public short getMinutesEnd() {
        return minutesEnd;
    }

    public void setMinutesEnd(short minutesEnd) {
        this.minutesEnd = minutesEnd;

    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }
}
