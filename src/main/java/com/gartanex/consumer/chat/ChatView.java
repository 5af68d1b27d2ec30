/*
 * Custom RelativeLayout chat screen: it inflates a layout holding a message list, a horizontal
 * quick-reply strip and an input card with a send button, then reads styling from XML attributes
 * and wires up input handling. Construction runs a fixed sequence in initView: bind child views,
 * read attributes into fields, apply them, build the two RecyclerViews, then attach touch, click,
 * text and focus listeners. Text from the send button, the keyboard send action or a quick-reply
 * tap all goes through sendMessage, where the host's SentMessageListener decides whether the
 * message is shown. The host pushes messages back through addMessage, replaceMessage and
 * loadOlderMessages, and hears about typing and top-of-list scrolling through the listener
 * interfaces; isTyping and isLoadingMore carry that state between callbacks and delayed tasks.
 */
package com.gartanex.consumer.chat;

import factory.ChatFactory;

import factory.DefaultChatFactory;

import app.chat.model.ChatMessage;
import app.chat.model.QuickReply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ui.styles.StyleableAttrs;

import app.chat.ui.ChatAdapter;
import app.chat.ui.MessageListener;
import app.chat.ui.ItemListAdapter;

public class ChatView extends RelativeLayout {

    private ChatFactory factory;

    private RecyclerView messageList;
    private RecyclerView quickReplyList;
    private MaterialCardView cardView;
    private ChatAdapter messageAdapter;
    private ItemListAdapter quickReplyAdapter;
    private View quickReplyContainer;
    private QuickReplyClickedListener quickReplyListener;
    private boolean inputHadFocus = false;
    private TypingListener typingListener;
    private boolean isTyping;
    /**
     * Posted from onTextChanged with a 1500 ms delay and cancelled on every further keystroke, so
     * it only runs after a pause in typing; the isTyping check makes onTypingStopped fire at most
     * once per typing burst.
     */
    private Runnable typingStopRunnable = new Runnable() {
        @Override
        public void run() {
            if (isTyping) {
                isTyping = false;
                if (typingListener != null) typingListener.onTypingStopped();
            }
        }
    };

    private AppCompatEditText inputEditText;
    private AppCompatImageView sendButton;
    private String hint;
    private int hintColor;
    private int backgroundColor;
    private int cardBackgroundColor;
    private int messageRowColor;
    private int messageRowTextColor;
    private int bubbleColor;
    private int bubbleTextColor;
    private int sendButtonTint;
    private float bubbleCornerRadius;

    /**
     * Open only inside readAttributes: obtained at its start and recycled at its end, so every
     * method that reads it must run within that call.
     */
    private TypedArray attributes;
    private TypedArray inputTextAttributes;
    private Context context;
    private boolean useEditorAction;
    private SentMessageListener sentMessageListener;
    private ChatScrolledUpListener scrolledUpListener;
    private boolean isLoadingMore = false;
    private LinearLayoutManager messageLayoutManager;

