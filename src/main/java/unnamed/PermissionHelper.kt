package unnamed

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the location permissions and calls back (allGranted, granted, denied); when they are
 * already granted the answer comes without asking.
 */
object PermissionHelper {
    val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun requestPermissionResult(
        activity: FragmentActivity,
        callback: (Boolean, MutableList<String>, MutableList<String>) -> Unit
    ) {
        // Declared lateinit so the result callback can refer to the launcher it belongs to and
        // unregister it after the first result.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "location_permissions",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val granted = result.filterValues { it }.keys.toMutableList()
            val denied = result.filterValues { !it }.keys.toMutableList()
            // The isNotEmpty check covers an empty result map, e.g. when the request is cancelled.
            // There denied is empty too, and without the check all would be reported as granted.
            callback(result.isNotEmpty() && denied.isEmpty(), granted, denied)
        }
        launcher.launch(LOCATION)
    }
}
