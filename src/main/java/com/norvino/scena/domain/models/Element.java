/*
 * Describes one element of a device: an id, name, status, level, folder, active, action and switch
 * flags, a type and family, and an optional list of sub-elements that lets elements nest. The int
 * constants give numeric codes for each kind, and the ElementTypes enum binds each enum value to
 * one of those codes or to a literal code with no named constant. Most fields are final; only name
 * and subElements have setters.
 */
package com.norvino.scena.domain.models;

import java.io.Serializable;
import java.util.List;

public class Element implements Serializable {

    /**
     * Codes come in blocks: 1 to 12, then blocks starting at 20, 30, 40, 50, 60, 70 and 90, each
     * block after the first sharing a name prefix such as GRUPO, ESCENA, SECUENCIA, SENSOR,
     * CALENDARIO or CARPETA.
     */
    public static final int DIMMER = 1;
    public static final int PARALELO = 2;
    public static final int BIODINAMICO2C = 3;
    public static final int BIODINAMICO3C = 4;
    public static final int RELE = 5;
    public static final int REGULABLE = 6;
    public static final int PERSIANA = 7;
    public static final int RGB = 8;
    public static final int ANALOGICO = 9;
    public static final int DIGITAL = 10;
    public static final int BOTONERA = 11;
    public static final int REGULADOREXT = 12;

    public static final int GRUPOLUCES = 20;
    public static final int GRUPOPERSIANAS = 21;
    public static final int GRUPORGB = 22;
    public static final int GRUPOMIXTO = 23;
    public static final int GRUPOBIODINAMICO = 24;

    public static final int ESCENANORMAL = 30;
    public static final int ESCENASECUENCIAL = 31;

    public static final int SECUENCIAUNICO = 40;
    public static final int SECUENCIACICLICO = 41;
    public static final int SECUENCIAZIGZAG = 42;

    public static final int SENSORPULSADORNA = 50;
    public static final int SENSORPULSADORNC = 51;
    public static final int SENSORDETECRORNA = 52; 					// sensor de Detector de presencia (Relé normalmente abierto)
    public static final int SENSORDETECRORNC = 53;


    public static final int CALENDARIONORMAL = 60;
    public static final int CALENDARIOEXCEPCION = 61;
    public static final int CALENDARIOVACACIONES = 62;

    public static final int CARPETANORMAL = 70;
    public static final int CARPETACANALES = 71;
    public static final int CARPETAGRUPOS = 72;
    public static final int CARPETAESCENAS = 73;
    public static final int CARPETASECUENCIAS = 74;
    public static final int CARPETARGB = 75;
    public static final int CARPETAZONAS = 76;

    public static final int CLC = 90;
    public static final int SIMPRESENCIA = 91;
    public static final int ECO = 92;
    public static final int SCOLOR = 93;
    public static final int CIRCADIANO = 94;
    public static final int DESKTOP = 95;


    /**
     * Code -1, used by ElementTypes.Unknown and outside every positive block.
     */
    public static final int UNKNOWN = -1;

    private final int elementID;
    private String name;
    private final int status;
    private final int level;
    private final boolean isFolder;
    private boolean isActive;
    /**
     * Decides membership in Device.getValidElements; the three subclasses ElementBiodynamic,
     * ElementCircadiano and ElementMix always pass true.
     */
    private final boolean hasAction;
    private final boolean isSwitch;
    /**
     * The type, the family and the type string are each set separately in the constructor, so this
     * class does not keep them in agreement.
     */
    private final ElementTypes elementType;
    private final ElementFamilies elementFamily;
    private final String elementTypeString;
    /**
     * Not final and may be null: the subclasses ElementBiodynamic, ElementCircadiano and
     * ElementMix all pass null, so callers must check before iterating.
     */
    private List<Element> subElements;

    /**
     * isActive is stored as passed here, while those subclasses derive it from status > 0; the
     * sub-element list is kept by reference.
     */
    public Element(int elementID, String name, int status, int level, boolean isFolder, boolean isActive, boolean hasAction, boolean isSwitch, ElementTypes elementType, ElementFamilies elementFamilies, List<Element> subElements, String elementTypeString) {
        this.elementID = elementID;
        this.name = name;
        this.status = status;
        this.level = level;
        this.isFolder = isFolder;
        this.isActive = isActive;
        this.hasAction = hasAction;
        this.isSwitch = isSwitch;
        this.elementType = elementType;
        this.elementFamily = elementFamilies;
        this.subElements = subElements;
        this.elementTypeString = elementTypeString;
    }

