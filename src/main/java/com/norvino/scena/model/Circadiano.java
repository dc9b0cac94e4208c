/*
 * Plain mutable holder for a time window (start hour and minutes, end hour and minutes) plus an
 * integer temperature. Nothing here reads the values together; they are only stored and returned.
 */
package com.norvino.scena.model;

public class Circadiano {

    private short hourStart;
    private short minutesStart;
    private short hourEnd;
    private short minutesEnd;
    private int temperature;

    /**
     * Values are stored as given: hour and minute ranges are not checked, and an end earlier than
     * the start is accepted.
     */
    public Circadiano(short hourStart, short minutesStart, short hourEnd, short minutesEnd, int temperature) {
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
