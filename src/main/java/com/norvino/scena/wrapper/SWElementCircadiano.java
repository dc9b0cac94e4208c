/*
 * Exposes the start and end time, temperature, level and status of a circadian element through a
 * typed native view that shares the base element's pointer. Each getter prints a failure and
 * returns 0; each setter prints and swallows failures, so callers cannot tell whether a write took
 * effect. Releasing the element deletes the base first and then the view.
 */
package com.norvino.scena.wrapper;

import com.norvino.scena.library.__swig_auto_generared_library.ScenaElement;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaElementCircadiano;

public class SWElementCircadiano extends SWElement {

    /**
     * Typed view over the same native pointer as the base element, created without the ownership
     * flag: the network still holds the element.
     */
    private SWElementCircadiano._ScenaElementCircadiano elementCircadiano;

    public SWElementCircadiano(ScenaElement scenaElement) {

        super(scenaElement);

        elementCircadiano=new SWElementCircadiano._ScenaElementCircadiano(scenaElement);
    }

    // Get Hour End
    public short getHourEnd(){
        // 0 is also a valid hour, so a failed read cannot be told apart from midnight; the minute
        // getters have the same ambiguity.
        short hour=0;

        try {
            hour=this.elementCircadiano.getHourEnd();
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }

        return hour;

    }

    // Get Hour Start
    public short getHourStart(){
        short hour=0;
        try {
            hour=elementCircadiano.getHourStart();
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }

        return hour;

    }

    // Get Minutes End
    public short getMinutesEnd(){
        short minutes=0;
        try {
            minutes=elementCircadiano.getMinutesEnd();
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }

        return minutes;

    }

    // Get Minutes Start
    public short getMinutesStart(){
        short minutes=0;
        try {
            minutes=elementCircadiano.getMinutesStart();
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }

        return minutes;

    }

    // Get Temperature
    public int getTemperature(){
        // The getter returns int while setTemperature takes short, so a value above 32767 cannot
        // be written back unchanged.
        int t=0;
        try {
            t=elementCircadiano.getTemperature();
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }

        return t;

    }

    public void setHourEnd(short h){
        try {
            this.elementCircadiano.setHourEnd(h);
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setHourStart(short h){
        try {
            this.elementCircadiano.setHourStart(h);
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * This overloads rather than overrides SWElement.setLevel(int): an int argument such as
     * setLevel(5) goes to the base class and writes through ScenaElement, while a short argument
     * writes through the circadian view.
     */
    public void setLevel(short l){
        try {
            this.elementCircadiano.setLevel(l);
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setMinutesEnd(short minutes){
        try {
            this.elementCircadiano.setMinutesEnd(minutes);
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setMinutesStart(short minutes){
        try {
            this.elementCircadiano.setMinutesStart(minutes);
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Only this subclass offers a status setter; SWElement can only read the status.
     */
    public void setStatus(int status){
        try {
            this.elementCircadiano.setStatus(status);
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setTemperature(short t){
        try {
            this.elementCircadiano.setTemperature(t);
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void delete(){
        try {
            finalize();
        } catch (final Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void finalize() throws Throwable {
        // The base release runs first, then the view is deleted; delete reaches this through
        // finalize's dynamic dispatch.
        super.finalize();
        if(elementCircadiano!=null) elementCircadiano.delete();
    }

    private class _ScenaElementCircadiano extends ScenaElementCircadiano
    {
        @SuppressWarnings("deprecation")
        public _ScenaElementCircadiano(ScenaElement element){
            super(ScenaElement.getCPtr(element), false);
        }
    }
}
