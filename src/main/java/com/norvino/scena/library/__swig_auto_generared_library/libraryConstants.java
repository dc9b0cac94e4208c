/*
 * Three compile-time int constants; readers inline them, so changing one means recompiling every
 * reader.
 */
package com.norvino.scena.library.__swig_auto_generared_library;

public interface libraryConstants {
  public final static int MAX_CHANNELS = 512;
  public final static int MAX_RETRIES = 5;
  public final static int RETRY_DELAY = 200000;
}
