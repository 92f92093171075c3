/*
 * Holds the integer resource id for app_name; it cannot be instantiated.
 */
package com.cyvotix.net_sdk;

public final class R$string {
  public static final int app_name = 2131755039;

  private R$string() {}
}
