/*
 * Shows a full-screen popup holding a SendDanmuView and raises the soft keyboard with it.
 * createView inflates the content and wires the touch and dismiss listeners. configure sizes the
 * window. The constructor then fits the input bar for popup use: its background is visible, IME
 * back closes the popup, and the mode button only closes the popup. Every close path, whether IME
 * back, an outside touch or the mode button, goes through dismiss. dismiss hides the keyboard and
 * any open mode menu before the window goes away.
 */
package com.yy.ent.whistle.mobile.ui.play.danmu;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.ImeBackListener;
import com.yy.ent.whistle.mobile.ui.widget.popup.BasePopupWindow;

public class SendDanmuPopup extends BasePopupWindow implements ImeBackListener {

    private static final String TAG = SendDanmuPopup.class.getSimpleName();

    private Activity activity;
    SendDanmuView danmuView;

    public SendDanmuPopup(View anchor, Activity activity, 
            SendCallback sendCallback) {
        super(anchor);
        this.activity = activity;
        
        // These calls need danmuView to be non-null, and in this class only createView assigns it.
        danmuView.setBackgroundVisibility(View.VISIBLE);
        danmuView.setOnEditTextImeBackListener(this);
        danmuView.setModeActionParent(anchorView);
        danmuView.setSendCallback(sendCallback);
        // With mode selection off, a tap on the mode button only runs the ModeClickListener below,
        // which closes this popup.
        danmuView.setCanPopModeSelect(false);
        
        danmuView.setPopModeClickListener(new ModeClickListener(this));
    }

    @Override
    protected final void createView() {
        super.createView();
        
        View view = View.inflate(anchorView.getContext(), R.layout.layout_send_danmu_view_for_popup, null);
        setContentView(view);
        danmuView = (SendDanmuView) view.findViewById(R.id.send_danmu_view);

        popupWindow.setOnDismissListener(
                new PopupDismissListener(this));

        popupWindow.setTouchInterceptor(
                new PopupTouchListener(this)
        );
    }

    public final void showWithKeyboard(Activity activity) {
        show(anchorView, Gravity.BOTTOM, 0);
        // Posting defers the keyboard request until after show returns and the queued UI work
        // runs, so the input field is attached when it asks for focus.
        danmuView.post(new ShowKeyboardTask(this, activity));
    }

    public final SendDanmuView getDanmuView() {
        return danmuView;
    }

    @Override
    protected final void configure() {
        super.configure();
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window is full-screen so the touch interceptor sees taps anywhere, and ADJUST_RESIZE
        // makes it shrink above the soft keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public final void onImeBack() {
        dismiss();
    }

    @Override
    public final void dismiss() {
        // The keyboard is hidden and focus dropped with update() while the window is still
        // showing. The mode menu is closed too, so it cannot outlive its parent popup.
        danmuView.hideKeyboard(activity);
        popupWindow.setFocusable(false);
        popupWindow.update();
        danmuView.dismissModePopup();
        super.dismiss();
    }
}
