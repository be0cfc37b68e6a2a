/*
 * Holds the reset code that Gson fills from the reset_code field of the server's data, read back
 * through getResetCode.
 */
package com.yy.android.yymusic.loginsdk.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 重设密码的验证码
 */
public class ResetCodeItem implements Serializable {
    @SerializedName("reset_code")
    private String resetCode;

    public String getResetCode() {
        return resetCode;
    }
}
