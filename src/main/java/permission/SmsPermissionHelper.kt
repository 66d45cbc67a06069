package permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Asks for runtime permissions from an activity; made before the activity starts. */
class SmsPermissionHelper(private val activity: ComponentActivity) {
    private var onResult: ((Boolean) -> Unit)? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onResult?.invoke(result.isNotEmpty() && result.values.all { it })
    }

    /** block gets true when every permission is granted, at once if they already are. */
    fun request(permissions: Array<String>, block: (Boolean) -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            block(true)
        } else {
            onResult = block
            launcher.launch(permissions)
        }
    }

    companion object {
        const val requestKey = "sms_permission"
    }
}
