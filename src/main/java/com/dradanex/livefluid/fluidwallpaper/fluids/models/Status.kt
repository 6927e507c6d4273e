/*
 * A two-state flag that marks something as either free or locked.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

enum class Status {
    FREE,
    LOCKED
}
