/*
 * Builds two two-button dialogs on showBindingDialog. Each is made non-cancelable, so only its
 * buttons close it, and each button dismisses the dialog before running the caller's action.
 * Refusing the privacy dialog can finish the activity, and the guide dialog reports either choice.
 */
package unnamed

import android.app.Activity
import com.cssq.base.base.AdBaseActivity
import com.cstsnavigation.realtime.R
import com.telravio.privacy.databinding.DialogGuideBinding
import com.telravio.privacy.databinding.DialogYinsiNewBinding

object AdDialogs {
    /** The privacy agreement; refusing it closes the activity when [exitOnRefuse] is set. */
    fun showPrivacyDialog(activity: AdBaseActivity<*, *>, exitOnRefuse: Boolean, onAgree: () -> Unit) {
        showBindingDialog<DialogYinsiNewBinding>(activity, R.layout.dialog_yinsi_new) { binding, dialog ->
            dialog.setCancelable(false)
            binding.tvAgree.setOnClickListener {
                dialog.dismiss()
                onAgree()
            }
            binding.tvDisagree.setOnClickListener {
                dialog.dismiss()
                // When exitOnRefuse is false, refusing only dismisses the dialog; onAgree is not
                // called and nothing else is reported.
                if (exitOnRefuse) activity.finish()
            }
        }
    }

    /** The guide to the search screen. */
    fun showCustomDialog(activity: Activity, onConfirm: () -> Unit, onCancel: () -> Unit) {
        showBindingDialog<DialogGuideBinding>(activity, R.layout.dialog_guide) { binding, dialog ->
            dialog.setCancelable(false)
            binding.tvConfirm.setOnClickListener {
                dialog.dismiss()
                onConfirm()
            }
            binding.tvCancel.setOnClickListener {
                dialog.dismiss()
                onCancel()
            }
        }
    }
}
