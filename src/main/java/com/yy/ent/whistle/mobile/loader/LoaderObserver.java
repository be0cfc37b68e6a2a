package com.yy.ent.whistle.mobile.loader;

/**
 * 加载器监视器接口
 * 通过 {@link ContentChangeObserver} 来关联被监视Loader。其监视出发时，会调用被监视的Loader 的 {@link Loader#onContentChanged()} 方法
 * 
 * 此接口实现的子类的生命周期托管在监视的Loader实现子类（通过：{@link BaseAsyncLoader#addObserver(LoaderObserver)} 和 {@link BaseAsyncLoader#clearObserver()} 管理
 */
public interface LoaderObserver {

}
