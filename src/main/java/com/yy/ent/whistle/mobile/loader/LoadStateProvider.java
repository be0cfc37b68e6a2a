/*
 * Load state that BaseLoader and BaseAsyncLoader expose.
 */
package com.yy.ent.whistle.mobile.loader;

/**
 * 抽象具有跟载入状态相关的行为的接口
 * 
 */
public interface LoadStateProvider {
    
    boolean haveData();
    
    /**
     * When true, FilterDataLoaderCallbackAdapter destroys the loader after it finishes a load.
     */
    boolean isDestroyOnLoadFinish();
}
