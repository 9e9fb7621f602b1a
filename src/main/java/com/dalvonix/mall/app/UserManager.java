package com.dalvonix.mall.app;

import android.text.TextUtils;

import com.dalvonix.mall.bean.User;
import com.dalvonix.mall.bean.UserBean;
import com.dalvonix.mall.bean.UserInfo;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * 登录用户管理
 * The logged-in user is the one UserBean row in Realm: its token plus the User it links, beside a
 * UserInfo row of the same id. A user is logged in while that row exists and carries a token;
 * logout deletes them.
 */
public class UserManager {

    private static UserManager sInstance;

    private UserManager() {
    }

    public static synchronized UserManager getInstance() {
        if (sInstance == null) {
            sInstance = new UserManager();
        }
        return sInstance;
    }

    /**
     * Nothing is cached here: every read below goes to Realm, so the current user is always the
     * stored one and there is nothing to reload.
     */
    public void init() {
    }

    public boolean isLogined() {
        UserBean userBean = getUserInfo();
        return userBean != null && !TextUtils.isEmpty(userBean.getToken());
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public UserBean getUserInfo() {
        Realm realm = Realm.getDefaultInstance();
        try {
            UserBean userBean = realm.where(UserBean.class).findFirst();
            return userBean == null ? null : realm.copyFromRealm(userBean);
        } finally {
            realm.close();
        }
    }

    /**
     * Live results over the stored user (empty when nobody is logged in). They keep a Realm handle
     * of their own open.
     */
    public RealmResults<UserBean> getUserInfoResults() {
        return Realm.getDefaultInstance().where(UserBean.class).findAll();
    }

    /**
     * The token of the logged-in user, or null.
     */
    public String getToken() {
        UserBean userBean = getUserInfo();
        return userBean == null ? null : userBean.getToken();
    }

    /**
     * The id of the logged-in user, or null.
     */
    public String getUserId() {
        UserBean userBean = getUserInfo();
        return userBean == null || userBean.getUserInfo() == null ? null : userBean.getUserInfo().getId();
    }

    /**
     * Replaces whatever user was stored by the one that just logged in.
     */
    public void saveUserInfo(final UserBean userBean) {
        write(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserBean.class);
                realm.delete(User.class);
                realm.delete(UserInfo.class);
                realm.copyToRealmOrUpdate(userBean);
                // The profile screen keeps the user's edits in this UserInfo row.
                UserInfo info = new UserInfo();
                info.setId(userBean.getUserInfo().getId());
                realm.copyToRealmOrUpdate(info);
            }
        });
    }

    public void logout() {
        write(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserBean.class);
                realm.delete(User.class);
                realm.delete(UserInfo.class);
            }
        });
    }

    private static void write(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    /**
     * A listener for the stored user (ItemDetailActivity implements it); UserManager keeps no listeners
     * and never calls it.
     */
    public interface UserInfoChangeListener {
        void onUserInfoChange(RealmResults<UserBean> userInfos);
    }
}
