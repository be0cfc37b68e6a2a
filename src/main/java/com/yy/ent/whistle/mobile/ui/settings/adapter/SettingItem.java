package com.yy.ent.whistle.mobile.ui.settings.adapter;

/**
 * One settings row: its title, its content (a tip under the title for switches, the value on the
 * right for the others), the switch state and the code its click is dispatched with.
 */
public class SettingItem {

    private final String title;
    private String content;
    private boolean checked;
    private boolean enabled = true;
    private final int code;

    public SettingItem(String title, String content, boolean checked, int code) {
        this.title = title;
        this.content = content;
        this.checked = checked;
        this.code = code;
    }

    public SettingItem(String title, String content, int code) {
        this(title, content, false, code);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getCode() {
        return code;
    }
}
