/*
 * Wraps a native RGB element, exposing red, green and blue channels through getters and chainable
 * setters. These act on a SWIG view that shares the base element's native pointer. Each accessor
 * prints any Throwable; getters then return 0 and setters still return this. delete goes through
 * finalize, which runs the base cleanup before deleting the view.
 */
package com.norvino.scena.wrapper;

import com.norvino.scena.library.__swig_auto_generared_library.ScenaElement;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaElementRGB;

public class SWElementRGB extends SWElement {

    /**
     * Subclass exists only to reach the protected SWIG pointer constructor; false leaves the
     * native memory with the network, which still holds the element.
     */
    private class _ScenaElementRGB extends ScenaElementRGB {
        public _ScenaElementRGB(ScenaElement e) {
            super(ScenaElement.getCPtr(e), false);
        }
    }

    private _ScenaElementRGB elementRGB;

    public SWElementRGB(ScenaElement element) {
        super(element);
        elementRGB = new _ScenaElementRGB(element);
    }

    public short getR() {
        // A failed native read returns 0, the same as a stored zero.
        short r = 0;
        try {
            r = elementRGB.getR();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return r;
    }

    public short getG() {
        short g = 0;
        try {
            g = elementRGB.getG();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return g;
    }

    public short getB() {
        short b = 0;
        try {
            b = elementRGB.getB();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Returning this lets calls chain, e.g. setR(0).setG(128).setB(255).
     */
    public SWElementRGB setR(short r) {
        try {
            elementRGB.setR(r);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this;
    }

    public SWElementRGB setG(short g) {
        try {
            elementRGB.setG(g);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this;
    }

    public SWElementRGB setB(short b) {
        try {
            elementRGB.setB(b);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public void delete() {
        try {
            finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();

        // No try/catch wraps this call, so an exception from the view's delete reaches delete(),
        // which prints it.
        if (elementRGB != null) {
            elementRGB.delete();
        }
    }
}
