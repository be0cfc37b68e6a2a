package com.yy.ent.whistle.mobile.widget.dialog.model;

import com.yy.android.yymusic.core.common.model.Range;
import com.yy.ent.whistle.mobile.utils.SizeFormatter;

import java.io.Serializable;

/**
 * A row of a DetailsListDialog. Made from a download directory (a Range whose label is the path,
 * start the total and end the available bytes), it shows the path over the space left and the
 * total space.
 */
public class DialogDetailsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String title;
    private final String details;

    public DialogDetailsInfo(Range range) {
        this.title = range.label;
        this.details = "可用" + SizeFormatter.formatGigabytes(range.end) + "/共"
                + SizeFormatter.formatGigabytes(range.start);
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }
}
