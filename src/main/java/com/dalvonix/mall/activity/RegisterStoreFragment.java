/*
 * Collects a store application and sends it to the server. The region arrives as an
 * AreaSelectedEvent on RxBus; the fragment listens from bindEventListener until onDestroyView. The
 * picture goes through the system image picker and onActivityResult to uploadImage, which keeps
 * the returned address in mPicUrl. postStoreInfo reads the text fields and checks them in order.
 * It sends them together with the region and picture fields, and closes the host activity on
 * success.
 */
package com.dalvonix.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.http.ProgressSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.bean.AreaSelectedEvent;
import com.dalvonix.mall.bean.RegisterStoreInfo;
import com.dalvonix.mall.delegate.RegisterStoreActivityViewDelegate;
import com.dalvonix.mall.util.StringUtil;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * Store application form, the last tab of the merchant recruitment screen. The region comes from
 * SearchAreaActivity on RxBus, the store picture is picked from the gallery and uploaded, and the
 * form is sent with registerStore. The click handlers are wired by RegisterStoreFragment_ViewBinding.
 */
public class RegisterStoreFragment extends BaseFragmentPresenter<RegisterStoreActivityViewDelegate> {
    /**
     * Request code that onActivityResult matches to tell the picker's result apart from other
     * results reaching this fragment.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    /**
     * Region names from the last AreaSelectedEvent; postStoreInfo treats an empty mProvince as no
     * region chosen.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    /**
     * Server address of the uploaded picture, set only when the upload reply arrives;
     * postStoreInfo sends null until then.
     */
    private String mPicUrl;

    public static RegisterStoreFragment newInstance() {
        return new RegisterStoreFragment();
    }

    @Override
    protected Class<RegisterStoreActivityViewDelegate> getDelegateClass() {
        return RegisterStoreActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // Without this registration selectAreaEvent receives nothing; onDestroyView undoes it so
        // no event updates a view that is gone.
        RxBus.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        RxBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    /**
     * Opens the area search at level LEVEL_DOC; the choice comes back through selectAreaEvent
     * rather than as an activity result.
     */
    public void ssq() {
        SearchAreaActivity.launch(getActivity(), SearchAreaActivity.LEVEL_DOC);
    }

    @Subscribe
    public void selectAreaEvent(AreaSelectedEvent areaEvent) {
        mProvince = areaEvent.getProvince().getName();
        mCity = areaEvent.getCity().getName();
        // The district may be absent; the empty string keeps the word "null" out of the button
        // text, which joins the three names.
        mDistrict = areaEvent.getDoc() == null ? "" : areaEvent.getDoc().getName();
        ((Button) viewDelegate.get(R.id.ssq)).setText(mProvince + mCity + mDistrict);
    }

    public void updataImage() {
        // ACTION_PICK on the external images collection lets the user choose one picture; its
        // content Uri comes back in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a Uri are ignored, so
        // uploadImage always receives a Uri.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            uploadImage(data.getData());
        }
    }

    /**
     * Reads the whole picture into memory and sends it as the multipart field "file" under the
     * fixed name store.jpg. A read failure only shows a toast and nothing is sent.
     */
    private void uploadImage(final Uri uri) {
        byte[] bytes;
        try {
            InputStream in = getActivity().getContentResolver().openInputStream(uri);
            // openInputStream may return null for a provider with nothing to give, and that case
            // is handled like a read error.
            if (in == null) {
                showToast("图片读取失败");
                return;
            }
            try {
                bytes = Okio.buffer(Okio.source(in)).readByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            showToast("图片读取失败");
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), bytes);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "store.jpg", body);
        apiService.uploadImage(part)
                .compose(RxHttpUtil.<HttpDataResponse<String>>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpDataResponse<String>>(getContext()) {
                    @Override
                    public void onNextResult(HttpDataResponse<String> response) {
                        mPicUrl = response.getData();
                        // The preview is loaded from the local Uri, not from the returned address,
                        // and only after the upload succeeds.
                        Picasso.with(getContext()).load(uri).into((ImageView) viewDelegate.get(R.id.store_pic));
                    }
                });
    }

    /**
     * Trimmed text of an EditText in the delegate's view, so input made only of spaces counts as
     * empty.
     */
    private String text(int id) {
        return ((EditText) viewDelegate.get(id)).getText().toString().trim();
    }

    /**
     * Checks the fields in form order and stops at the first one missing; the referrer's phone is
     * optional.
     */
    public void postStoreInfo() {
        // Store name, name, phone, region and address are required in this order, and only the
        // first failing check shows its toast.
        String storeName = text(R.id.store_name);
        if (TextUtils.isEmpty(storeName)) {
            showToast("店铺名称不能为空");
            return;
        }
        String name = text(R.id.name);
        if (TextUtils.isEmpty(name)) {
            showToast("姓名不能为空");
            return;
        }
        String phone = text(R.id.phone);
        // The phone must pass StringUtil.isMobileNO, which is more than being non-empty.
        if (!StringUtil.isMobileNO(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // Only the province is checked, because city and district come with it from the same
        // event.
        if (TextUtils.isEmpty(mProvince)) {
            showToast("请选择省市区");
            return;
        }
        String address = text(R.id.address);
        if (TextUtils.isEmpty(address)) {
            showToast("详细地址不能为空");
            return;
        }
        RegisterStoreInfo info = new RegisterStoreInfo();
        info.setStoreName(storeName);
        info.setName(name);
        info.setPhone(phone);
        info.setProvince(mProvince);
        info.setCity(mCity);
        info.setDistrict(mDistrict);
        info.setAddress(address);
        // The referrer phone is sent as typed, possibly empty, and gets no mobile number check.
        info.setReferrerPhone(text(R.id.referrer_phone));
        info.setPicUrl(mPicUrl);
        apiService.registerStore(info)
                .compose(RxHttpUtil.<HttpResponse>applyUnitaryTransformer(this))
                .subscribe(new ProgressSubscriber<HttpResponse>(getContext()) {
                    @Override
                    public void onNextResult(HttpResponse response) {
                        showToast("提交成功，我们将及时与您联系");
                        // Finishing the host activity closes the whole recruitment screen, not
                        // only this tab.
                        getActivity().finish();
                    }
                });
    }
}
