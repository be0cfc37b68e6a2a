/*
 * Compound input bar for writing a comment or a reply. It inflates an input field and a send
 * button, and caps input length with the styleable maxTextCount. Package listeners read and write
 * its package-private fields directly: InputWatcher toggles the send button, BackspaceKeyListener
 * leaves reply mode, and SendClickListener hands the text and replyTarget to the registered
 * SendCallback. Callers enter reply mode with setReplyTarget and leave it with resetInput.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.util.KeyboardUtil;

public class QuickCommentBar extends LinearLayout {

    EditText inputText;
    Button sendButton;
    /**
     * Empty means a plain comment rather than a reply; the value is passed unchanged to onSend.
     */
    String replyTarget = "";
    /**
     * Null until setCommentCallback is called, and while null, send clicks do nothing.
     */
    SendCallback commentCallback;
    int maxTextCount;

    /**
     * Built during field initialization, before the constructor body runs, but only attached once
     * inputText has been found.
     */
    private TextWatcher textWatcher = new InputWatcher(this);

    public QuickCommentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickCommentBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QuickCommentBar, defStyle,
                0);
        // Defaults to 140 characters when the attribute is not set.
        maxTextCount = a.getInt(R.styleable.QuickCommentBar_maxTextCount, 140);
        a.recycle();

        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's children are added under this bar and findViewById
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.quick_comment_bar, this, true);
        sendButton = (Button) findViewById(R.id.comment_send_btn);
        inputText = (EditText) findViewById(R.id.comment_input_text);

        inputText.addTextChangedListener(textWatcher);
        // setFilters replaces any filters set in the layout, leaving this single length filter.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxTextCount);
        inputText.setFilters(FilterArray);
        inputText.setOnKeyListener(new BackspaceKeyListener(this));
        sendButton.setOnClickListener(new SendClickListener(this));
    }

    public final void resetInput(Activity activity) {
        inputText.setText("");
        replyTarget = "";
        inputText.setHint(R.string.comment_hint_text);
        hideKeyboard(activity);
    }

    public final void setReplyTarget(Activity activity, String replyTarget, String nick) {
        this.replyTarget = replyTarget;
        // The hint shows the nick in a reply prompt, while the id stays in replyTarget for the
        // next send.
        inputText.setHint(String.format("回复@%s：", nick));
        inputText.requestFocus();
        KeyboardUtil.showKeyboard(activity, inputText, 300L);
    }

    public final void hideKeyboard(Activity activity) {
        KeyboardUtil.hideKeyboard(activity, inputText);
    }

    public void setCommentCallback(SendCallback commentCallback) {
        this.commentCallback = commentCallback;
    }

}
