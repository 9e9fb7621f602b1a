package com.dalvonix.mall.util;

import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.bean.CaroSignModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求签名
 * <p>
 * Rule (the server checks it the same way):
 * <pre>
 *   userid    = id of the logged-in user (User.id), "" when nobody is logged in
 *   timestamp = System.currentTimeMillis() as a decimal string
 *   signature = lower-case hex MD5 of the UTF-8 string token + userid + timestamp,
 *               token being the logged-in user's token ("" when nobody is logged in)
 * </pre>
 * e.g. token "abc", userid "42", timestamp "1700000000000" sign MD5("abc421700000000000").
 */
public class SignUtil {

    private SignUtil() {
    }

    /**
     * A fresh map per request, with the keys "userid", "timestamp" and "signature".
     */
    public static Map<String, String> getSignMap() {
        String token = UserManager.getInstance().getToken();
        String userId = UserManager.getInstance().getUserId();
        if (token == null) {
            token = "";
        }
        if (userId == null) {
            userId = "";
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("timestamp", timestamp);
        map.put("signature", StringUtil.getMD5(token + userId + timestamp));
        return map;
    }

    /** The same three values as getSignMap, in the model the requests carry. */
    public static CaroSignModel getSignModel() {
        CaroSignModel caroSignModel = new CaroSignModel();
        Map<String, String> signMap = getSignMap();
        caroSignModel.setSignature(signMap.get("signature"));
        caroSignModel.setTimestamp(signMap.get("timestamp"));
        caroSignModel.setUserid(signMap.get("userid"));
        return caroSignModel;
    }
}
