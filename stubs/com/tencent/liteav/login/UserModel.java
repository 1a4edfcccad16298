// Stand-in for Tencent's LiteAV demo modules (not served): the login module's user.
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userSig;
}
