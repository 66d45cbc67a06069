/*
 * Wraps a server reply as a payload, a message and a status code, where status 0 means success.
 * successOrGoToLogin turns any other status into user feedback: status 2 signs the user out and
 * opens the login screen, and other codes show the server message as a toast.
 */
package com.briritra.live.network.base;

import com.briritra.live.LiveApp;
import com.briritra.live.base.BaseActivity;
import com.briritra.live.entity.UserInfoEntity;
import com.briritra.live.ui.login.LoginActivity;
import com.briritra.live.utils.KvUtils;
import com.briritra.live.utils.ToastUtils;

import java.io.Serializable;

/**
 * 统一处理实体和状态码
 */
public class BaseResponse<T> implements Serializable {

    private T data;
    private String msg = "";
    private int status = 0;
    /**
     * 是否成功
     *
     * @return true成功 false出错了， 已弹出错误提示
     */
    public boolean successOrGoToLogin() {
        if (status == 0) {
            return true;
        } else if (status == 2) {
            ToastUtils.showMessage("当前账号在其他地方登陆");
            // Status 2 means the account was signed in elsewhere, so the stored UserInfoEntity is
            // removed before login opens. If no activity is on top, only the toast and sign-out
            // happen.
            KvUtils.INSTANCE.removeObject(UserInfoEntity.class);
            BaseActivity activity = LiveApp.Companion.getTopActivity();
            if (activity != null)
                LoginActivity.Companion.startActivity(activity, true, 0L);
            return false;
        }else{
            // Messages containing 参数 are not shown, so the caller gets false without a toast. A
            // null message is also skipped.
            if (msg != null && !msg.contains("参数"))
                ToastUtils.showMessage(msg);
            return false;
        }
    }

    public boolean succeed() {
        return status == 0 ? true : false;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
