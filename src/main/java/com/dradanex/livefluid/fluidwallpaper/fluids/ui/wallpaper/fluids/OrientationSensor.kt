/*
 * Turns accelerometer readings into a clamped tilt that GLES20Renderer reads on each frame with
 * gravity on. Construction starts listening at once; for an activity context it also hooks the
 * application's lifecycle callbacks, so listening follows that activity's resume, pause and
 * destroy. The listening flag lets start and stop be called repeatedly without registering twice.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle

/**
 * Device tilt for the fluid's gravity: the accelerometer's x and y, scaled to -1..1. It listens
 * while its activity is resumed (or always, for a context that is not an activity, such as the
 * wallpaper service, which calls [start] and [stop] itself).
 */
class OrientationSensor(private val context: Context, application: Application) :
    SensorEventListener, Application.ActivityLifecycleCallbacks {

    @Volatile var gravityX = 0f
        private set
    @Volatile var gravityY = 0f
        private set

    /**
     * Null when the service is unavailable; start then does nothing.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var listening = false

    init {
        // Callbacks arrive for every activity of the app, so each handler below checks for this
        // sensor's own context.
        if (context is Activity) application.registerActivityLifecycleCallbacks(this)
        start()
    }

    fun start() {
        if (listening) return
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        // A failed registration leaves listening false, so a later start tries again.
        listening = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        if (!listening) return
        sensorManager?.unregisterListener(this)
        listening = false
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Divides by standard gravity so 1 g maps to 1: held upright, y reads about 9.81 and
        // gravityY becomes 1, while shaking past 1 g is clamped. x is negated, y is not.
        gravityX = (-event.values[0] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
        gravityY = (event.values[1] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onActivityResumed(activity: Activity) {
        if (activity === context) start()
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity === context) stop()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === context) {
            stop()
            // Unregistered only when its own activity is destroyed, so the application stops
            // holding this object.
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
