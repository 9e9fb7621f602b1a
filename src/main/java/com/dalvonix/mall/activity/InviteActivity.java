/*
 * Shows an invite screen whose share button opens a share board with two WEIXIN platforms and
 * shares a web link whose pid query carries an encrypted form of the logged-in user's id. initView
 * wires the clicks, builds a popup around a TextView and computes userID once. The share-board
 * callback later reads that field, so share() depends on initView having run first. If encryption
 * throws, the exception is only printed and userID stays null, which string concatenation writes
 * into the link as "null". Share outcomes come back through umShareListener, and onActivityResult
 * hands activity results to UMShareAPI so the SDK can complete its share flows.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.base.BaseActivity;
import com.dalvonix.mall.view.BackgroundDarkPopupWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class InviteActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.back_iv)
    ImageView back;
    @BindView(R.id.share_tv)
    TextView share;
    private TextView mTextView;
    private BackgroundDarkPopupWindow mPopupWindow;
    public static void launch(Context context) {
        launch(InviteActivity.class, context);
    }
    @Override
    protected void initView() {
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        mTextView = new TextView(this);
        // The text size is in sp, but setPadding below takes raw pixels, so the 10 px padding does
        // not scale with screen density.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setBackgroundResource(R.drawable.view_round_bg);
        mTextView.setPadding(10, 10, 10, 10);
        mTextView.setGravity(Gravity.CENTER);
        mPopupWindow = new BackgroundDarkPopupWindow(mTextView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        try {
            // Encrypts the user's id with encryptDES and replaces every '+' in the encoded result
            // with '%', giving the value that share() appends as pid. The chained getUserInfo
            // calls need a logged-in user. Any exception on the way, including a null in that
            // chain, is caught below and leaves userID unset.
            userID =encryptDES(UserManager.getInstance().getUserInfo().getUserInfo().getId(),"CHANGEME").replace("+","%").toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutResID() {
        setTranslucentStatus();
        return R.layout.activity_invite;
    }

    /**
     * Written only by initView and read inside the share-board callback. It is null until initView
     * succeeds.
     */
    String userID ;
    /**
     * Two ShareActions are used. The outer one only opens the board with the two platforms. The
     * inner one is built after the user taps a platform, and it shares the web page to exactly
     * that platform with a title, a description made from two joined string resources and the logo
     * as thumbnail.
     */
    private void share() {
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform,
                                        SHARE_MEDIA share_media) {

                        UMWeb web = new UMWeb("http://channel.shop.example/Manage/H5/Share?pid=" + userID);
                        web.setTitle("示例商城");
                        web.setDescription(getString(R.string.about_caro)+getString(R.string.share_url));//描述
                        web.setThumb(new UMImage(InviteActivity.this, R.drawable.logo));

                        new ShareAction(InviteActivity.this)
                                .withMedia(web)
                                .setPlatform(share_media) // 传入平台
                                .setCallback(umShareListener) // 设置回调
                                .share(); // 执行分享
                    }
                }).open();


    }


    /**
     * onStart does nothing. onResult shows a success toast only for the two WEIXIN platforms,
     * while onError and onCancel show their toasts for any platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if(platform==SHARE_MEDIA.WEIXIN||platform==SHARE_MEDIA.WEIXIN_CIRCLE){
                showToast("分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败，再试一次");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("您取消了分享");
        }
    };
    /**
     * Only the share and back views are dispatched here. Any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.share_tv:
                share();
                break;
            case R.id.back_iv:
                finish();
                break;
        }

    }

    /**
     * 加密
     *
     * @param encryptString
     *            待加密的字符串
     * @param encryptKey
     *            加密秘钥，要求为8位
     * @return 加密后的字符串
     * @throws Exception
     */
    public static String encryptDES(String encryptString, String encryptKey)
            throws Exception {
        // The key bytes are used twice, as the DES key and as the CBC IV. DESKeySpec reads the
        // first 8 bytes and throws if there are fewer, and CBC init rejects an IV that is not 8
        // bytes long, so encryptKey must encode to exactly 8 bytes, for example 8 ASCII
        // characters.
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

        DESKeySpec desKeySpec = new DESKeySpec(encryptKey.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

        IvParameterSpec iv = new IvParameterSpec(encryptKey.getBytes());

        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);

        // PKCS5 padding always adds 1 to 8 bytes: a 5-byte id becomes 8 bytes of ciphertext, and
        // an 8-byte id becomes 16 bytes.
        return new String(BASE64.encode(cipher.doFinal(encryptString
                .getBytes("UTF-8"))));
    }

    /**
     *
     * 解密
     *
     * @param decodeString
     *            待解密的字符串
     * @param decodeKey
     *            解密秘钥，要求为8位
     * @return 解密后的字符串
     * @throws Exception
     */
    public static String decryptDES(String decodeString, String decodeKey)
            throws Exception {
        // Mirrors encryptDES with the same key bytes serving as both IV and key. Here the key is
        // wrapped directly in a SecretKeySpec, and the bytes come from the default charset rather
        // than explicit UTF-8.
        IvParameterSpec iv = new IvParameterSpec(decodeKey.getBytes());

        SecretKeySpec skeySpec = new SecretKeySpec(decodeKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        char cs[] = decodeString.toCharArray();
        byte[] byteMi = BASE64.decode(cs);
        byte[] decryptedData = cipher.doFinal(byteMi);

        // The plaintext bytes are turned into a String with the platform default charset.
        return new String(decryptedData);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK after the base handling, so share flows that return
        // through another activity can deliver their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
