/*
 * Builds the danmu input bar from an edit field, a send button and a mode button that can open a
 * four-item mode menu. The current mode and text live in one DanmuViewState. The mode is read from
 * ConfigStore when the view is built and written back on each menu pick, and the send button hands
 * trimmed text plus mode to the SendCallback. The mode mapped from the danmu_mode_random item caps
 * input at 32 characters with a length filter and MaxLengthWatcher, and the other modes lift the
 * cap. Hosts such as SendDanmuPopup adjust it through its setters.
 */
package com.yy.ent.whistle.mobile.ui.play.danmu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.util.KeyboardUtil;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.prefs.ConfigStore;
import com.yy.ent.whistle.mobile.ui.widget.EditTextBackEvent;
import com.yy.ent.whistle.mobile.ui.widget.ImeBackListener;
import com.yy.ent.whistle.mobile.ui.widget.popup.ModeSelectPopup;

public class SendDanmuView extends FrameLayout implements View.OnClickListener {

    /**
     * Maps a mode value to the icon shown on the mode button and in the menu. modeIdToType maps
     * each menu item's view id to its mode value.
     */
    private static final SparseIntArray modeIcons = new SparseIntArray(4);
    private static final SparseIntArray modeIdToType = new SparseIntArray(4);
    static {
        modeIcons.put(master.flame.danmaku.danmaku.model.c.d, R.drawable.danmu_mode_random);
        modeIcons.put(master.flame.danmaku.danmaku.model.c.c, R.drawable.danmu_mode_bottom);
        modeIcons.put(master.flame.danmaku.danmaku.model.c.b_3, R.drawable.danmu_mode_top);
        modeIcons.put(master.flame.danmaku.danmaku.model.c.a, R.drawable.danmu_mode_roll);

        modeIdToType.put(R.id.danmu_mode_random, master.flame.danmaku.danmaku.model.c.d);
        modeIdToType.put(R.id.danmu_mode_fix_bottom, master.flame.danmaku.danmaku.model.c.c);
        modeIdToType.put(R.id.danmu_mode_fix_top, master.flame.danmaku.danmaku.model.c.b_3);
        modeIdToType.put(R.id.danmu_mode_scroll_r2l, master.flame.danmaku.danmaku.model.c.a);
    }

    private View backgroundView;
    private View modeActionParent;
    private Button sendButton;
    private ImageButton modeButton;

    private EditTextBackEvent inputEditText;
    private ModeSelectPopup modePopup;

    private boolean canPopModeSelect = true;
    
    private DanmuViewState viewState;

    private OnClickListener popModeClickListener;
    private SendCallback sendCallback;
    
    public SendDanmuView(Context context) {
        super(context);
        init();
    }

    public SendDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SendDanmuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void setModeIcon(int mode) {
        // Both the button and menu icons come from modeIcons, so a new mode needs an entry in both
        // maps.
        modeButton.setImageResource(modeIcons.get(mode));
    }