    private int textSize;
    private int textColor;
    /**
     * Grows by 10 on each loadOlderMessages call and is never reset, so each load scrolls to a
     * position further from the end of the list.
     */
    private int visibleMessageCount = 1;
    private Drawable sendButtonDrawable;
    private int sendButtonColor;
    public ChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, new DefaultChatFactory());
    }

    /**
     * The factory is stored before initView runs; the shorter constructors pass defStyleAttr 0 and
     * a DefaultChatFactory.
     */
    public ChatView(Context context, AttributeSet attrs, int defStyleAttr, ChatFactory factory) {
        super(context, attrs, defStyleAttr);
        this.factory = factory;
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Reads the same three indices from the view's own attribute array, using the current values
     * as defaults, so a value set directly on ChatView overrides both the built-in default and the
     * input text style. getDimension is cast to int, so 14.7 px becomes 14.
     */
    private void readInputTextAttributes() {
        textSize = (int) attributes.getDimension(11, textSize);
        textColor = attributes.getColor(10, textColor);
        hintColor = attributes.getColor(8, hintColor);
    }

    /**
     * The card is shrunk back to its single-line height before the listener is asked. With no
     * listener, or one that returns false, the message is not added and the input keeps its text;
     * only on true is it appended, scrolled into view and the field cleared.
     */
    private void sendMessage(String text, long timestamp, String tempId) {
        setCardViewHeight(36);
        ChatMessage message = new ChatMessage(text, timestamp, ChatMessage.MessageDirection.SENT, tempId, false, false, false,"");

        boolean listener = false;
        if (sentMessageListener != null) {
            listener = sentMessageListener.onSendMessage(message, tempId);
        }

        if (listener) {
            messageAdapter.addMessage(message);
            Log.e("ChatView","Chat Content:: "+ message.toString());
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
            inputEditText.setText("");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupClickListeners() {

        // Returning false leaves the touch to the EditText, so focus and cursor placement still
        // work; the delayed task only adds a scroll to the newest message when the list is
        // non-empty.
        inputEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // add a little delay for the content to be displayed
                // before "jumping" to the last message in the chat
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (messageAdapter.getItemCount() != 0) {
                            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
                        }
                    }
                }, 300);

                return false;
            }
        });

        sendButton.setOnClickListener(v -> {
            // Seconds since the epoch by integer division, for example 5999 ms gives 5.
            long timestamp = System.currentTimeMillis() / 1000L;
            String text = inputEditText.getText().toString();

            // Whitespace-only input is rejected here; the regex then strips leading and trailing
            // whitespace only, so "  hi there  " becomes "hi there" while inner spaces stay.
            if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
                Log.e("ChatView", "Chat Content:: " + "up1");
                text = text.replaceAll("^\\s+|\\s+$", "");
                sendMessage(text, timestamp, UUID.randomUUID().toString());
            }
        });

    }


    /**
     * Lets the card grow with the text; used once the input wraps past one line.
     */
    private void resetCardHeight() {
        cardView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        cardView.requestLayout();
    }

    private void applyBackgroundColor() {
        this.setBackgroundColor(this.backgroundColor);
    }

    private void applyCardBackgroundColor() {
        this.cardView.setCardBackgroundColor(this.cardBackgroundColor);
    }

    private void readHintColorAttribute() {
        if (this.inputTextAttributes.hasValue(8)) {
            this.hintColor =
                    this.inputTextAttributes.getColor(8, this.hintColor);
        }
    }

    private void applyInputTextStyle() {
        if (this.hint != null) {
            this.inputEditText.setHint(this.hint);
        }

        this.inputEditText.setTextColor(this.textColor);
        this.inputEditText.setHintTextColor(this.hintColor);
        this.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
    }

    private void readTextColorAttribute() {
        if (this.inputTextAttributes.hasValue(10)) {
            this.textColor =
                    this.inputTextAttributes.getColor(10, this.textColor);
        }
    }

    /**
     * Built-in defaults, which the input text style and then the view's own attributes may
     * override in getAttributesForInputText. The hint is read here because this runs while the
     * attribute array is still open.
     */
    private void setDefaultInputTextStyle() {
        this.textSize = context.getResources()
                .getDimensionPixelSize(2131165404);
        this.textColor = ContextCompat.getColor(context, 2131099691);
        this.hintColor = ContextCompat.getColor(context, 2131100628);

        readHintAttribute();
    }

    private void readTextSizeAttribute() {
        if (this.inputTextAttributes.hasValue(11)) {
            this.textSize = this.inputTextAttributes.getDimensionPixelSize(11,
                    this.textSize);
        }
    }

    /**
     * The message adapter takes bubbleCornerRadius in its constructor, so this must run after
     * readAttributes has set it.
     */
    private void setupRecyclerViews() {
        messageLayoutManager = new LinearLayoutManager(context);
        messageList.setLayoutManager(messageLayoutManager);
        messageAdapter = new ChatAdapter(bubbleCornerRadius);
        messageList.setAdapter(messageAdapter);

        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // Requests older messages once per upward scroll that reaches position 0; dy < 0
                // means scrolling toward the top. isLoadingMore blocks repeats until
                // loadOlderMessages clears it, and the oldest loaded message's id is passed on as
                // the paging cursor.
                if (!isLoadingMore && firstVisibleItem == 0 && dy < 0) {
                    isLoadingMore = true;
                    scrolledUpListener.onLoadOlderMessages(messageAdapter.getMessages().get(0).getId());
                    Log.e("ChatView","Chat view is loading");
                }
            }
        });

        LinearLayoutManager quickReplyLayoutManager =
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        quickReplyList.setLayoutManager(quickReplyLayoutManager);
        quickReplyAdapter = new ItemListAdapter();
        quickReplyList.setAdapter(quickReplyAdapter);
    }

    private void applyEmptyStyle() {
    }

    /**
     * The style resource id comes from index 9; this only runs when hasInputTextStyle found a
     * value there.
     */
    private void obtainStyledInputAttributes() {
        int styleId = this.attributes.getResourceId(9, 0);
        this.inputTextAttributes = getContext().obtainStyledAttributes(styleId, StyleableAttrs.INPUT_TEXT_STYLE);
    }

    /**
     * With the editor action enabled the field is single-line with a send key; otherwise the flags
     * include MULTI_LINE, so Enter inserts a newline and sending uses the button only.
     */
    private void applyInputType() {
        if (this.useEditorAction) {
            setupEditorAction();
        } else {
            this.inputEditText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                    InputType.TYPE_TEXT_FLAG_AUTO_CORRECT |
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
    }

    private void setupFocusListener() {
        this.inputEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reports typing stopped only on a change from focused to unfocused, not on the
                // first focus event; this call does not touch isTyping or the pending stop timer.
                if (inputHadFocus) {
                    if (!hasFocus && typingListener != null) {
                        typingListener.onTypingStopped();
                    }
                }
                inputHadFocus = hasFocus;
            }
        });
    }

    private void setupTextWatcher() {
        this.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Any non-empty text swaps the send icon, fires onTypingStarted only on the first
              // change of a burst, and restarts the 1500 ms stop timer. Clearing the field only
              // swaps the icon back; the already-pending stop timer still fires.
              if(s.length() > 0 ){
                  sendButton.setImageResource(2131232263);
                  if (!isTyping) {
                      isTyping = true;
                      if (typingListener != null) {
                          typingListener.onTypingStarted();
                      }
                  }
                  // Reset the stop typing timer
                  removeCallbacks(typingStopRunnable);
                  postDelayed(typingStopRunnable, 1500);
              }else{
                  sendButton.setImageResource(2131232669);
                  }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A wrapped input lets the card size itself to its content; a single line pins it
                // at 36 dp.
                if (inputEditText.getLineCount() > 1) {
                    resetCardHeight();
                } else {
                    setCardViewHeight(36);
                }
            }
        });
    }

    /**
     * Needs both the bound views and the values from readAttributes, hence its place in initView
     * after both.
     */
    private void applyStyles() {
        applyBackgroundColor();
        applyCardBackgroundColor();
        applyInputTextStyle();
        applyEmptyStyle();
        applyInputType();
    }

    /**
     * MULTI_LINE is omitted so the keyboard can show the send action instead of a newline key.
     */
    private void setupEditorAction() {
        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
        inputEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    long timestamp = System.currentTimeMillis() / 1000L;
                    String text = inputEditText.getText().toString();
                    Log.e("ChatView","Chat Content:: "+ "up");
                    if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
                        text = text.replaceAll("^\\s+|\\s+$", "");
                        sendMessage(text, timestamp, UUID.randomUUID().toString());
                    }
                    // The send action is consumed even when nothing is sent because the text was
                    // blank.
                    return true;
                }
                return false;
            }
        });
    }

    private void getAttributesForBubbles() {
        float density = context.getResources().getDisplayMetrics().density;
        // Defaults to 1; a value of 1 gives 4 dp of rounding in pixels, for example 12 px at
        // density 3.0, and any other value gives square corners.
        int cornerRadius = this.attributes.getInt(5, 1);

        if (cornerRadius == 1) {
            this.bubbleCornerRadius = density * 4f;
        } else {
            this.bubbleCornerRadius = 0;
        }

        this.bubbleColor =
                this.attributes.getColor(3, ContextCompat.getColor(context,
                        2131099870));
        this.bubbleTextColor =
                this.attributes.getColor(4, ContextCompat.getColor(context,
                        2131099871));
    }

    private void getAttributesForChatMessageRow() {
        this.messageRowColor =
                this.attributes.getColor(1,
                        ContextCompat.getColor(context, 2131099872));
        this.messageRowTextColor =
                this.attributes.getColor(2,
                        ContextCompat.getColor(context, 2131099873));
    }

    private void getAttributesForInputFrame() {
        this.cardBackgroundColor =
                this.attributes.getColor(6, Color.WHITE);
    }

    private void getAttributesForInputText() {
        setDefaultInputTextStyle();

        if (hasInputTextStyle()) {
            obtainStyledInputAttributes();
            readTextSizeAttribute();
            readTextColorAttribute();
            readHintColorAttribute();
            this.inputTextAttributes.recycle();
        }

        readInputTextAttributes();
    }

    private void getAttributesForSendButton() {
        this.sendButtonColor =
                this.attributes.getColor(17, Color.WHITE);
        this.sendButtonTint =
                this.attributes.getColor(19, Color.WHITE);
        this.sendButtonDrawable =
                this.attributes.getDrawable(18);
    }

    private void getChatViewBackgroundColor() {
        this.backgroundColor =
                this.attributes.getColor(0, Color.WHITE);
    }

    private void getUseEditorAction() {
        this.useEditorAction =
                this.attributes.getBoolean(12, false);
    }


    /**
     * Converts dp to pixels by the screen density, truncating: 36 dp is 99 px at density 2.75 and
     * 108 px at 3.0.
     */
    private void setCardViewHeight(int sizeDp) {
        int height = (int) (sizeDp * getResources().getDisplayMetrics().density);
        cardView.getLayoutParams().height = height;
        cardView.requestLayout();
    }

    /**
     * Order matters: getAttributesForInputText applies defaults, then the nested style, then
     * direct overrides, and the array is recycled only after every getter has read from it.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        // Attribute indices below refer to StyleableAttrs.CHAT_VIEW
        this.attributes =
                this.context.obtainStyledAttributes(attrs, StyleableAttrs.CHAT_VIEW, defStyleAttr,
                        2132083008);

        getChatViewBackgroundColor();
        getAttributesForChatMessageRow();
        getAttributesForBubbles();
        getAttributesForInputFrame();
        getAttributesForInputText();
        getAttributesForSendButton();
        getUseEditorAction();

        this.attributes.recycle();
    }

    private boolean hasInputTextStyle() {
        return this.attributes.hasValue(9);
    }

    /**
     * The layout must be inflated before bindViews can find the children, and context is stored
     * before readAttributes, which reads it.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(getContext(), 2131558575, this);
        this.context = context;

        bindViews();
        readAttributes(attrs, defStyleAttr);
        applyStyles();
        setupRecyclerViews();
        setupClickListeners();
        setupTextWatcher();
        setupFocusListener();
    }

    private void bindViews() {
        messageList = findViewById(R.id.messages_view);
        quickReplyContainer = findViewById(R.id.quickReplyContainer);
        quickReplyList = findViewById(R.id.quickReplyRecyclerView);
        cardView = findViewById(R.id.input_box);
        inputEditText = findViewById(R.id.message_input);
        sendButton = findViewById(R.id.message_send);
        // Starts the input card at its single-line height.
        setCardViewHeight(36);
    }

    public void readHintAttribute() {
        if (this.attributes.hasValue(7)) {
            this.hint = this.attributes.getString(7);
        }
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(child, index, params);
    }

    public EditText getInputEditText() {
        return this.inputEditText;
    }

    public String getTypedMessage() {
        return this.inputEditText.getText().toString();
    }

    /**
     * Always scrolls to the last item, so each added message is brought into view.
     */
    public void addMessage(ChatMessage message) {
        messageAdapter.addMessage(message);
        messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * visibleMessageCount goes 1, 11, 21 and so on; with 30 items after the first load the list
     * scrolls to position 30 - 11 = 19.
     */
    public void loadOlderMessages(ArrayList<ChatMessage> messages) {
        messageAdapter.addMessages(messages);
        visibleMessageCount += 10;
        messageList.scrollToPosition (messageAdapter.getItemCount()- (visibleMessageCount));

        // Reset loading flag
        new android.os.Handler().postDelayed(
                () -> {
                    isLoadingMore = false;
                },
                1000);
    }

    public void setOnChatScrolledUpListener(ChatScrolledUpListener listener) {
        this.scrolledUpListener = listener;
    }

    public void setOnQuickReplyClickedListener(QuickReplyClickedListener listener) {
        this.quickReplyListener = listener;
    }

    public void setOnSentMessageListener(SentMessageListener listener) {
        this.sentMessageListener = listener;
    }

    public void setTypingListener(TypingListener listener) {
        this.typingListener = listener;
    }

    /**
     * Each call replaces the click handler and shows the strip only when the list is non-empty. A
     * tap sends the reply's text like typed input, then reports the same timestamp and tempId to
     * quickReplyListener so the host can match the two.
     */
    public void setQuickReplies(List<QuickReply> newQuickReplies) {
        quickReplyAdapter.setItems(newQuickReplies);
        quickReplyAdapter.setListener(new MessageListener() {
            @Override
            public void onMessageClicked(String text) {
                long timestamp = System.currentTimeMillis() / 1000L;
                String tempId = UUID.randomUUID().toString();
                sendMessage(text, timestamp, tempId);
                quickReplyListener.onQuickReplyClicked(text, timestamp, tempId);
            }
        });
        if (newQuickReplies.isEmpty()) {
            quickReplyContainer.setVisibility(View.GONE);
        } else {
            quickReplyContainer.setVisibility(View.VISIBLE);
        }
    }

    public static interface SentMessageListener {
        /**
         * Return true to have the view show the message and clear the input; tempId is the same
         * UUID stored in the message.
         */
        boolean onSendMessage(ChatMessage message, String tempId);
    }

    public static interface ChatScrolledUpListener {
        public void onLoadOlderMessages(String id);
    }

    public static interface QuickReplyClickedListener {
        public void onQuickReplyClicked(String text, Long timestamp, String tempId);
    }

    public static interface TypingListener {
        public void onTypingStarted();
        public void onTypingStopped();
    }

    /**
     * Delegates the match and swap to the adapter, then scrolls to the newest item.
     */
    public void replaceMessage(ChatMessage message) {
        messageAdapter.replaceMessage(message);
        messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * Only the adapter is cleared; visibleMessageCount and isLoadingMore keep their values.
     */
    public void clearMessages() {
        messageAdapter.clearMessages();
    }
}
