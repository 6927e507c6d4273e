package app.reporting

import app.guard.FeatureGate
import app.records.TimestampedRecord
import app.storage.ReportStore
import com.facebook.f0_2
import com.facebook.x_2
import org.json.JSONException

/**
 * Callback that marks the given [reports] as sent once the response reports success.
 * With [kind] 0 the work is additionally guarded by [FeatureGate].
 */
class ReportCallback(
    val reports: List<TimestampedRecord>,
    val kind: Int,
) : x_2 {

    override fun a(response: f0_2) {
        if (kind == 0) {
            if (FeatureGate.isDisabled(GatedFeature::class.java)) return
            try {
                // A non-null c returns before the body is read, so the records stay unsent.
                if (response.c != null) return
                val body = response.d ?: return
                // A missing or non-boolean "success" throws JSONException, and the records stay
                // unsent.
                if (body.getBoolean("success")) {
                    for (record in reports) ReportStore.markSent(record.id)
                }
            } catch (e: JSONException) {
                // A malformed body leaves the records unsent.
            } catch (t: Throwable) {
                FeatureGate.logError(GatedFeature::class.java, t)
            }
        } else {
            // Same handling as kind 0 but without the gate, so a Throwable that is not a
            // JSONException reaches the caller.
            try {
                if (response.c != null) return
                val body = response.d ?: return
                if (body.getBoolean("success")) {
                    for (record in reports) ReportStore.markSent(record.id)
                }
            } catch (e: JSONException) {
                // A malformed body leaves the records unsent.
            }
        }
    }
}
