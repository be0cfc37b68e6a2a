package com.yy.android.yymusic.core;

/**
 * 在核心模块中，事件不通过接口回调的方式返回，而是通过一个继承自CoreClient的接口实现。
 * 
 * 事件分发的原理如下：
 * 
 * CoreClient接口作为基类，其子接口代表一组处理某类事件回调的方法，
 * 这些子类接口声明的方法名 反映了它所处理的事件名。
 * 
 * Client实现完这些接口后，通过CoreManager进行注册，注册完后，即可接收到事件回调。
 */

public interface CoreClient {

}
