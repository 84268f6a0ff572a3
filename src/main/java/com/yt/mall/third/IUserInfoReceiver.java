/*
 * Callback for the user-info hop: it receives the decoded profile map or an error message.
 */
package com.yt.mall.third;

import java.util.HashMap;

public interface IUserInfoReceiver {

    void receiveUserInfo(HashMap<String, Object> userInfo);
    void receiveError(String msg);

}
