/*
 * Renders a topic's detail row. createViewHolder inflates the content layout and adds one sized,
 * loading ImageView per ImageItem to its image strip, while bindViewHolder fills in the title,
 * text, creator and time. Because the images are built when the holder is created, the holder
 * belongs to this one topic, and binding never touches the images.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.njudrzerdmusic.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentItemBase;
import com.yy.android.yymusic.core.musicgroup.topic.model.ImageItem;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicDetail;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.util.ScreenUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.ArtistUtils;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

import java.util.Iterator;

public final class TopicContentAdapter extends CommentItemBase {

    private TopicDetail topic;

    private int maxWidth;
    private int maxHeight;

    public TopicContentAdapter(Context context, TopicDetail topic) {
        super(context);
        this.topic = topic;
        // maxWidth comes from the screen height and maxHeight from the screen width, each less 40
        // pixels.
        this.maxWidth = ScreenUtils.getScreenHeight(getContext()) - 40;
        this.maxHeight = ScreenUtils.getScreenWidth(getContext()) - 40;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.list_item_topic_content, null);
        // A topic with a null image list gets no images, and the strip stays as inflated.
        if (this.topic.getItems() != null) {
            LinearLayout imgLayout = (LinearLayout) view.findViewById(R.id.img_layout);
            Iterator iterator = this.topic.getItems().iterator();
            while (iterator.hasNext()) {
                ImageItem imageItem = (ImageItem) iterator.next();
                Context context = this.getContext();
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams;
                // Images at least 200 wide are sized to maxHeight across. On a 1080-wide screen
                // maxHeight is 1040, so an 800x600 image becomes 1040 wide and 600 / (800 / 1040)
                // = 780 tall. Narrower images keep their own size through WRAP_CONTENT.
                if (imageItem.getWidth() >= 200) {
                    // large images are scaled to the available width, keeping the aspect ratio
                    layoutParams = new LinearLayout.LayoutParams(this.maxHeight,
                            (int) (imageItem.getHeight() / ((float) imageItem.getWidth() / this.maxHeight)));
                } else {
                    layoutParams = new LinearLayout.LayoutParams(-2, -2);
                }
                // Gravity 1 is CENTER_HORIZONTAL, which centres each image in the strip, and the
                // 20-pixel bottom margin spaces consecutive images apart.
                layoutParams.gravity = 1;
                layoutParams.setMargins(0, 0, 0, 20);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.getInstance().displayImage(imageItem.getUrl(), imageView, DisplayOptions.withDefaultDrawable(this.getContext()
                        .getResources().getDrawable(R.drawable.topic_img_bg_shape)));
                imgLayout.addView(imageView);
            }
        }
        return new TopicViewHolder(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase holder, int position, int viewType) {
        // Text is rebound on every call, and each optional field is cleared when empty so a
        // recycled holder shows nothing stale.
        TopicViewHolder topicHolder = (TopicViewHolder) holder;
        if (topicHolder != null) {
            topicHolder.titleView.setText(this.topic.getTitle());
            topicHolder.contentView.setText(this.topic.getText());
            // The creator is drawn by ArtistUtils only when a group id is present. That path casts
            // the context to BaseActivity, so it fails for any other context.
            if (!TextUtils.isEmpty(this.topic.getGroupId())) {
                ArtistUtils.showCreator((BaseActivity) this.getContext(), topicHolder.creatorView,
                        this.topic.getNickName(), this.topic.getGroupName(), 0, this.topic
                                .getGroupId());
            } else {
                topicHolder.creatorView.setText("");
            }
            if (!TextUtils.isEmpty(this.topic.getCreateTime())) {
                topicHolder.timeView.setText(this.topic.getCreateTime());
            } else {
                topicHolder.timeView.setText("");
            }
        }
    }
}
