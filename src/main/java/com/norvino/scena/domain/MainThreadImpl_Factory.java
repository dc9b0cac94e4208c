/*
 * Single-instance factory whose one enum constant builds a new MainThreadImpl on every get call.
 */
package com.norvino.scena.domain;

import dagger.internal.Factory;

public enum MainThreadImpl_Factory implements Factory<MainThreadImpl> {
  INSTANCE;

  @Override
  public MainThreadImpl get() {
    return new MainThreadImpl();
  }

  public static Factory<MainThreadImpl> create() {
    return INSTANCE;
  }
}
