/*
 * Builds one non-cancelable Dialog from a single layout when constructed, puts the given deep link
 * into its link field, and switches between an invite-image layout and a share-options layout
 * based on type. Callers then call show() and may register a listener with listenDismiss(). The
 * close button, cancel events and dismiss events all reach that listener. The copy card copies
 * whatever the edit text holds when it is tapped.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.gartanex.consumer.R
import com.gartanex.consumer.util.SystemUtil
import com.gartanex.consumer.util.misc.AppUtils

/**
 * Dialog that shows a shareable deep link with a copy action.
 */
class ShareLinkDialog(
    private val context: Context,
    private val type: Int, // 0 shows the invite image, any other value the share options
    shareDeepLink: String) {
    /**
     * Created in init through setupDialog, so dismiss and show can use it right after
     * construction.
     */
    private lateinit var dialog: Dialog
    private var deepLink = shareDeepLink
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var optionsLayout: LinearLayout
    private lateinit var closeLayout: RelativeLayout
    private lateinit var copyCard: CardView
    private lateinit var linkEditText: EditText
    private lateinit var imageView: ImageView


    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Remains uninitialized until listenDismiss runs. The cancel and dismiss handlers check
     * isInitialized first, so a dialog with no listener does not throw.
     */
    lateinit var dismissListener: DismissListener

    init {
        setupDialog()
    }


    private fun setupDialog() {
        dialog = Dialog(context).apply {
            setContentView(R.layout.dialog_challenge_dialog)
            // Back presses and outside taps cannot close it, which leaves the close layout as the
            // way out.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // The transparent window background lets the layout draw its own background instead of
            // the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }

        imageView = dialog.findViewById(R.id.imgSuccess)
        titleView = dialog.findViewById(R.id.tv_title)
        messageView = dialog.findViewById(R.id.tv_content)
        optionsLayout = dialog.findViewById(R.id.ll_options)
        closeLayout = dialog.findViewById(R.id.rl_cross)
        copyCard = dialog.findViewById(R.id.copy_card)
        linkEditText = dialog.findViewById(R.id.copy_link)
        linkEditText.setText(deepLink)


        dialog.setOnCancelListener {
            if (::dismissListener.isInitialized) {
                dismissListener.onDismiss()
            }

        }

        dialog.setOnDismissListener {
            if (::dismissListener.isInitialized) {
                dismissListener.onDismiss()
            }
        }

        // Handle clicks
        closeLayout.setOnClickListener {
            dismiss()
        }

        copyCard.setOnClickListener {
            // The edit text is read at click time, so a link the user has edited is what gets
            // copied, not the constructor value.
            SystemUtil.copyToClipboard(context, "Challenge Friend", linkEditText.text.toString())
            AppUtils.showSnackBar(
                dialog.window?.decorView?.getRootView(),
                context.resources.getString(R.string.copied),
                Toast.LENGTH_SHORT
            )
        }

        // Only 0 selects the invite image. For example, type 1 or -1 hides the image and shows the
        // options layout with the share-link strings.
        if(type == 0) {
            optionsLayout.visibility = View.GONE
            imageView.visibility = View.VISIBLE

            val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).load(R.drawable.ic_invite_challenge_popup)
            requestBuilder.into(imageView)

            titleView.text = context.resources.getString(R.string.challengeAFriendLabel)
            messageView.text = context.resources.getString(R.string.shareMsgLabel)
        } else {
            imageView.visibility = View.GONE
            optionsLayout.visibility = View.VISIBLE

            titleView.text = context.resources.getString(R.string.share_link_title)
            messageView.text = context.resources.getString(R.string.share_link_message)
        }


    }

    fun dismiss() {
        // Because of this guard, calling dismiss on a dialog that is not showing does nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Calling this again replaces the earlier listener, so only the latest one receives events.
     */
    fun listenDismiss(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    fun show() {
        try {
            // Any exception from show is swallowed, so the dialog stays hidden instead of crashing
            // the caller.
            dialog.show()
        } catch (e: Exception) {

        }
    }
}
