/*
 * Shows a message with a confirm button and an optional cancel button. showInstance puts the
 * message and cancel flag into the fragment arguments and keeps the listener adapter only on the
 * instance, not in the arguments. It then adds the fragment to the activity's content container in
 * a back-stack transaction. Once the view exists, the lazily read arguments fill the binding, and
 * click handlers built from the fragment itself are attached to the root and both buttons.
 */
package com.dalvaren.sdk.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.dalvaren.sdk.databinding.DialogFutureBinding
import unnamed.DialogCancelListener
import unnamed.DialogConfirmListener
import unnamed.DialogDismissListener

class FutureDialog : DialogFragment() {
    /**
     * Read once, on first access; if there are no arguments or no "message" key, the text is
     * empty.
     */
    private val messageText by lazy { arguments?.getString("message") ?: "" }
    /**
     * If there are no arguments or no flag, this is false, so the cancel button stays hidden.
     */
    private val showCancelFlag by lazy { arguments?.getBoolean("isShowCancel") ?: false }
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on that window.
     */
    private var binding: DialogFutureBinding? = null
    var listenerAdapter: OnButtonListenerAdapter? = null

    /**
     * The empty bodies let callers override only the callback they need.
     */
    open class OnButtonListenerAdapter : OnButtonListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }

    interface OnButtonListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFutureBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Requests a window with no title bar; this must happen before the dialog's content is
            // set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            it.Message.text = messageText
            // GONE also takes the button out of the layout, so it leaves no blank space.
            it.Cancel.visibility = if (showCancelFlag) View.VISIBLE else View.GONE
            it.root.setOnClickListener(DialogDismissListener(this))
            it.Cancel.setOnClickListener(DialogCancelListener(this))
            it.Confirm.setOnClickListener(DialogConfirmListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // lives on.
        binding = null
    }

    companion object {
        @JvmStatic
        fun showInstance(activity: FragmentActivity, message: String) {
            // Single-signature entry point for Java callers: no cancel button and no adapter.
            showInstance(activity, message, false, null)
        }

        fun showInstance(
            activity: FragmentActivity,
            message: String,
            isShowCancel: Boolean = false,
            listenerAdapter: OnButtonListenerAdapter? = null
        ): FutureDialog {
            val dialog = FutureDialog()
            dialog.arguments = Bundle().apply {
                putString("message", message)
                putBoolean("isShowCancel", isShowCancel)
            }
            dialog.listenerAdapter = listenerAdapter
            // commit() runs later, so the returned dialog may not have a view yet when
            // showInstance returns.
            activity.supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, dialog)
                .addToBackStack(null)
                .commit()
            return dialog
        }
    }
}
