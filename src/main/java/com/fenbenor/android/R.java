package com.fenbenor.android;

/** Automatically generated file. DO NOT MODIFY */
public final class R {

}
