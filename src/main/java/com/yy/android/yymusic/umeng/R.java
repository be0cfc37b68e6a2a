package com.yy.android.yymusic.umeng;

public final class R {
}
