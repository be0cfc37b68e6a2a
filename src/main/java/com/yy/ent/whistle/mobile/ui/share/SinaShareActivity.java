package com.yy.ent.whistle.mobile.ui.share;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;

/**
 * Edits the text of a Sina Weibo share. Started for a result by CustomShareActivity with the
 * text as extra "content"; "send" returns the edited text the same way (SinaShareDialogListener),
 * "cancel" returns nothing. The counter shows how many of the 100 characters are left.
 */
public class SinaShareActivity extends BaseActivity {

    TextView inputCount;

    private EditText input;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.umeng_socialize_post_share);
        input = (EditText) findViewById(R.id.umeng_socialize_share_edittext);
        inputCount = (TextView) findViewById(R.id.umeng_socialize_share_word_num);
        input.addTextChangedListener(new ShareTextWatcher(this));
        String content = getIntent().getStringExtra("content");
        input.setText(content != null ? content : "");
        applyActionBar();
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar actionBar = new EarDongActionBar(this);
        actionBar.setLeftCenterRightText(getString(R.string.cancel), getString(R.string.sinaweibo),
                getString(R.string.share));
        actionBar.setListener(new SinaShareDialogListener(this));
        return actionBar;
    }

    final String getShareContent() {
        return input.getText().toString();
    }
}
