/*
 * Runs a booking's chat screen with its driver. Message pages come from ChatViewModel and are
 * drawn in binding.chatView, while live traffic travels as Gson-built JSON frames over a socket
 * that AppController holds. onCreate reads the intent extras, requests the first page, wires the
 * listeners and registers a connectivity receiver. Each page arrives in handleChatState, which
 * updates the socket URL, pings the socket and either refills the list or prepends older messages.
 * Incoming socket frames go through onMessageReceived to handleSocketMessage on the UI thread. The
 * fields isScrolledUp, searchText, pendingReconnect and isErrorState are shared by these callbacks
 * and decide which kind of load or retry happens next.
 */
package com.gartanex.consumer.chat

import app.chat.model.ChatMessage
import app.chat.model.ChatTypeMessage
import app.chat.model.DriverChatListResponse
import app.chat.model.QuickReply
import app.chat.model.ReadTextMessageObj
import app.chat.model.SendTextMessageObj
import app.chat.ChatViewModel
import app.binding.ChatBindingBase
import app.websocket.ConnectionCallback
import app.websocket.ConnectivityListener

import app.chat.api.ChatApiService

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView
import com.gartanex.consumer.receiver.ConnectivityChangeReceiver
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

import com.jakewharton.rxbinding2.view.RxView

import kotlin.jvm.internal.FunctionAdapter

import org.json.JSONObject

import java.util.concurrent.TimeUnit

/**
 * ConnectivityChangeReceiver reports network changes to this class through ConnectivityListener.
 * Socket frames reach it through ConnectionCallback once setupListeners registers it with
 * AppController.
 */
class DUDriverChatActivity : AppCompatActivity(), ConnectivityListener, ConnectionCallback {

    /**
     * Assigned in onCreate right after super.onCreate. Every listener and handler reads it, so
     * none of them may run before that point.
     */
    private lateinit var binding: ChatBindingBase
    /**
     * Stays "" until onCreate copies the required booking_id extra. Every load, send, read
     * acknowledgement and analytics event uses it.
     */
    private var bookingId: String = ""
    private val REQUEST_CALL_PERMISSION = 192
    /**
     * Built directly with the constructor rather than through a ViewModelProvider, so each
     * Activity instance gets its own view model and its own messages LiveData.
     */
    private val chatViewModel: ChatViewModel = ChatViewModel(ChatApiService(DURestServiceNew.getInstance()))

    /**
     * A non-empty value or a set isScrolledUp marks the next page as an older-messages load.
     * handleChatState resets it to "" after that load.
     */
    private var searchText: String = ""

    /**
     * Set true by a failed page response and false by a successful one. The error snackbar's
     * action only retries while this is true.
     */
    private var isErrorState = false
    /**
     * Set when connectivity drops. resendAfterReconnect consumes it exactly once.
     */
    private var pendingReconnect = false

    /**
     * Holds the last non-empty quick-reply list from a first-page load. It is read only to build
     * the analytics string in trackQuickReply.
     */
    private val quickReplies: MutableList<QuickReply> = mutableListOf()

    private var driverPhone: String = ""

    /**
     * Stays -1 until a first-page load copies chat.receiverId. Every outgoing text message carries
     * it.
     */
    private var driverId = -1
    private var source: String = ""
    private var bookingStatus: String = ""
    private var driverUid: String = ""

    private var connectivityReceiver: ConnectivityChangeReceiver? = null

    // Adapts a plain function to a LiveData observer
    private class ChangeObserver(private val function: (DriverChatListResponse) -> Unit) : Observer<DriverChatListResponse>, FunctionAdapter {
        override fun onChanged(o: DriverChatListResponse) {
            function(o)
        }

        /**
         * Two observers are equal when their wrapped functions are equal. Bound references such as
         * ::handleChatState on the same activity compare equal, so LiveData sees two wrappers of
         * one reference as the same observer. hashCode uses the same basis to keep equals and
         * hashCode consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    /**
     * onChatScrolledUp sets this to true. While it is true, handleChatState neither clears nor
     * appends the list; it prepends the collected page through loadOlderMessages and then resets
     * the flag.
     */
    private var isScrolledUp = false

