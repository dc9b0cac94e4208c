/*
 * Converts the native element tree exposed by the SWElement wrappers into domain Element objects.
 * The single-item transform picks a subclass by checking both the wrapper's kind flag and its
 * runtime class, in the order RGB, biodynamic, mix, circadiano. Anything else becomes a plain
 * Element, which recurses into its children through the list transform. Native type and family
 * enums become domain enums through two switch-based mappers, while hasAction and
 * elementTypeIsSwitch derive flags from raw swig values. The inverse direction only resolves a
 * target type for single elements and throws for lists.
 */
package com.norvino.scena.datasource.mapper;

import androidx.annotation.NonNull;

import com.zalrivex.datasource.mapper.Mapper;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.models.ElementBiodynamic;
import com.norvino.scena.domain.models.ElementCircadiano;
import com.norvino.scena.domain.models.ElementMix;
import com.norvino.scena.domain.models.ElementRGB;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaElement;
import com.norvino.scena.wrapper.SWElement;
import com.norvino.scena.wrapper.SWElementBioDynamic;
import com.norvino.scena.wrapper.SWElementCircadiano;
import com.norvino.scena.wrapper.SWElementMix;
import com.norvino.scena.wrapper.SWElementRGB;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so one instance can be reused for every element and every nested child.
 */
public class ElementMapper implements Mapper<Element, SWElement> {

    @NonNull
    @Override
    public Element transform(@NonNull SWElement swElement) {
        // A null element is rejected with IllegalArgumentException rather than mapped to null,
        // unlike DeviceMapper.
        if (swElement == null) {
            throw new IllegalArgumentException("SWElement must not be null");
        } else {

            String name = swElement.getName();

            // Both the flag and the instanceof test must pass. A wrapper flagged RGB but of
            // another class falls through to the later checks and can end up as a plain Element.
            // The order also settles overlaps: a wrapper that passes several checks takes the
            // first one.
            if (swElement.isRGB() && swElement instanceof SWElementRGB) {

                SWElementRGB rgb = (SWElementRGB) swElement;

                // Every branch passes the id, name, status, level, mapped type, mapped family and
                // type string; subclasses add their own values between level and type. Subclass
                // elements are built without children, because only the plain Element branch maps
                // getElements().
                return new ElementRGB(
                        swElement.getId(),
                        name,
                        swElement.getStatus(),
                        swElement.getLevel(),
                        rgb.getR(),
                        rgb.getG(),
                        rgb.getB(),
                        mapElementType(swElement.getType()),
                        mapElementFamily(swElement.getFamily()),
                        swElement.getTypeString()
                );

            } else if (swElement.isBiodynamic() && swElement instanceof SWElementBioDynamic) {
                SWElementBioDynamic biodynamic = (SWElementBioDynamic) swElement;
                return new ElementBiodynamic(
                        swElement.getId(),
                        name,
                        swElement.getStatus(),
                        swElement.getLevel(),
                        biodynamic.getTemperature(),
                        mapElementType(swElement.getType()),
                        mapElementFamily(swElement.getFamily()),
                        swElement.getTypeString()
                );

            } else if (swElement.isMixed() && swElement instanceof SWElementMix) {
                SWElementMix mix = (SWElementMix) swElement;
                // ElementMix takes the RGB channels plus temperature and biolevel, making it the
                // only subclass that carries both the RGB fields and temperature.
                return new ElementMix(
                        swElement.getId(),
                        name,
                        swElement.getStatus(),
                        swElement.getLevel(),
                        mix.getR(),
                        mix.getG(),
                        mix.getB(),
                        mix.getTemperature(),
                        mix.getBiolevel(),
                        mapElementType(swElement.getType()),
                        mapElementFamily(swElement.getFamily()),
                        swElement.getTypeString()
                );

            } else if (swElement.isCircadiano() && swElement instanceof SWElementCircadiano) {
                SWElementCircadiano circadiano = (SWElementCircadiano) swElement;
                return new ElementCircadiano(
                        swElement.getId(),
                        swElement.getName(),
                        swElement.getStatus(),
                        swElement.getLevel(),
                        circadiano.getHourStart(),
                        circadiano.getMinutesStart(),
                        circadiano.getHourEnd(),
                        circadiano.getMinutesEnd(),
                        circadiano.getTemperature(),
                        mapElementType(swElement.getType()),
                        mapElementFamily(swElement.getFamily()),
                        swElement.getTypeString()

                );

            } else {
                // Plain elements derive their flags here. Active is status > 0, so status 0 gives
                // false and status 3 gives true; hasAction and elementTypeIsSwitch read the raw
                // type code. The child list is mapped recursively, so getElements() must not
                // return null, or the list overload throws IllegalArgumentException; an empty list
                // ends the recursion.
                return new Element(
                        swElement.getId(),
                        name,
                        swElement.getStatus(),
                        swElement.getLevel(),
                        swElement.isFolder(),
                        swElement.getStatus() > 0,
                        hasAction(swElement.getType()),
                        elementTypeIsSwitch(swElement.getType()),
                        mapElementType(swElement.getType()),
                        mapElementFamily(swElement.getFamily()),
                        transform(swElement.getElements()),// map child elements
                        swElement.getTypeString()

                );
            }
        }
    }

