/*
 * Element operations that pass their resulting Element to a CompletionCallback, or an
 * ElementBiodynamic or ElementRGB for the temperature and RGB calls. Only updateElement and
 * switchElement declare ElementRepositoryException. That exception is unchecked, so the compiler
 * does not require the other methods to declare it.
 */
package com.norvino.scena.domain.repository;

import com.zalrivex.common.callback.CompletionCallback;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.models.ElementBiodynamic;
import com.norvino.scena.domain.models.ElementRGB;
import com.norvino.scena.domain.repository.exceptions.ElementRepositoryException;

public interface ElementRepository {

    void updateElement(Element element, CompletionCallback<Element> callback) throws ElementRepositoryException;

    void switchElement(Element element, CompletionCallback<Element> callback) throws ElementRepositoryException;

    void regulateLevel(int level, Element element, CompletionCallback<Element> callback);

    void regulateTemperature(int temperature, int level, ElementBiodynamic elementBiodynamic, CompletionCallback<ElementBiodynamic> callback);

    void regulateRGB(int red, int green, int blue, ElementRGB element, CompletionCallback<ElementRGB> callback);
}
