package com.norvino.scena.library;

public final class R {

  private R() {}

  public static final class string {
    public static final int app_name = 2131689520;
    private string() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131492864;
    private mipmap() {}
  }
}
