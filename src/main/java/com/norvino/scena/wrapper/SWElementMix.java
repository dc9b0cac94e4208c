/*
 * Wraps a native mixed element, exposing red, green and blue channels, a temperature and a level
 * through getters and chainable setters. These act on a second SWIG view that shares the native
 * pointer already held by the base class. Each accessor catches any Throwable and prints it;
 * getters then return 0 and setters still return this. delete goes through finalize, which runs
 * the base cleanup before deleting the view.
 */
package com.norvino.scena.wrapper;

import com.norvino.scena.library.__swig_auto_generared_library.ScenaElement;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaElementMix;

public class SWElementMix extends SWElement {

    private class _ScenaElementMix extends ScenaElementMix {
        public _ScenaElementMix(ScenaElement e) {
            // Reuses the native pointer of the element already wrapped by the base class, so both
            // views read and write one native object; false leaves that memory with the network,
            // which still holds the element.
            super(ScenaElement.getCPtr(e), false);
        }
    }

    /**
     * Assigned only after super(element) returns, so it can still be null during finalize, which
     * is why finalize checks it.
     */
    private _ScenaElementMix scenaElementMix;

    public SWElementMix(ScenaElement element) {
        super(element);
        scenaElementMix = new _ScenaElementMix(element);
    }

    public short getR() {
        // Starts at 0 so a failed native read returns 0, which callers cannot tell apart from a
        // stored zero.
        short r = 0;
        try {
            r = scenaElementMix.getR();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return r;
    }

    public short getG() {
        short g = 0;
        try {
            g = scenaElementMix.getG();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return g;
    }

    public short getB() {
        short b = 0;
        try {
            b = scenaElementMix.getB();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Returns the native value widened to int, while setTemperature accepts only a short.
     */
    public int getTemperature() {
        int temperature = 0;
        try {
            temperature = scenaElementMix.getT();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return temperature;
    }

    public short getBiolevel() {
        short bioLevel = 0;
        try {
            bioLevel = scenaElementMix.getL();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bioLevel;
    }

    /**
     * Returns this so writes chain, e.g. setR(255).setG(0).setB(0); a failed write is only printed
     * and the chain continues.
     */
    public SWElementMix setR(short r) {
        try {
            scenaElementMix.setR(r);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this;
    }

    public SWElementMix setG(short g) {
        try {
            scenaElementMix.setG(g);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this;
    }

    public SWElementMix setB(short b) {
        try {
            scenaElementMix.setB(b);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this;
    }

    public SWElementMix setTemperature(short temperature) {
        try {
            scenaElementMix.setT(temperature);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this;
    }

    public SWElementMix setBiolevel(short biolevel) {
        try {
            scenaElementMix.setL(biolevel);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public void delete() {
        try {
            // Manual and garbage-collector cleanup share the same path; any exception is printed
            // rather than thrown to the caller.
            finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();

        try {
            // Because the view was built with ownership false, under SWIG's rules its delete
            // releases only the Java handle and leaves the element memory with the network.
            if (scenaElementMix != null) {
                scenaElementMix.delete();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
