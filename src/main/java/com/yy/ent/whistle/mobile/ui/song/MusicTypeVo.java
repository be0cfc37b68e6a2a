package com.yy.ent.whistle.mobile.ui.song;

/**
 * One music type (tag) the app offers, in its group, as read from the music_types.json asset:
 * {"id", "name", "group": {"id", "name"}}.
 */
public class MusicTypeVo {

    private Long id;

    private String name;

    private Group group;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Group getGroup() {
        return group;
    }

    /**
     * The group a type is listed under.
     */
    public static class Group {

        private Long id;

        private String name;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
