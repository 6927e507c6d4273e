/*
 * Holds the only binding-variable id, _all, numbered zero.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids;

public class BR {
  public static final int _all = 0;
}
