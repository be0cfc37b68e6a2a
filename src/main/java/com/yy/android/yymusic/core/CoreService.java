package com.yy.android.yymusic.core;

/**
 * 已经实现的业务逻辑Service类必须继承的接口，
 * 
 * 继承这个类的目的是为了方便生成代理对象，
 * 生成代理对象的目的是为了在方法调用前后，加入一些统一的操作 比如网络状态的判断、错误提示等
 */
public interface CoreService {
}
