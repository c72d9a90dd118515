/*
 * Inflates a data binding layout into a plain Dialog, lets the caller wire its buttons, then shows
 * it. The edit-address dialog wires edit and delete so that each one dismisses before calling
 * back, and it stays cancelable.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cstsnavigation.realtime.R
import com.telravio.privacy.databinding.DialogLocationEditBinding

object DialogHelper {
    /** Edit or delete a saved address. */
    fun showEditAddressDialog(activity: Activity, onEdit: () -> Unit, onDelete: () -> Unit) {
        showBindingDialog<DialogLocationEditBinding>(activity, R.layout.dialog_location_edit) { binding, dialog ->
            binding.tvEdit.setOnClickListener {
                dialog.dismiss()
                onEdit()
            }
            binding.tvDelete.setOnClickListener {
                dialog.dismiss()
                onDelete()
            }
        }
    }
}

/** Shows a dialog on a data binding layout once [bind] has set its buttons. */
internal fun <T : ViewDataBinding> showBindingDialog(activity: Activity, layoutId: Int, bind: (T, Dialog) -> Unit) {
    // T comes from the caller's type argument, so it must match the class the layout binds to, or
    // the assignment throws a ClassCastException.
    val binding: T = DataBindingUtil.inflate(activity.layoutInflater, layoutId, null, false)
    val dialog = Dialog(activity)
    dialog.setContentView(binding.root)
    // bind runs before show so the listeners are in place when the dialog first appears.
    bind(binding, dialog)
    dialog.show()
}