    /**
     * Maps each native element type to the domain constant named after it without the elementType
     * prefix. The default branch sends any constant without a case, such as one added later to the
     * native enum, to Unknown. A null argument fails with NullPointerException, because switching
     * on a null enum throws.
     */
    public Element.ElementTypes mapElementType(final ScenaElement.elementType elementType) {
        switch (elementType) {

            case elementTypeUnknown:
                return Element.ElementTypes.Unknown;
            case elementTypeDimmer:
                return Element.ElementTypes.Dimmer;
            case elementTypeParalelo:
                return Element.ElementTypes.Paralelo;
            case elementTypeBiodinamico2C:
                return Element.ElementTypes.Biodinamico2C;
            case elementTypeBiodinamico3C:
                return Element.ElementTypes.Biodinamico3C;
            case elementTypeRele:
                return Element.ElementTypes.Rele;
            case elementTypeRegulable:
                return Element.ElementTypes.Regulable;
            case elementTypePersiana:
                return Element.ElementTypes.Persiana;
            case elementTypeRGB:
                return Element.ElementTypes.RGB;
            case elementTypeAnalogico:
                return Element.ElementTypes.Analogico;
            case elementTypeDigital:
                return Element.ElementTypes.Digital;
            case elementTypeBotonera:
                return Element.ElementTypes.Botonera;
            case elementTypeReguladorExt:
                return Element.ElementTypes.ReguladorExt;
            case elementTypeGrupoLuces:
                return Element.ElementTypes.GrupoLuces;
            case elementTypeGrupoPersianas:
                return Element.ElementTypes.GrupoPersianas;
            case elementTypeGrupoRGB:
                return Element.ElementTypes.GrupoRGB;
            case elementTypeGrupoMixto:
                return Element.ElementTypes.GrupoMixto;
            case elementTypeGrupoBiodinamico:
                return Element.ElementTypes.GrupoBiodinamico;
            case elementTypeEscenaNormal:
                return Element.ElementTypes.EscenaNormal;
            case elementTypeEscenaSecuencial:
                return Element.ElementTypes.EscenaSecuencial;
            case elementTypeSecuenciaUnico:
                return Element.ElementTypes.SecuenciaUnico;
            case elementTypeSecuenciaCiclico:
                return Element.ElementTypes.SecuenciaCiclico;
            case elementTypeSecuenciaZigZag:
                return Element.ElementTypes.SecuenciaZigZag;
            case elementTypeSensorPulsadorNA:
                return Element.ElementTypes.SensorPulsadorNA;
            case elementTypeSensorPulsadorNC:
                return Element.ElementTypes.SensorPulsadorNC;
            case elementTypeSensorDetecrorNA:
                return Element.ElementTypes.SensorDetecrorNA;
            case elementTypeSensorDetecrorNC:
                return Element.ElementTypes.SensorDetecrorNC;
            case elementTypeCalendarioNormal:
                return Element.ElementTypes.CalendarioNormal;
            case elementTypeCalendarioExcepcion:
                return Element.ElementTypes.CalendarioExcepcion;
            case elementTypeCalendarioVacaciones:
                return Element.ElementTypes.CalendarioVacaciones;
            case elementTypeCarpetaNormal:
                return Element.ElementTypes.CarpetaNormal;
            case elementTypeCarpetaCanales:
                return Element.ElementTypes.CarpetaCanales;
            case elementTypeCarpetaGrupos:
                return Element.ElementTypes.CarpetaGrupos;
            case elementTypeCarpetaEscenas:
                return Element.ElementTypes.CarpetaEscenas;
            case elementTypeCarpetaSecuencias:
                return Element.ElementTypes.CarpetaSecuencias;
            case elementTypeCarpetaRGB:
                return Element.ElementTypes.CarpetaRGB;
            case elementTypeCarpetaZonas:
                return Element.ElementTypes.CarpetaZonas;
            case elementTypeCLC:
                return Element.ElementTypes.CLC;
            case elementTypeSimPresencia:
                return Element.ElementTypes.SimPresencia;
            case elementTypeEco:
                return Element.ElementTypes.Eco;
            case elementTypeSColor:
                return Element.ElementTypes.SColor;
            case elementTypeCircadiano:
                return Element.ElementTypes.Circadiano;
            case elementTypeDesktop:
                return Element.ElementTypes.Desktop;
            case elementtypePasarelaDali:
                return Element.ElementTypes.PasarelaDali;
            case elementTypeDimmerDali:
                return Element.ElementTypes.DimmerDali;
            case elementTypeGrupoDali:
                return Element.ElementTypes.GrupoDali;
            case elementTypeEscenaNormalDali:
                return Element.ElementTypes.EscenaNormalDali;
            case elementTypeEscenaSecuencialDali:
                return Element.ElementTypes.EscenaSecuencialDali;
            case elementTypeRGBDali:
                return Element.ElementTypes.RGBDali;
            case elementTypeGrupoRGBDali:
                return Element.ElementTypes.GrupoRGBDali;
            case elementtypeBiodinamico3CDali:
                return Element.ElementTypes.Biodinamico3CDali;
            case elementTypeBiodinamico2CDali:
                return Element.ElementTypes.Biodinamico2CDali;
            case elementTypeGrupoBiodinamicoDali:
                return Element.ElementTypes.GrupoBiodinamicoDali;
            default:
                // Unknown comes back both for elementTypeUnknown and for unlisted constants, so
                // callers cannot tell the two apart.
                return Element.ElementTypes.Unknown;
        }
    }