    /**
     * The family is passed to the constructor separately from the type and is never derived from
     * it here.
     */
    public enum ElementFamilies {
        Canal,
        Grupo,
        Escena,
        Secuencia,
        Sensor,
        Calendario,
        Carpeta,
        Other
    }

    public void setName(String name) {
        this.name = name;
    }

    public ElementTypes getElementType() {
        return elementType;
    }

    public String getElementTypeString() {
        return elementTypeString;
    }

    public ElementFamilies getElementFamily() {
        return elementFamily;
    }

    public int getElementID() {
        return elementID;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isHasAction() {
        return hasAction;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSubElements(List<Element> subElements) {
        this.subElements = subElements;
    }

    public List<Element> getSubElements() {
        return subElements;
    }

    /**
     * Each value carries an int code. Most reuse the matching Element constant, while the Dali
     * values use the literal codes 13 to 17, 25 to 27, 32 and 33, which clash with no named
     * constant. Declaration order differs from code order, so ordinal() does not equal the code.
     */
    public enum ElementTypes {
        Unknown(UNKNOWN),

        //Dali Canales
        Dimmer(DIMMER),
        Paralelo(PARALELO),
        PasarelaDali(17),
        DimmerDali(13),

        //Dali grupos
        GrupoDali(25),

        //Dali escenas
        EscenaNormalDali(32),
        EscenaSecuencialDali(33),

        //Dali rgb
        RGBDali(14),
        GrupoRGBDali(26),

        //Dali biodinamicos
        Biodinamico3CDali(16),
        Biodinamico2CDali(15),
        GrupoBiodinamicoDali(27),


        Biodinamico2C(BIODINAMICO2C),
        Biodinamico3C(BIODINAMICO3C),
        Rele(RELE),
        Regulable(REGULABLE),
        Persiana(PERSIANA),
        /**
         * Written Element.RGB because inside this enum the bare name RGB refers to the enum
         * constant being declared, not the int.
         */
        RGB(Element.RGB),
        Analogico(ANALOGICO),
        Digital(DIGITAL),
        Botonera(BOTONERA),
        ReguladorExt(REGULADOREXT),
        GrupoLuces(GRUPOLUCES),
        GrupoPersianas(GRUPOPERSIANAS),
        GrupoRGB(GRUPORGB),
        GrupoMixto(GRUPOMIXTO),
        GrupoBiodinamico(GRUPOBIODINAMICO),
        EscenaNormal(ESCENANORMAL),
        EscenaSecuencial(ESCENASECUENCIAL),
        SecuenciaUnico(SECUENCIAUNICO),
        SecuenciaCiclico(SECUENCIACICLICO),
        SecuenciaZigZag(SECUENCIAZIGZAG),
        SensorPulsadorNA(SENSORPULSADORNA),
        SensorPulsadorNC(SENSORPULSADORNC),
        SensorDetecrorNA(SENSORDETECRORNA),
        SensorDetecrorNC(SENSORDETECRORNC),
        CalendarioNormal(CALENDARIONORMAL),
        CalendarioExcepcion(CALENDARIOEXCEPCION),
        CalendarioVacaciones(CALENDARIOVACACIONES),
        CarpetaNormal(CARPETANORMAL),
        CarpetaCanales(CARPETACANALES),
        CarpetaGrupos(CARPETAGRUPOS),
        CarpetaEscenas(CARPETAESCENAS),
        CarpetaSecuencias(CARPETASECUENCIAS),
        CarpetaRGB(CARPETARGB),
        CarpetaZonas(CARPETAZONAS),
        /**
         * CLC needs the Element prefix for the same reason as RGB; the entries below use it too,
         * although their names differ from the constants in case.
         */
        CLC(Element.CLC),
        SimPresencia(Element.SIMPRESENCIA),
        Eco(Element.ECO),
        SColor(Element.SCOLOR),
        Circadiano(Element.CIRCADIANO),
        Desktop(Element.DESKTOP);

        /**
         * The numeric code given in the declaration, for example 5 for Rele and -1 for Unknown.
         */
        int type;

        ElementTypes(int type) {
            this.type = type;
        }
    }


}
