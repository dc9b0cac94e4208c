/*
 * Wraps a native ScenaElement, exposing its id, status, level, type, name and family, its commands
 * (commute, regulate, refresh) and, for folders, its children. getElements wraps the children the
 * same way SWDevice.getElements does, and elementWithId searches them depth first. Most failures
 * are caught and printed, and the method returns -1, 0, false or null; getTypeString and getName
 * do not catch. delete and finalize release the native element and the cached children.
 */
package com.norvino.scena.wrapper;

import com.norvino.scena.library.__swig_auto_generared_library.ScenaElement;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaElementVector;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SWElement
{
  static
  {
    // Elements load the native library themselves, so they work even if SWDevice was never
    // initialised.
    System.loadLibrary("simon-scena-sdk");
  }

  private ScenaElement scenaElement;
  private CopyOnWriteArrayList<SWElement> elements;

  public SWElement(ScenaElement scenaElement)
  {
    this.scenaElement=scenaElement;

  }

  /**
   * Both wrappers end up holding the same ScenaElement object, so calling delete on either one
   * releases the native element they share.
   */
  public SWElement(SWElement elem)
  {
    this.scenaElement=elem.getInternalScenaElement();

  }

  public List<SWElement> getElements(){
    // Each call builds a fresh list and drops the previous one without deleting its wrappers. As
    // in SWDevice, the checks run RGB, biodynamic, mixed, circadian, and anything else gets a
    // plain SWElement.
    elements= new CopyOnWriteArrayList<SWElement>();
    try{
      ScenaElementVector childElements = this.scenaElement.getElements();
      for(int i=0; i<childElements.size(); i++){
        if(childElements.get(i).isRGB()) {
          this.elements.add(new SWElementRGB(childElements.get(i)));
        }else if(childElements.get(i).isBiodynamic()) {
          this.elements.add(new SWElementBioDynamic(childElements.get(i)));
        }else if(childElements.get(i).isMixed()) {
          this.elements.add(new SWElementMix(childElements.get(i)));
        }else if(childElements.get(i).isCircadiano()) {
          this.elements.add(new SWElementCircadiano(childElements.get(i)));
        } else{
          this.elements.add(new SWElement(childElements.get(i)));
        }
      }
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

    return this.elements;
  }

  public ScenaElement getInternalScenaElement()
  {
    return scenaElement;
  }

  // Get the id of the element
  public int getId(){
    // Returns -1 when there is no native element or the call fails.
    if(this.scenaElement!=null){
      try {
        return this.scenaElement.getId();
      } catch (final Throwable throwable) {
        throwable.printStackTrace();
      }
    }
    return -1;
  }

  // Get the status of the element
  public int getStatus(){
    if(this.scenaElement!=null){
      try {
        return this.scenaElement.getStatus();
      } catch (final Throwable throwable) {
        throwable.printStackTrace();
      }
    }
    return -1;
  }

  public ScenaElement.elementFamily getFamily(){
    if(this.scenaElement!=null){
      try {
        return this.scenaElement.getFamily();
      } catch (final Throwable throwable) {
        throwable.printStackTrace();
      }
    }
    // Returns null when there is no native element or the call fails.
    return null;
  }

  public void setLevel(int level) {
    try {
       // The level is narrowed to short, so out-of-range values wrap; 40000 becomes -25536. There
       // is no null check here, so a missing native element ends in the catch block.
       this.scenaElement.setLevel((short) level);
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

  }

  public int getLevel() {
    // A failure returns 0, which callers cannot tell apart from a real zero level.
    int level=0;
    try {
       level=this.scenaElement.getLevel();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

    return level;
  }

  public boolean isRGB() {
    boolean r=false;
    try {
     r= this.scenaElement.isRGB();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    return r;
  }

  public boolean isBiodynamic() {
    boolean r=false;
    try {
      r= this.scenaElement.isBiodynamic();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    return r;
  }

  public boolean isMixed() {
    boolean r=false;
    try {
      r= this.scenaElement.isMixed();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    return r;
  }

  public boolean isFolder() {
    boolean r=false;
    try {
      r= this.scenaElement.isFolder();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    return r;
  }

  public boolean isCircadiano() {
    boolean r=false;
    try {
      r= this.scenaElement.isCircadiano();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    return r;
  }

  public SWElement elementWithId(int eleId){
    SWElement result=null;
    try {
      // getElements re-reads the native children and replaces the cache on every search, and
      // recursing into a folder does the same at each level.
      Iterator<SWElement> iterator = getElements().iterator();

      while(iterator.hasNext() && result==null ){
        SWElement ele=iterator.next();
        if(ele.getId()==eleId) {
          result=ele;
        } else{
          if(ele.isFolder()){
            result=ele.elementWithId(eleId);
          }
        }
      }

    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

    return result;
  }

  public boolean refresh(boolean recursive){
    int result=0;
    try {
         result=this.scenaElement.refresh(recursive);
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

    // Only a positive native result counts as success; commute and regulate use the same rule.
    return result>0;
  }

  public boolean commute(){
    int result=0;
    try {
        result=this.scenaElement.commute();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

    return result>0;
  }

  public boolean regulate(){
    int result=0;
    try {
      result=this.scenaElement.regulate();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

    return result>0;
  }

  public ScenaElement.elementType getType(){
    ScenaElement.elementType type=null;
    try {
       type=this.scenaElement.getType();
    } catch(final IllegalArgumentException e){
      return ScenaElement.elementType.elementTypeUnknown;
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

    return type;
  }

  public String getTypeString(){
    // Unlike most methods here, this one and getName let exceptions propagate and have no null
    // check.
    return this.scenaElement.getTypeString();
  }

  public String getName(){
    return this.scenaElement.getName();
  }

  public boolean isActive(){
    if(this.scenaElement==null) return false;
    int result=0;
    try {
      result=this.scenaElement.getStatus();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    // Any nonzero status counts as active; a missing element or a failed call gives false.
    return result!=0;
  }

  public void delete(){
    try {
      finalize();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override
  public void finalize() throws Throwable {
    super.finalize();
    // The native element is released before the children; each child's delete recurses into its
    // own children, and any error is caught so the method completes.
    try {
      if(this.scenaElement!=null) this.scenaElement.delete();
      if(elements!=null){
        for(SWElement ele: elements){
          ele.delete();
        }
           elements=null;
      }
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

  }
}
