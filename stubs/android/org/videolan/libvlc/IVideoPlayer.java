/*
 * Stand-in for libVLC's org.videolan.libvlc.IVideoPlayer: the screen a video is shown on, told
 * the video's size.
 */
package org.videolan.libvlc;

public interface IVideoPlayer {

    void setSurfaceSize(int width, int height, int visible_width, int visible_height, int sar_num, int sar_den);
}