    /**
     * Same scheme for families: seven named families map one-to-one, and both elementFamilyOther
     * and any unlisted value give Other.
     */
    public Element.ElementFamilies mapElementFamily(final ScenaElement.elementFamily elementFamily) {
        switch (elementFamily) {
            case elementFamilyCanal:
                return Element.ElementFamilies.Canal;
            case elementFamilyGrupo:
                return Element.ElementFamilies.Grupo;
            case elementFamilyEscena:
                return Element.ElementFamilies.Escena;
            case elementFamilySecuencia:
                return Element.ElementFamilies.Secuencia;
            case elementFamilySensor:
                return Element.ElementFamilies.Sensor;
            case elementFamilyCalendario:
                return Element.ElementFamilies.Calendario;
            case elementFamilyCarpeta:
                return Element.ElementFamilies.Carpeta;
            case elementFamilyOther:
                return Element.ElementFamilies.Other;
            default:
                return Element.ElementFamilies.Other;
        }
    }

    /**
     * Maps items in order, one output per input, so indexes line up with the source list. It is
     * used both for top-level lists and for the children of plain elements, so the recursion goes
     * as deep as the tree.
     */
    @Override
    public List<Element> transform(@NonNull List<SWElement> swElementList) {
        if (swElementList == null) {
            throw new IllegalArgumentException("List<SWElement> must be not null");
        } else {
            List<Element> elementList = new ArrayList<>();
            for (SWElement swElement : swElementList) {
                elementList.add(transform(swElement));
            }
            return elementList;
        }
    }

    /**
     * Null input throws IllegalArgumentException; any other element yields null.
     */
    @NonNull
    @Override
    public SWElement transformInverse(@NonNull Element element) {
        if (element == null) {
            throw new IllegalArgumentException("Element must not be null");
        } else {
            // The target type is resolved, but no SWElement is built from it
            ScenaElement.elementType elementType;
            // The subclass checks come before isFolder, so an RGB, biodynamic or mix element is
            // never classed as a folder. Other folders map to elementTypeCarpetaCanales, and every
            // remaining element maps to elementTypeRele.
            if (element instanceof ElementRGB) {
                elementType = ScenaElement.elementType.elementTypeRGB;
            } else if (element instanceof ElementBiodynamic) {
                elementType = ScenaElement.elementType.elementTypeBiodinamico2C;
            } else if (element instanceof ElementMix) {
                elementType = ScenaElement.elementType.elementTypeGrupoMixto;
            } else if (element.isFolder()) {
                elementType = ScenaElement.elementType.elementTypeCarpetaCanales;
            } else {
                elementType = ScenaElement.elementType.elementTypeRele;
            }

            return null;
        }
    }

    @Override
    public List<SWElement> transformInverse(@NonNull List<Element> elementList) {
        // Always throws IllegalStateException, so lists cannot be converted back to wrappers.
        throw new IllegalStateException("transformInverse() not implemented");
    }


    /**
     * Compares raw swig values with Element's type codes rather than enum constants, so those codes
     * must track the native enum's numbering. The five listed values have no action, and every
     * other type does.
     */
    private boolean hasAction(final ScenaElement.elementType currentType) {
        switch (currentType.swigValue()) {
            // Case labels must be compile-time constants, so these Element codes are int constants
            // compared against swigValue().
            case Element.ANALOGICO:
            case Element.BOTONERA:
            case Element.DIGITAL:
            case Element.CALENDARIOEXCEPCION:
            case Element.DESKTOP:
                return false;
            default:
                return true;
        }
    }

    /**
     * Eleven types return true: the four sensor types, Rele, CalendarioNormal,
     * CalendarioVacaciones, SimPresencia, SColor, Eco and Circadiano. Every other type returns
     * false. Like hasAction it compares raw swig values, and only the plain Element branch of
     * transform calls it.
     */
    private boolean elementTypeIsSwitch(final ScenaElement.elementType currentType) {
        switch (currentType.swigValue()) {
            case Element.SENSORDETECRORNA:
            case Element.SENSORDETECRORNC:
            case Element.SENSORPULSADORNA:
            case Element.SENSORPULSADORNC:
            case Element.RELE:
            case Element.CALENDARIONORMAL:
            case Element.CALENDARIOVACACIONES:
            case Element.SIMPRESENCIA:
            case Element.SCOLOR:
            case Element.ECO:
            case Element.CIRCADIANO:
                return true;
            default:
                return false;
        }
    }

}
