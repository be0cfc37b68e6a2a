package com.yy.android.yymusic.core.musicgroup.group.model;

import java.io.Serializable;
import java.util.List;

/**
 * View model for one music group as shown in the group lists. It is Serializable, so each field
 * must be serializable at runtime when an instance is written out.
 */
public class UiGroupVo implements Serializable {

    /**
     * 推荐的音乐团
     */
    public static final int GROUP_TYPE_RECOMMOND = 0;

    /**
     * 我的音乐团，包括已经加入的，和我参与创建的
     */
    public static final int GROUP_TYPE_MINE = 1;

    private String id;

    private String creatorNick;

    private String iconUrl;

    private String title;

    private String description;

    private String attentionNumber;

    private String menuTitle;

    /**
     * 标识是否有新的动态
     */
    private boolean hasNewDynimic;

    private int defaultIcon;

    /**
     * Expected to hold GROUP_TYPE_RECOMMOND (0) or GROUP_TYPE_MINE (1); neither the constructor
     * nor setType checks the value.
     */
    private int type;

    /**
     * 是否已经加入音乐团
     */
    private boolean isJoined;

    /**
     * Set on its own and never derived from uiMembersVos, so the count and the list size can
     * differ.
     */
    private int membersSize;

    private List<GroupMember> uiMembersVos;

    private boolean isMine;

    private String content;

    private String introduce;

    /**
     * Leaves every field at its default: null strings and list, 0 for ints and time, false for
     * flags.
     */
    public UiGroupVo() {
    }

    /**
     * Fills only the display fields; id, creatorNick, iconUrl, content, introduce, members and
     * time stay unset until their setters are called.
     */
    public UiGroupVo(String title, String description, String attentionNumber, String menuTitle, int defaultIcon,
            int type, boolean isJoined) {
        this.title = title;
        this.description = description;
        this.attentionNumber = attentionNumber;
        this.menuTitle = menuTitle;
        this.type = type;
        this.isJoined = isJoined;
        this.defaultIcon = defaultIcon;
    }

    /**
     * Plain long with default 0. Nothing in this class gives it a unit or sets it apart from
     * setTime.
     */
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getAttentionNumber() {
        return attentionNumber;
    }

    public String getContent() {
        return content;
    }

    public String getCreatorNick() {
        return creatorNick;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getMembersSize() {
        return membersSize;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the stored list itself. setUiMembersVos keeps the caller's list without a copy, so
     * edits through either reference show in both.
     */
    public List<GroupMember> getUiMembersVos() {
        return uiMembersVos;
    }

    public boolean isHasNewDynimic() {
        return hasNewDynimic;
    }

    /**
     * Accessor names drop the "is" prefix of the field (isJoined/setJoined, isMine/setMine).
     * Rename with care if anything binds to these bean names.
     */
    public boolean isJoined() {
        return isJoined;
    }

    public boolean isMine() {
        return isMine;
    }

    /**
     * @param attentionNumber
     *            the attentionNumber to set
     */
    public void setAttentionNumber(String attentionNumber) {
        this.attentionNumber = attentionNumber;
    }

    /**
     * @param content
     *            the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @param creatorNick
     *            the creatorNick to set
     */
    public void setCreatorNick(String creatorNick) {
        this.creatorNick = creatorNick;
    }

    /**
     * 
     * @param defaultIcon
     *            the defaultIcon to set
     */
    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param hasNewDynimic
     *            the hasNewDynimic to set
     */
    public void setHasNewDynimic(boolean hasNewDynimic) {
        this.hasNewDynimic = hasNewDynimic;
    }

    /**
     * @param iconUrl
     *            the iconUrl to set
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param introduce
     *            the introduce to set
     */
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * @param isJoined
     *            the isJoined to set
     */
    public void setJoined(boolean isJoined) {
        this.isJoined = isJoined;
    }

    /**
     * @param membersSize
     *            the membersSize to set
     */
    public void setMembersSize(int membersSize) {
        this.membersSize = membersSize;
    }

    /**
     * @param menuTitle
     *            the menuTitle to set
     */
    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    /**
     * @param isMine
     *            the isMine to set
     */
    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param uiMembersVos
     *            the uiMembersVos to set
     */
    public void setUiMembersVos(List<GroupMember> uiMembersVos) {
        this.uiMembersVos = uiMembersVos;
    }

}
