package com.yy.ent.whistle.mobile.loader;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.Loader;

/**
 * Loader内容改变的监视器，监听某个Loader数据变化
 */
public class ContentChangeObserver implements LoaderObserver {

    private Loader mLoader;

    public ContentChangeObserver(Loader loader) {
        this.mLoader = loader;
    }

    /**
     * 当监视的Loader数据变化时，调用此方法
     *
     * 可以在 {@link Loader#startLoading()} 判断其调用loader的 {@link Loader#takeContentChanged()}
     * 来决定是否需要强制更新loader，完成自动数据加载
     *
     * 此方法属于通知，可以被观察者 Observer监听调用
     */
    public void notifyContentChange() {
        // Loader.onContentChanged forces a load if the loader is started; otherwise it only sets
        // the flag that takeContentChanged reads at the next start. A loader is driven from the
        // main thread, while the clients are told on the thread of the change (a database thread).
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifyContentChange();
                }
            });
            return;
        }
        this.mLoader.onContentChanged();
    }

}