    private void applyModeLimit(int mode) {
        // Removing first keeps the watcher from being registered twice across repeated calls. It
        // also leaves the watcher detached for uncapped modes. Unlike the menu click path, this
        // does not cut text that is already longer than 32.
        inputEditText.removeTextChangedListener(textWatcher);
        if (mode == master.flame.danmaku.danmaku.model.c.d) {
            inputEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(32) });
            inputEditText.addTextChangedListener(textWatcher);
        } else {
            // A limit of Integer.MAX_VALUE works as no cap, replacing the 32 filter left by an
            // earlier mode.
            inputEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(Integer.MAX_VALUE) });
        }
    }

    private void updateModeItem(TextView modeItem) {
        int modeType = modeIdToType.get(modeItem.getId());
        boolean checked = viewState.mode == modeType;
        int modeIconResId = modeIcons.get(modeType);
        // mutate gives this item its own drawable state, so setting alpha 0 here does not hide the
        // indicator on the checked item.
        Drawable selectedIndicator = getResources().getDrawable(R.drawable.danmu_mode_select)
                .mutate();
        if (!checked) {
            // Unchecked items keep an invisible indicator rather than none, so every item keeps
            // the same right-side space and the items stay aligned.
            selectedIndicator.setAlpha(0);
        }
        modeItem.setCompoundDrawablesWithIntrinsicBounds(getResources()
                .getDrawable(modeIconResId),
                null,
                selectedIndicator,
                null);
    }

    private void init() {
        inflate(getContext(), R.layout.layout_danmu_input_bar, this);
        backgroundView = findViewById(R.id.bg_img);
        backgroundView.setVisibility(View.INVISIBLE);
        
        sendButton = (Button) findViewById(R.id.btn_send_danmu);
        sendButton.setOnClickListener(this);

        modeButton = (ImageButton) findViewById(R.id.btn_danmu_mode);
        modeButton.setOnClickListener(this);

        inputEditText = (EditTextBackEvent) findViewById(R.id.input_danmu);
        inputEditText.setOnClickListener(this);

        viewState = new DanmuViewState();
        // Defaults to mode c.a when nothing has been saved under danmu_mode_key yet.
        viewState.mode = ConfigStore.getInstance(getContext())
                .getInt("danmu_mode_key", master.flame.danmaku.danmaku.model.c.a);

        setModeIcon(viewState.mode);
        // Only the capped mode needs work here, because a new edit field has no length filter to
        // lift.
        if (viewState.mode == master.flame.danmaku.danmaku.model.c.d) {
            applyModeLimit(viewState.mode);
        }
    }

    public final void dismissModePopup() {
        if (modePopup != null && modePopup.isShowing()) {
            modePopup.dismiss();
        }
    }

    public final void showKeyboard(Activity activity) {
        KeyboardUtil.showKeyboard(activity, inputEditText);
    }
    
    public final DanmuViewState getViewState() {
        // Refreshes text from the field, then returns the live state object rather than a copy, so
        // changes by the caller affect this view.
        if (inputEditText != null) {
            viewState.text = inputEditText.getText().toString();
        }
        
        return viewState;
    }

    public final void hideKeyboard(Activity activity) {
        KeyboardUtil.hideKeyboard(activity, inputEditText);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.danmu_mode_fix_bottom
                || v.getId() == R.id.danmu_mode_fix_top
                || v.getId() == R.id.danmu_mode_random
                || v.getId() == R.id.danmu_mode_scroll_r2l) {
            
            // The four menu item ids checked above all have entries in modeIdToType, so this
            // lookup finds a real mode.
            viewState.mode = modeIdToType.get(v.getId());
            
            ConfigStore configManager = ConfigStore.getInstance(getContext());
            configManager.putInt("danmu_mode_key", viewState.mode);
            dismissModePopup();
            
            EditText editText = inputEditText;
            // Random mode limits the input to 32 characters
            if (viewState.mode == master.flame.danmaku.danmaku.model.c.d) {
                // The filter applies only to new edits, so text already longer than the cap is cut
                // below. For example, 40 characters become 32 after delete(32, 40).
                editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(32) });
                // Remove-then-add keeps exactly one MaxLengthWatcher attached even when the capped
                // mode is picked twice in a row.
                editText.removeTextChangedListener(textWatcher);
                editText.addTextChangedListener(textWatcher);
                if (editText.getEditableText() != null && editText.getEditableText().length() > 32) {
                    editText.getEditableText().delete(32, editText.getEditableText().length());
                }
            } else {
                editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(Integer.MAX_VALUE) });
                editText.removeTextChangedListener(textWatcher);
            }
            
            setModeIcon(viewState.mode);
        } else if (v.getId() == R.id.btn_send_danmu) {
            if (sendCallback != null) {
                String text = inputEditText.getText().toString();
                // Only surrounding whitespace is trimmed. Input of only spaces trims to empty and
                // is not sent, and the field is left as it was either way.
                text = text.trim();
                if (!StringUtils.isEmpty(text)) {
                    sendCallback.onSend(this, text, viewState.mode);
                }
            }
        } else if (v.getId() == R.id.btn_danmu_mode) {
            if (popModeClickListener != null) {
                // The host listener runs first. In SendDanmuPopup it closes the popup, and
                // selection is disabled there, so no menu follows.
                popModeClickListener.onClick(v);
            }

            if (canPopModeSelect) {
                // A fresh menu is built on every tap so each item's check mark reflects the
                // current mode. modePopup always points at the latest one for dismissModePopup.
                View contentView = inflate(getContext(),
                        R.layout.layout_danmu_mode_select, null);

                TextView modeItem = (TextView) contentView
                        .findViewById(R.id.danmu_mode_random);
                modeItem.setOnClickListener(this);
                updateModeItem(modeItem);

                modeItem = (TextView) contentView
                        .findViewById(R.id.danmu_mode_fix_top);
                modeItem.setOnClickListener(this);
                updateModeItem(modeItem);

                modeItem = (TextView) contentView
                        .findViewById(R.id.danmu_mode_fix_bottom);
                modeItem.setOnClickListener(this);
                updateModeItem(modeItem);

                modeItem = (TextView) contentView
                        .findViewById(R.id.danmu_mode_scroll_r2l);
                modeItem.setOnClickListener(this);
                updateModeItem(modeItem);

                modePopup = new ModeSelectPopup(modeButton, contentView);
                modePopup.setup();
                modePopup.show(modeActionParent);
            }
        }
    }

    public void setBackgroundVisibility(int visibility) {
        backgroundView.setVisibility(visibility);
    }

    public void setCanPopModeSelect(boolean canPopModeSelect) {
        this.canPopModeSelect = canPopModeSelect;
    }

    public void setEditTextOnTouchListener(OnTouchListener onTouchListener) {
        if (inputEditText != null) {
            inputEditText.setOnTouchListener(onTouchListener);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // View.setEnabled does not cascade to children, so each control is enabled or disabled
        // explicitly.
        super.setEnabled(enabled);
        modeButton.setEnabled(enabled);
        inputEditText.setEnabled(enabled);
        sendButton.setEnabled(enabled);
    }

    public void setInputText(String msg) {
        if (inputEditText != null) {
            inputEditText.setText(msg);
            viewState.text = msg;
            // The cursor goes to the end of the new text, and this is skipped when
            // CollectionUtils.isEmpty reports msg as empty.
            if (!CollectionUtils.isEmpty(msg)) {
                inputEditText.setSelection(msg.length());
            }
        }
    }

    public void setModeActionParent(View modeActionParent) {
        this.modeActionParent = modeActionParent;
    }

    public void setOnEditTextImeBackListener(ImeBackListener imeBackListener) {
        if (inputEditText != null) {
            inputEditText.setOnEditTextImeBackListener(imeBackListener);
        }
    }

    public void setPopModeClickListener(OnClickListener popModeClickListener) {
        this.popModeClickListener = popModeClickListener;
    }

    public void setSendCallback(SendCallback sendCallback) {
        this.sendCallback = sendCallback;
    }
    
    /**
     * Copies fields into this view's own state object, so the state passed in, such as another
     * view's getViewState result, stays separate afterwards. A null argument is ignored.
     */
    public void setViewState(DanmuViewState inputState) {
        if (inputState != null) {
            viewState.mode = inputState.mode;
            viewState.text = inputState.text;
            
            // The limit is set before the text so the restored text passes through the current
            // length filter.
            applyModeLimit(viewState.mode);
            setInputText(viewState.text);
            setModeIcon(viewState.mode);
        }
    }
    
    /**
     * Field initializers run before any constructor body, so the watcher already exists when init
     * calls applyModeLimit, even though it is declared last.
     */
    private MaxLengthWatcher textWatcher = new MaxLengthWatcher(this);

}
