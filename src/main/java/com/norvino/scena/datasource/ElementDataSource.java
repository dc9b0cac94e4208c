/*
 * Implements ElementRepository by finding each element's live wrapper in the SWNetwork by its
 * identifier, acting on that wrapper, and mapping the result back to a domain model through
 * ElementMapper. Every operation follows the same path: look up, report an error if the lookup
 * gives null, otherwise call commute(), refresh(true) or regulate() after setting new values, and
 * hand the mapped element to onSuccess only when that call returns true. The callback is invoked
 * before each method returns, and of the passed-in domain object only its identifier is read.
 */
package com.norvino.scena.datasource;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.datasource.mapper.ElementMapper;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.models.ElementBiodynamic;
import com.norvino.scena.domain.models.ElementRGB;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.exceptions.ElementRepositoryException;
import com.norvino.scena.wrapper.SWElement;
import com.norvino.scena.wrapper.SWElementBioDynamic;
import com.norvino.scena.wrapper.SWElementRGB;
import com.norvino.scena.wrapper.SWNetwork;

import javax.inject.Inject;

public class ElementDataSource implements ElementRepository {

   /**
    * Shared lookup for every operation; each method fetches a fresh wrapper from it instead of
    * keeping one.
    */
   private SWNetwork scenaNetwork;
   /**
    * The regulate methods downcast what this returns, so it must give back the domain subtype
    * matching the wrapper's type.
    */
   private ElementMapper elementMapper;

   @Inject
   public ElementDataSource(SWNetwork scenaNetwork, ElementMapper elementMapper) {
      this.scenaNetwork = scenaNetwork;
      this.elementMapper = elementMapper;
   }

   /**
    * Both a missing element and a false result from commute() end in onError with ErrorCore.EMPTY,
    * so the caller cannot tell the two apart.
    */
   @Override public void switchElement(Element element, CompletionCallback<Element> callback) throws ElementRepositoryException {
      SWElement currentElement = scenaNetwork.elementWithIdentifier(element.getElementID());
      if (currentElement == null) {
         callback.onError(ErrorCore.EMPTY);
         return;
      }

      if (currentElement.commute()) {
         callback.onSuccess(elementMapper.transform(currentElement));
      } else {
         callback.onError(ErrorCore.EMPTY);
      }
   }

   /**
    * Only a true result from refresh(true) leads to onSuccess with the freshly mapped element.
    */
   @Override public void updateElement(Element element, CompletionCallback<Element> callback) throws ElementRepositoryException {
      SWElement currentElement = scenaNetwork.elementWithIdentifier(element.getElementID());
      if (currentElement == null) {
         callback.onError(ErrorCore.EMPTY);
         return;
      }

      if (currentElement.refresh(true)) {
         callback.onSuccess(elementMapper.transform(currentElement));
      } else {
         callback.onError(ErrorCore.EMPTY);
      }
   }

   @Override public void regulateTemperature(int temperature, int level, ElementBiodynamic inputElement,
       CompletionCallback<ElementBiodynamic> callback) {
      // The identifier must belong to a SWElementBioDynamic: any other non-null wrapper makes this
      // cast throw ClassCastException before the null check, while a null result casts without
      // error and reaches that check.
      SWElementBioDynamic currentElement =
          (SWElementBioDynamic) scenaNetwork.elementWithIdentifier(inputElement.getElementID());
      if (currentElement == null) {
         callback.onError(ErrorCore.of(new RuntimeException("Error: failed to get SWElementBioDynamic from scenaNetwork ")));
         return;
      }

      // The cast to short keeps only the low 16 bits, so 70000 becomes 4464, while values from
      // -32768 to 32767 pass unchanged; both values are set before regulate() is called.
      currentElement.setTemperature((short)temperature);
      currentElement.setLevel(level);
      if (currentElement.regulate()) {
         // Relies on the mapper returning an ElementBiodynamic for a bio-dynamic wrapper; any
         // other result type throws here.
         callback.onSuccess((ElementBiodynamic) elementMapper.transform(currentElement));
      } else {
         callback.onError(ErrorCore.of(new RuntimeException("Error: failed to regulate SWElementBioDynamic")));
      }
   }

   /**
    * Works on any element type, so there is no cast, and the level is passed as an int without
    * narrowing.
    */
   @Override public void regulateLevel(int levelVal, Element inputElement, CompletionCallback<Element> callback) {
      SWElement currentElement = scenaNetwork.elementWithIdentifier(inputElement.getElementID());
      if (currentElement == null) {
         callback.onError(ErrorCore.of(new RuntimeException("Error: failed to get SWElement from scenaNetwork ")));
         return;
      }

      currentElement.setLevel(levelVal);
      if (currentElement.regulate()) {
         callback.onSuccess(elementMapper.transform(currentElement));
      } else {
         callback.onError(ErrorCore.of(new RuntimeException("Error: failed to regulate SWElement")));
      }
   }

   @Override
   public void regulateRGB(int r, int g, int b, ElementRGB inputElement, CompletionCallback<ElementRGB> callback) {
      // Same precondition as regulateTemperature: a non-null wrapper that is not RGB fails this
      // cast.
      SWElementRGB currentElement = (SWElementRGB) scenaNetwork.elementWithIdentifier(inputElement.getElementID());
      if (currentElement == null) {
         callback.onError(ErrorCore.of(new RuntimeException("Error: failed to get SWElementRGB from scenaNetwork ")));
         return;
      }

      // Each channel is narrowed to short, so values from 0 to 255 pass unchanged; all three are
      // set before regulate() is called.
      currentElement.setR((short)r);
      currentElement.setG((short)g);
      currentElement.setB((short)b);
      if (currentElement.regulate()) {
         callback.onSuccess((ElementRGB) elementMapper.transform(currentElement));
      } else {
         callback.onError(ErrorCore.of(new RuntimeException("Error: failed to regulate SWElementRGB")));
      }
   }

}
