/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids;

public final class NMHApp_ComponentTreeDeps {
}