    /**
     * Must run after binding is set. It registers this activity with AppController as a connection
     * callback, and onDestroy undoes that.
     */
    @SuppressLint("CheckResult")
    private fun setupListeners() {

        binding.attachIcon.setOnClickListener(this::onBackClicked)

        AppController.getAppControllerOrInit().registerConnectionCallback(this)

        // If a socket manager exists and reports disconnected, the chat socket URL is set again
        // and a ping frame goes out first. The message is then sent either way. When
        // socketListener is null, nothing is sent, and the method still returns true.
        binding.chatView.setOnSentMessageListener(object : ChatView.SentMessageListener {
            override fun onSendMessage(chatMessage: ChatMessage?, id: String?): Boolean {
                val appController = AppController.getAppControllerOrInit()
                if (appController.socketManager != null) {
                    val connected = appController.socketManager?.getConnected()
                    if (!connected!!) {
                        appController.setChatSocketUrl(appController.getChatSocketUrl())
                        val chatObj = ChatTypeMessage(
                                "ping"
                        )
                        val chat = Gson().toJson(chatObj)
                        val listener = appController.socketListener
                        listener?.send(chat)
                    }
                }
                // Seconds since the epoch, truncated. For example, 12_345_678 ms becomes 12_345.
                val createdTimeStamp: Long = System.currentTimeMillis() / 1000
                // A null chatMessage sends empty content, while a null id throws at id!!. The
                // payload is tagged "content" with kind "text" and carries driverId, which is -1
                // before the first page loads.
                val sendMessageObj =
                        SendTextMessageObj(
                                id!!,
                                "content",
                                bookingId,
                                driverId,
                                chatMessage?.content ?: "",
                                "text",
                                "",
                                createdTimeStamp
                        )
                val data = Gson().toJson(sendMessageObj)
                Log.e("ChatActivity", "Chat Content:: $sendMessageObj")
                val socketListener = appController.socketListener
                socketListener?.send(data)
                return true
            }
        })
        binding.chatView.setOnQuickReplyClickedListener(object : ChatView.QuickReplyClickedListener {
            override fun onQuickReplyClicked(quickReplyContent: String, createdAtEpoch: Long?, quickReplyId: String) {
                trackQuickReply(quickReplyContent, createdAtEpoch, quickReplyId)
            }

            fun trackQuickReply(quickReplyContent: String, createdAtEpoch: Long?, quickReplyId: String) {
                // The list's toString has its brackets and every space removed. For items printing
                // as "A" and "B", "[A, B]" becomes "A,B". Spaces inside an item's own text are
                // removed too.
                CleverTapAnalyticsUtil.fireQuickRepliesClickedEvent(quickReplyContent, quickReplies.toString().replace("[","").replace("]","").replace(" ",""), bookingId, bookingStatus)
            }
        })

        binding.chatView.setOnChatScrolledUpListener(this::onChatScrolledUp)

        binding.chatView.setTypingListener(TypingListener())

        // Without an error state, the action only keeps the snackbar visible; this is the offline
        // case, where actions are hidden. In an error state, it shows progress, hides the snackbar
        // and reloads the first page.
        binding.errorSnackBar.setUpListener(object : ErrorSnackBarMessageView.ErrorActionListener {
            override fun onAction() {
                if (!isErrorState) {
                    binding.errorSnackBar.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.errorSnackBar.visibility = View.GONE
                    val appController = AppController.getAppControllerOrInit()
                    val chatSocketUrl = appController.getChatSocketUrl()
                    // The third argument is 1 when AppController has no chat socket URL and 0
                    // otherwise. onCreate, onChatScrolledUp and resendAfterReconnect use the same
                    // expression.
                    chatViewModel.loadChatMessages(bookingId, "", if (chatSocketUrl.isNullOrEmpty()) 1 else 0)
                }
            }
        })

        // throttleFirst passes the first click in each 500 ms window and drops the rest. For
        // example, taps at 0, 200 and 600 ms call onCallClicked at 0 and 600.
        RxView.clicks(binding.emojiIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onCallClicked(it) }

        observeChatState()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Sets both fields that steer handleChatState into its older-messages branch. It then requests
     * a page with the given search text.
     */
    private fun onChatScrolledUp(searchTextParam: String) {
        isScrolledUp = true
        searchText = searchTextParam
        searchText.let {
            val appController = AppController.getAppControllerOrInit()
            val chatSocketUrl = appController.getChatSocketUrl()
            chatViewModel.loadChatMessages(bookingId, searchText, if (chatSocketUrl.isNullOrEmpty()) 1 else 0)
        }
    }

    /**
     * driverPhone is "" until the first page has loaded, so an early tap dials an empty number.
     */
    private fun onCallClicked(it: Any) {
        CleverTapAnalyticsUtil.fireCallInitiatedEvent(
                source = "chat",
                bookingId = bookingId,
                bookingStatus = bookingStatus,
                driverId = driverId.toString(),
                driverChatAvailable = "Yes"
        )
        AppUtils(this).call(driverPhone)
    }

    /**
     * Does nothing unless a disconnect was seen. It clears socketUrl before reading the chat
     * socket URL, reloads the first page, and clears the flag so later connect events do not
     * reload again.
     */
    private fun resendAfterReconnect() {
        if (pendingReconnect) {
            val appController = AppController.getAppControllerOrInit()
            appController.socketUrl = ""
            val chatSocketUrl = appController.getChatSocketUrl()
            chatViewModel.loadChatMessages(bookingId, "", if (chatSocketUrl.isNullOrEmpty()) 1 else 0)
            pendingReconnect = false
        }
    }

    /**
     * On connect, it hides the snackbar and waits 1000 ms on the calling thread's looper before
     * retrying. On disconnect, it marks a pending reconnect and shows the offline message with
     * actions hidden. isErrorState is left unchanged, so tapping the snackbar does not reload.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        if(isConnected){
            binding.errorSnackBar.visibility = View.GONE
            Handler().postDelayed({
                resendAfterReconnect()
            }, 1000)
        } else {
            pendingReconnect = true
            binding.errorSnackBar.hideActions()
            binding.errorSnackBar.visibility = View.VISIBLE
            binding.errorSnackBar.showMessage(
                    "No Internet Connection!",
                    "Please check your internet connection."
            )
        }
    }

    /**
     * handleSocketMessage touches views, so the frame is handed to the UI thread.
     */
    override fun onMessageReceived(message: String) {
        runOnUiThread {
            handleSocketMessage(message)
        }
    }

    /**
     * getString and getLong throw JSONException when a key is missing, so a frame without
     * chat_type throws here. A chat_type matching no branch only reaches the log line.
     */
    private fun handleSocketMessage(message: String) {
        val messageJson = JSONObject(message)
        when (messageJson.getString("chat_type")) {
            "content", "map_url" -> {
                binding.chatView.addMessage(ChatMessage(
                        content = messageJson.getString("content"),
                        createdAtEpoch = messageJson.getLong("created_at_epoch"),
                        direction = ChatMessage.MessageDirection.RECEIVED,
                        id = messageJson.getString("id"),
                        isRead = false,
                        isDelivered = false,
                        isFailedToDeliver = false,
                        infoText = ""))

                val readObj = ReadTextMessageObj(
                        messageJson.getString("id"),
                        "read",
                        bookingId,
                        messageJson.getInt("driver_id"),
                        messageJson.getString("content"),
                        messageJson.getLong("created_at_epoch")
                )
                val json = Gson().toJson(readObj)
                AppController.getAppControllerOrInit().socketListener?.send(json)
            } "read" -> {
                binding.chatView.replaceMessage(ChatMessage(
                        content = if (messageJson.getString("content") != null) messageJson.getString("content") else "---",
                        createdAtEpoch = messageJson.getLong("created_at_epoch"),
                        direction = ChatMessage.MessageDirection.SENT,
                        id = messageJson.getString("id"),
                        isRead = true,
                        isDelivered = false,
                        isFailedToDeliver = false,
                        infoText = ""))
            }  "delivered" -> {
                binding.chatView.replaceMessage(ChatMessage(
                        content = if (messageJson.getString("content") != null) messageJson.getString("content") else "---",
                        createdAtEpoch = messageJson.getLong("created_at_epoch"),
                        direction = ChatMessage.MessageDirection.SENT,
                        id = messageJson.getString("id"),
                        isRead = false,
                        isDelivered = true,
                        isFailedToDeliver = false,
                        infoText = ""))
            } "failed_to_send" -> {
                // Only failed_to_send carries info_text into the rebuilt message.
                binding.chatView.replaceMessage(ChatMessage(
                        content = if (messageJson.getString("content") != null) messageJson.getString("content") else "---",
                        createdAtEpoch = messageJson.getLong("created_at_epoch"),
                        direction = ChatMessage.MessageDirection.SENT,
                        id = messageJson.getString("id"),
                        isRead = false,
                        isDelivered = false,
                        isFailedToDeliver = true,
                        infoText = messageJson.getString("info_text")))
            } "driver_removed" -> {
                // Shows the frame's info_text and closes the chat.
                com.gartanex.consumer.util.misc.AppUtils.showSnackBar(this, messageJson.getString("info_text"), Toast.LENGTH_LONG)
                finish()
            } "ping" -> {
                    // Answers a ping frame with a pong frame.
                    val chatObj = ChatTypeMessage(
                            "pong"
                    )
                    val chat = Gson().toJson(chatObj)
                    val listener = AppController.getAppControllerOrInit().socketListener
                    listener?.send(chat)
            }
        }
        Log.e("TAG", "Web Socket Message received activity")
    }

    private fun observeChatState() {
        // With this activity as lifecycle owner, LiveData delivers pages only while the activity
        // is started and drops the observer when it is destroyed.
        chatViewModel.messages.observe(this, ChangeObserver(function = ::handleChatState))
    }

    /**
     * Handles every page response, whether from a first-page load, a retry, a reconnect or a
     * scroll-up or search load. It always hides the progress bar at the end.
     */
    private fun handleChatState(chatListResponse: DriverChatListResponse) {
        if (chatListResponse.status == "success") {
            Log.e("ChatActivity", "How many times?")
            isErrorState = false
            // An empty socketUrl reuses the cached chat socket URL and pings only if a manager
            // exists and reports disconnected. A non-empty one is stored as both socketUrl and
            // chat socket URL, and a ping is sent unconditionally.
            if (chatListResponse.socketUrl.isNullOrEmpty()) {
                val appController = AppController.getAppControllerOrInit()

                if (appController.socketManager != null) {
                    val connected = appController.socketManager?.getConnected()
                    if (!connected!!) {
                        appController.setChatSocketUrl(appController.getChatSocketUrl())
                        val chatObj = ChatTypeMessage(
                                "ping"
                        )
                        val chat = Gson().toJson(chatObj)
                        val listener = appController.socketListener
                        listener?.send(chat)
                    }
                }
            } else {
                val appController = AppController.getAppControllerOrInit()
                appController.socketUrl = chatListResponse.socketUrl
                appController.setChatSocketUrl(chatListResponse.socketUrl)
                val chatObj = ChatTypeMessage(
                        "ping"
                )

                val chat = Gson().toJson(chatObj)
                val listener = appController.socketListener
                listener?.send(chat)
            }
            // Collects every message of the page whatever isScrolledUp is, but it is used only by
            // the older-messages branch.
            val list = ArrayList<ChatMessage>()
            if (chatListResponse.messages.isNotEmpty()) {
                // A first-page load replaces what is shown. A scroll-up load keeps the existing
                // messages.
                if (!isScrolledUp)
                    binding.chatView.clearMessages()
                for (message in chatListResponse.messages) {
                    // Direction 1 means received, and any other value means sent. Received
                    // messages always get false and "" for the failure flag and info text; sent
                    // ones carry containsProfanity and infoText.
                    when (message.direction) {
                        1 -> {
                            list.add(
                                    ChatMessage(
                                            message.content,
                                            message.createdAtEpoch,
                                            ChatMessage.MessageDirection.RECEIVED,
                                            message.id,
                                            message.isRead,
                                            message.isDelivered,
                                            false,
                                            ""))
                            if (!isScrolledUp) {
                                binding.chatView.addMessage(
                                        ChatMessage(
                                                message.content,
                                                message.createdAtEpoch,
                                                ChatMessage.MessageDirection.RECEIVED,
                                                message.id,
                                                message.isRead,
                                                message.isDelivered,
                                                false,
                                                ""))
                                // On a first-page load, each unread received message is
                                // acknowledged with a read frame addressed to chat.receiverId.
                                // Scroll-up loads send no acknowledgements.
                                if (!message.isRead) {
                                    val readObj = ReadTextMessageObj(
                                            message.id,
                                            "read",
                                            bookingId,
                                            chatListResponse.chat.receiverId,
                                            message.content,
                                            message.createdAtEpoch
                                    )
                                    val json = Gson().toJson(readObj)
                                    AppController.getAppControllerOrInit().socketListener?.send(json)
                                }
                            }
                        }
                        else -> {
                            list.add(
                                    ChatMessage(
                                            message.content,
                                            message.createdAtEpoch,
                                            ChatMessage.MessageDirection.SENT,
                                            message.id,
                                            message.isRead,
                                            message.isDelivered,
                                            message.containsProfanity,
                                            message.infoText))
                            if (!isScrolledUp)
                                binding.chatView.addMessage(
                                        ChatMessage(
                                                message.content,
                                                message.createdAtEpoch,
                                                ChatMessage.MessageDirection.SENT,
                                                message.id,
                                                message.isRead,
                                                message.isDelivered,
                                                message.containsProfanity,
                                                message.infoText))
                        }
                    }
                }
            }
            // Header, driver phone, driver id and quick replies are refreshed only on the plain
            // first-page load. A search or scroll-up load instead replaces the list with the
            // collected page and resets isScrolledUp and searchText.
            if(searchText == "" && !isScrolledUp){
                driverPhone = chatListResponse.chat.driverNumber
                driverId = chatListResponse.chat.receiverId
                binding.sendText.setText(chatListResponse.chat.driverName)
                binding.titleView.setText("Booking ID: $bookingId")
                binding.subtitleView.setText(chatListResponse.chat.pickupDatetime)
                // setQuickReplies is called even with a null or empty list. The local copy and the
                // shown event update only for a non-empty list, so quickReplies keeps its previous
                // items otherwise.
                binding.chatView.setQuickReplies(chatListResponse.quickReplies)
                if(!chatListResponse.quickReplies.isNullOrEmpty()) {
                    quickReplies.clear()
                    quickReplies.addAll(chatListResponse.quickReplies)
                    CleverTapAnalyticsUtil.fireQuickRepliesShownEvent(chatListResponse.quickReplies.toString().replace("[","").replace("]","").replace(" ",""), bookingId, bookingStatus)
                }
            } else {
                binding.chatView.loadOlderMessages(list)
                isScrolledUp = false
                searchText = ""
            }
        } else {
            // Setting isErrorState turns the snackbar action into a retry, and showActions makes
            // that action visible.
            isErrorState = true
            binding.errorSnackBar.showActions()
            binding.errorSnackBar.visibility = View.VISIBLE
            binding.errorSnackBar.showMessage("Something went wrong!",
                    "Please check it once again.")
        }
        binding.progressBar.visibility = View.GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // booking_id and source are required, and !! throws when either is missing. booking_status
        // and driverid are optional and stay "" when absent.
        bookingId = intent.getStringExtra("booking_id")!!
        source = intent.getStringExtra("source")!!
        if(intent.hasExtra("booking_status"))
            bookingStatus = intent.getStringExtra("booking_status")!!
        if(intent.hasExtra("driverid"))
            driverUid = intent.getStringExtra("driverid")!!
        Log.e("ChatActivity","Booking Status:: $bookingStatus")
        Log.e("ChatActivity","Driver Id:: $driverUid")
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_chat)
        val appController = AppController.getAppControllerOrInit()
        val chatSocketUrl = appController.getChatSocketUrl()
        // The first page is requested before setupListeners starts observing. If a value is
        // already posted, LiveData still delivers it once the observer becomes active.
        chatViewModel.loadChatMessages(bookingId, "", if (chatSocketUrl.isNullOrEmpty()) 1 else 0)

        setupListeners()

        // The listener is bound before the receiver is registered, so no broadcast can arrive
        // without a listener attached.
        connectivityReceiver = ConnectivityChangeReceiver()
        connectivityReceiver!!.bindListener(this)
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver, intentFilter)
        CleverTapAnalyticsUtil.fireChatScreenOpenedEvent(source, bookingId, bookingStatus, driverUid)
    }

    /**
     * Undoes the receiver registration from onCreate and the connection callback from
     * setupListeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        val receiver = connectivityReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
        AppController.getAppControllerOrInit().unregisterConnectionCallback(this)
    }

    /**
     * When the request code is REQUEST_CALL_PERMISSION (192), it calls driverPhone again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CALL_PERMISSION) {
            AppUtils(this).call(driverPhone)
        }
    }

    /**
     * Both callbacks are empty, so typing events have no effect on this screen.
     */
    class TypingListener : ChatView.TypingListener {
        override fun onTypingStarted() { }
        override fun onTypingStopped() { }
    }
}
