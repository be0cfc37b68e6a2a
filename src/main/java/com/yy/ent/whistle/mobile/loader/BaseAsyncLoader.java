package com.yy.ent.whistle.mobile.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类Loader<br/>
 * 主要功能
 * <ul>
 * <li>使用 {@Link {@Link #addObserver(LoaderObserver)} } 增加数据变化监听</li>
 * <li>使用 {@Link {@Link #registerObserver(LoaderObserver)} } 注册数据变化监听</li>
 * <li>使用 {@Link {@Link #unregisterObserver(LoaderObserver)} } 反注册
 * </li>
 * <li>添加 {@Link {@Link #onCreateObserver()} } 方法，替换 onStartLoading
 * 中的部分逻辑</li>
 * <li>如果需要特殊处理resetData，调用继承此类的重写 {@Link
 * {@Link #releaseResources(T)} }</li>
 * <li><b>子类需要重写的方法：</b>需要重写 {@Link #loadInBackground()} 用于后台加载数据，参考def：{@see
 * {@Linkplain AsyncTaskLoader#loadInBackground()} }</li>
 * </ul>
 * 
 */
public abstract class BaseAsyncLoader<T> extends AsyncTaskLoader<T> implements LoadStateProvider {
    
    /**
     * Last delivered result, kept so onStartLoading can hand it out again without a new load.
     */
    private T mData;

    private List<LoaderObserver> mObservers = new ArrayList<LoaderObserver>();
    
    /**
     * When true, FilterDataLoaderCallbackAdapter destroys this loader after a finished load.
     */
    private boolean destroyOnLoadFinish = false;

    public BaseAsyncLoader(Context context) {
        super(context);
    }

    public BaseAsyncLoader(Context context, boolean destroyOnLoadFinish) {
        super(context);
        this.destroyOnLoadFinish = destroyOnLoadFinish;
    }

    protected void addObserver(LoaderObserver observer) {
        mObservers.add(observer);
    }

    protected void clearObserver(){
        mObservers.clear();
    }
    
    /**
     * Sends the result of the load to the registered listener. Will release the
     * resources associated with 'data' if the loader has been reset.
     */
    @Override
    public void deliverResult(T data) {
        // Data arriving after reset is released at once; the listener is not told because the
        // loader is no longer started.
        if (isReset()) {
            if (data != null) {
                releaseResources(data);
            }
        }

        // The old result is released after the new one has been handed on, not before.
        T oldData = mData;
        mData = data;

        if (isStarted()) {
            super.deliverResult(mData);
        }

        if (oldData != null) {
            releaseResources(oldData);
        }
    }

    /**
     * 获取Loader获取的数据
     * 
     * @return 通过Loader获取的数据
     */
    public T getData() {
        return mData;
    }

    @Override
    public boolean haveData() {
        return mData != null;
    }
    
    @Override
    public boolean isDestroyOnLoadFinish() {
        return destroyOnLoadFinish;
    }
    
    /**
     * Runs on a worker thread; the returned value goes to deliverResult.
     */
    @Override
    public abstract T loadInBackground();

    @Override
    public void onCanceled(T data) {
        super.onCanceled(data);
    }

    /**
     * Hook for subclasses to call addObserver; onStartLoading then calls registerObserver for each
     * one added.
     */
    protected void onCreateObserver() {

    }

    @Override
    protected void onReset() {
        super.onReset();

        // Stop (停止,中止)
        this.onStopLoading();

        // At this point we can release the resources associated with 'mData' if
        // needed.
        if (mData != null) {
            // Releasing and dropping the cached result makes the next start load afresh.
            releaseResources(mData);
            mData = null;
        }

        // Each observer is unregistered before the list is cleared, so the next start creates and
        // registers new ones.
        if (mObservers != null && mObservers.size() > 0) {
            for (LoaderObserver loaderObserver : mObservers) {
                this.unregisterObserver(loaderObserver);
            }
            clearObserver();
        }
    }

    /**
     * Starts an asynchronous load of the Loader's data. Parent method of
     * {@link Loader#startLoading}<br />If the Loader's data has changed since the last load
     * operation, it is load again; otherwise, if we already have data,
     * {@link Loader#deliverResult(T)} is delivered
     */
    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // A cached result is handed out at once, before any reload, so old data shows while new
        // data loads.
        if (mData != null) {
            deliverResult(mData);
        }

        // 创建加载器监听对象
        if (mObservers.size() == 0) {
            // Observers are created only while the list is empty, so starting again after a stop
            // does not register them twice.
            this.onCreateObserver();
            if (mObservers.size() > 0) {
                for (LoaderObserver loaderObserver : mObservers) {
                    this.registerObserver(loaderObserver);
                }
            }
        }
        // Reloads when an observer flagged a content change or nothing is cached yet.
        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        super.onStopLoading();

        // Attempt to cancel the current asynchronous load.
        // 尝试取消当前异步加载
        this.cancelLoad();
    }

    /**
     * 注册对象检测事件
     *
     * Loader数据可能发生变化时，需要在此方法进行设置
     */
    protected void registerObserver(LoaderObserver observer) {

    }

    /**
     * 资源释放
     * 
     * @param data
     *            需要清理资源的Loader数据
     */
    protected void releaseResources(T data) {

    }

    /**
     * 反注册注册对象检测时间
     * 
     */
    protected void unregisterObserver(LoaderObserver observer) {

    }

}
