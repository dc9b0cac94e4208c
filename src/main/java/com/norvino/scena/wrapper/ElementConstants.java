/*
 * Integer codes for element types, plus an enum of element families. The codes fall into blocks:
 * channels 1–12, groups 20–24, scenes 30–31, sequences 40–42, sensors 50–53, calendars 60–62,
 * folders 70–76, and 90–95 for the remaining types, with -1 for unknown. These blocks line up with
 * the family names in ElementFamily, but nothing here maps one to the other.
 */
package com.norvino.scena.wrapper;

public class ElementConstants {
    /**
     * -1 lies outside every block, so it cannot collide with a real type code.
     */
    public static final int ElementTypeUnknown = -1;
    public static final int ElementTypeDimmer = 1;
    public static final int ElementTypeParalelo = 2;
    public static final int ElementTypeBiodinamico2C = 3;
    public static final int ElementTypeBiodinamico3C = 4;
    public static final int ElementTypeRele = 5;
    public static final int ElementTypeRegulable = 6;
    public static final int ElementTypePersiana = 7;
    public static final int ElementTypeRGB = 8;
    public static final int ElementTypeAnalogico = 9;
    public static final int ElementTypeDigital = 10;
    public static final int ElementTypeBotonera = 11;
    public static final int ElementTypeReguladorExt = 12;
    /**
     * The declaration order does not follow the values (91–95 come before 30), so code must
     * compare by value and never assume a sorted order.
     */
    public static final int ElementTypeSimPresencia = 91;
    public static final int ElementTypeEco = 92;
    public static final int ElementTypeSColor = 93;
    public static final int ElementTypeCircadiano = 94;
    public static final int ElementTypeDesktop = 95;
    public static final int ElementTypeEscenaNormal = 30;
    public static final int ElementTypeEscenaSecuencial = 31;
    public static final int ElementTypeSensorPulsadorNA = 50;
    public static final int ElementTypeSensorPulsadorNC = 51;
    public static final int ElementTypeSensorDetecrorNA = 52;
    public static final int ElementTypeSensorDetecrorNC = 53;
    public static final int ElementTypeGrupoLuces = 20;
    public static final int ElementTypeGrupoPersianas = 21;
    public static final int ElementTypeGrupoRGB = 22;
    public static final int ElementTypeGrupoMixto = 23;
    public static final int ElementTypeGrupoBiodinamico = 24;
    public static final int ElementTypeSecuenciaUnico = 40;
    public static final int ElementTypeSecuenciaCiclico = 41;
    public static final int ElementTypeSecuenciaZigZag = 42;
    public static final int ElementTypeCalendarioNormal = 60;
    public static final int ElementTypeCalendarioExcepcion = 61;
    public static final int ElementTypeCalendarioVacaciones = 62;
    public static final int ElementTypeCarpetaNormal = 70;
    public static final int ElementTypeCarpetaCanales = 71;
    public static final int ElementTypeCarpetaGrupos = 72;
    public static final int ElementTypeCarpetaEscenas = 73;
    public static final int ElementTypeCarpetaSecuencias = 74;
    public static final int ElementTypeCarpetaRGB = 75;
    public static final int ElementTypeCarpetaZonas = 76;
    public static final int ElementTypeCLC = 90;

    /**
     * The ordinals follow the declaration order, so reordering the constants changes what
     * ordinal() returns for each family.
     */
    public enum ElementFamily {
        SWElementFamilyCanal,
        SWElementFamilyGrupo,
        SWElementFamilyEscena,
        SWElementFamilySecuencia,
        SWElementFamilySensor,
        SWElementFamilyCalendario,
        SWElementFamilyCarpeta,
        SWElementFamilyOther
    }
}
