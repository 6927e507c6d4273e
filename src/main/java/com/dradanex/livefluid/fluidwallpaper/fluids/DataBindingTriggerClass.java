/*
 * Empty public class that declares no fields, methods or constructors.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids;

public class DataBindingTriggerClass {
}
