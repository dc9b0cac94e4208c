/*
 * Adds temperature reading and writing to a biodynamic element through a typed native view that
 * shares the base element's pointer. Failures are printed; the getter then returns 0. Releasing
 * the element deletes the base first and then the view.
 */
package com.norvino.scena.wrapper;

import com.norvino.scena.library.__swig_auto_generared_library.ScenaElement;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaElementBiodynamic;

public class SWElementBioDynamic extends SWElement {

    /**
     * Typed view over the same native pointer as the base element, created without the ownership
     * flag: the network still holds the element.
     */
    private _ScenaElementBioDynamic elementBiodynamic;

    public SWElementBioDynamic(ScenaElement scenaElement) {
      super(scenaElement);
      elementBiodynamic=new _ScenaElementBioDynamic(scenaElement);
    }

  // Get temperature
  public short getTemperature(){
    short t=0;
    try {
      // A failure returns 0, which looks the same as a real temperature of 0.
      t=elementBiodynamic.getT();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
  }

  return t;
}

    // Set temperature
    public void setTemperature(short t){
      try {
        elementBiodynamic.setT(t);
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
    // The base release runs first; the view is deleted afterwards.
    super.finalize();
    if(elementBiodynamic!=null) elementBiodynamic.delete();
  }

  private class _ScenaElementBioDynamic extends ScenaElementBiodynamic
        {
            @SuppressWarnings("deprecation")
          public _ScenaElementBioDynamic(ScenaElement element){
            super(ScenaElement.getCPtr(element), false);
        }
        }

}
