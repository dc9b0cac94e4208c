/*
 * Wraps a native ScenaDevice from the SWIG-generated library; the native library is loaded when
 * the class is first initialised. A device is made from an address or in demo mode. getElements
 * reads the desktop's children, wraps each one in the matching SWElement subclass and caches the
 * list, which elementWithId then searches depth first through folders. Most calls catch Throwable,
 * print it and return a fallback such as false, 0 or null. delete and finalize release the native
 * device and every cached element.
 */
package com.norvino.scena.wrapper;

import android.annotation.TargetApi;

import com.norvino.scena.library.__swig_auto_generared_library.ScenaDevice;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaElementVector;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SWDevice
{
  // Static constructor
  static
  {
    // The static block runs before any instance exists, so the native methods are bound before the
    // constructors call them.
    System.loadLibrary("simon-scena-sdk");
  }

  private ScenaDevice device;
  private SWElement desktop;
  private CopyOnWriteArrayList<SWElement> elements;

  @TargetApi(14)
  public SWDevice(String ip, int port) throws SWNativeException
  {
    // Only a null or empty IP is rejected up front; if the native constructor fails, the error is
    // printed and device stays null, so later calls land in their catch blocks and return their
    // fallbacks.
    if(ip==null || ip.isEmpty()) throw new IllegalArgumentException("Can't create device with IP "+ip +" and port "+port);

    try {
      device = new ScenaDevice(ip, port);
    } catch (final Throwable throwable){
      throwable.printStackTrace();
    }

  }
  @TargetApi(14)
  public SWDevice(boolean demo) {
    try {
      device = new ScenaDevice(demo);
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
  }

    public boolean isDemo(){
      try {
        return getInternalScenaDevice().isDemo();
      }catch (final Throwable throwable) {
        throwable.printStackTrace();
        return false;
      }
    }

  /**
   * Wraps an existing native device and performs no validation.
   */
  public SWDevice(ScenaDevice device)
  {
    this.device=device;
  }

  public ScenaDevice getInternalScenaDevice()
  {
    return device;
  }

  public static SWDevice getDevice(String ip, int port){
    return new SWDevice(ip,port);
  }

  public static SWDevice getDemoDevice(){
    return new SWDevice(true);
  }

  /**
   * Searches only the list cached by the last getElements call and returns null before that call.
   * A folder is searched through SWElement.elementWithId, which re-reads its children; the loop
   * stops at the first match.
   */
  public SWElement elementWithId(int eleId){
    SWElement result=null;
    try{
      if(elements!=null){
        Iterator<SWElement> iterator = elements.iterator();
        while(iterator.hasNext() && result==null){
          SWElement ele=iterator.next();
          if(ele.getId()==eleId) {
            result=ele;
          } else{
            if(ele.isFolder()){
              result=ele.elementWithId(eleId);
            }
          }
        }
      }
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }

    return result;
  }

  public List<SWElement> getElements()
  {
    // A new list replaces the cache on each call, and the previous wrappers are not deleted. The
    // type checks run in the order RGB, biodynamic, mixed, circadian, and the first that holds
    // picks the subclass. If reading fails partway, the list keeps the elements added so far.
    this.elements= new CopyOnWriteArrayList<SWElement>();
     try {
      // This also replaces the desktop returned by getDesktop, which stays null until getElements
      // or refreshDesktop succeeds.
      desktop = new SWElement(device.getDesktop());
      ScenaElementVector desktopElements = desktop.getInternalScenaElement().getElements();
      for (int i = 0; i < desktopElements.size(); i++) {
        if(desktopElements.get(i).isRGB()) {
          this.elements.add(new SWElementRGB(desktopElements.get(i)));
        }else if(desktopElements.get(i).isBiodynamic()) {
          this.elements.add(new SWElementBioDynamic(desktopElements.get(i)));
        }else if(desktopElements.get(i).isMixed()) {
          this.elements.add(new SWElementMix(desktopElements.get(i)));
        }else if(desktopElements.get(i).isCircadiano()) {
          this.elements.add(new SWElementCircadiano(desktopElements.get(i)));
        } else{
          this.elements.add(new SWElement(desktopElements.get(i)));
        }
      }
    } catch (final Throwable throwable) {
         throwable.printStackTrace();
    }
    return this.elements;
  }

  public SWElement getDesktop()
  {
    return this.desktop;
  }

  // Check whether the device responds
  public boolean checkAvailability(){
    int result=0;
    try {
      result=device.checkAvailability();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    // Only a positive native result counts as success; zero, a negative value or an exception
    // gives false. refreshDesktop and refreshElements use the same rule.
    return result >0;
  }

  // Reload the desktop in the device
  public boolean refreshDesktop(){

    try {

      // The desktop wrapper is replaced only on success; the cached element list is not rebuilt
      // here.
      if(device.refreshDesktop() > 0) {
        this.desktop=new SWElement(device.getDesktop());
        return true;
      }
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    return false;
  }

  // Refresh the elements
  public boolean refreshElements(){
    int result=0;
    try {
      result= device.refreshElements();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    return result > 0;
  }

  // Get the ip of the device
  public String getIp(){
    String ip=null;
    try {
       ip = device.getIp();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();

    }
    return ip;
  }

  // Get the port of the device
  public int getPort(){
    // Returns 0 when the call fails.
    int port =0;
    try {
      port = device.getPort();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
    return port;
  }

  public boolean isActive(){
    boolean isActive=false;
    try {
      isActive=device.isActive();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    return isActive;
  }

  public void delete(){
    try {
      // Calls finalize directly so the native objects are released at once rather than when the
      // garbage collector runs.
      finalize();
    } catch (final Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override
  public void finalize() throws Throwable {
    super.finalize();
    // The desktop wrapper is only dropped, not deleted, while each cached element is deleted
    // before the list is cleared.
    if(device!=null)device.delete();
    if(this.desktop!=null){
      this.desktop=null;
    }
    if(elements!=null){
      for(SWElement ele: elements){
        ele.delete();
      }
      elements=null;
    }
  }
}
