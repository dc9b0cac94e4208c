/*
 * Empty class; implementing libraryConstants makes its constants reachable as library members.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public class library implements libraryConstants {
}
