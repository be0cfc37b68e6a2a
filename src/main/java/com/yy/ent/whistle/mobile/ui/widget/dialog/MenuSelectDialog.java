/*
 * A styled menu dialog with two items, each an image plus a label, along with a close button and
 * an optional underlined feedback link. The constructor binds views from a layout, fills both
 * slots from the first two list entries and loads four animations. show plays a fade-in on the
 * background and scale animations on the two images. Any tap on a registered view first dismisses
 * the dialog, then reports the first or second MenuItem2, or the feedback tap, to the matching
 * listener.
 */
package com.yy.ent.whistle.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.ent.whistle.mobile.framework.R;

import java.util.List;

public final class MenuSelectDialog extends Dialog
        implements DialogInterface.OnDismissListener, View.OnClickListener {
    private View dialogBg;
    private ImageView firstImage;
    private TextView firstText;
    private ImageView secondImage;
    private TextView secondText;
    private View closeButton;
    private TextView feedbackText;
    private MenuItemClickListener itemListener;
    private FeedbackListener feedbackListener;
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    private Animation firstItemAnim;
    private Animation secondItemAnim;
    /**
     * Only entries 0 and 1 are shown or reported; any later entries are ignored.
     */
    private List<MenuItem2> items;//all menu items
    public MenuSelectDialog(Context context,
                            List<MenuItem2> items,
                            MenuItemClickListener listener,
                            boolean showFeedback,
                            FeedbackListener feedbackListener) {
        super(context, R.style.MenuSelectDialog);
        this.feedbackListener = feedbackListener;
        this.items = items;
        this.itemListener = listener;
        setContentView(R.layout.layout_menu_select_dialog);

        dialogBg = findViewById(R.id.menu_dialog_bg);
        firstImage = (ImageView) findViewById(R.id.menu_item_first);
        secondImage = (ImageView) findViewById(R.id.menu_item_second);
        firstText = (TextView) findViewById(R.id.menu_item_text_first);
        secondText = (TextView) findViewById(R.id.menu_item_text_second);
        closeButton = findViewById(R.id.menu_dialog_close);
        closeButton.setOnClickListener(this);
        // Without feedback, the whole feedback row is hidden and feedbackText stays null.
        if (showFeedback) {
            feedbackText = (TextView) findViewById(R.id.to_feedback_text);
            // setFlags sets the paint's flags to underline alone, replacing any flags that were
            // set before.
            feedbackText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            feedbackText.setOnClickListener(this);
        } else {
            findViewById(R.id.feedback_layout).setVisibility(View.GONE);
        }

        // With fewer than two items, the images and words get no click listener, so onClick never
        // indexes past the list.
        if (items != null && items.size() >= 2){
            firstImage.setImageResource(items.get(0).getIconRes());
            firstText.setText(items.get(0).getText());
            secondImage.setImageResource(items.get(1).getIconRes());
            secondText.setText(items.get(1).getText());
            firstImage.setOnClickListener(this);
            secondImage.setOnClickListener(this);
            firstText.setOnClickListener(this);
            secondText.setOnClickListener(this);
        }


        // The animations are loaded once here and reused on every show.
        fadeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_anim_fade_in);
        fadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_anim_fade_out);
        firstItemAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_anim_menu_item1_scale);
        secondItemAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_anim_menu_item2_scale);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        // On KitKat and later, the window's status and navigation bars are made translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void onClick(View view) {
        // Dismissed before dispatch, so a listener that opens another screen or dialog runs while
        // this one is closing.
        dismiss();
        int id = view.getId();
        if (id == R.id.menu_dialog_close) {
            // closing only dismisses the dialog
        } else if (id == R.id.menu_item_first || id == R.id.menu_item_text_first) {
            // The item listener may be null, in which case the tap only closes the dialog.
            if (itemListener != null){
                itemListener.onMenuClick(items.get(0));
            }
        } else if (id == R.id.menu_item_second || id == R.id.menu_item_text_second) {
            if (itemListener != null) {
                itemListener.onMenuClick(items.get(1));
            }
        } else if (id == R.id.to_feedback_text) {
            if (feedbackListener != null) {
                feedbackListener.onFeedbackClick();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Starts the background fade-out when this is called as a dismiss listener.
        dialogBg.startAnimation(fadeOutAnim);
    }

    @Override
    public void show() {
        // The animations start after super.show. Both images animate even if fewer than two items
        // were filled in.
        super.show();
        dialogBg.startAnimation(fadeInAnim);
        firstImage.startAnimation(firstItemAnim);
        secondImage.startAnimation(secondItemAnim);
    }
}
