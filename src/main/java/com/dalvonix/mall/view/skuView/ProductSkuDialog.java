/*
 * Bottom-sheet dialog whose view is inflated and wired in the constructor, so setData can fill in
 * a product before the first show. setData resets the selection, picks the image, hands the spec
 * list to the SkuView and sets the quantity to 1. After that, the SkuView callbacks, the +/-
 * buttons and typing in the quantity field all go through getQuantity/setQuantity and refresh the
 * screen through showSku or updateQuantityButtons. The quantity exists only as the EditText's
 * text; selectedSku is the other state the buttons and submit read. setData must run before any
 * selection callback, since showSku reads product.
 */
package com.dalvonix.mall.view.skuView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.bean.ProductInfo;
import com.dalvonix.mall.bean.Sku;
import com.dalvonix.mall.databinding.DialogProductSkuBinding;
import com.dalvonix.mall.util.SimpleTextWatcher;
import com.dalvonix.mall.view.SkuView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 选规格和数量的底部对话框（布局 dialog_product_sku）。只有一个可选规格时直接选中它。
 * 数量从 1 起，不超过所选规格的库存；点“确定”把选中的规格和数量交给 {@link Callback#onAdded} 并关闭。
 */
public class ProductSkuDialog extends Dialog {

    public interface Callback {
        void onAdded(Sku sku, int quantity);
    }

    private DialogProductSkuBinding binding;
    private ProductInfo product;
    private Callback callback;
    private Sku selectedSku;

    /**
     * Inflating and wiring here, rather than in onCreate, lets setData run before the dialog is
     * first shown.
     */
    public ProductSkuDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogProductSkuBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show; bottom gravity and
            // match-parent width turn it into a full-width sheet at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initView() {
        binding.ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.scrollSkuList.setOnSkuListener(new SkuView.OnSkuListener() {
            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                int quantity = getQuantity();
                long stock = sku.getStock();
                // Picking a spec with less stock lowers the quantity; for example, 5 with stock 3
                // becomes 3, and stock 0 still leaves 1, because setQuantity never writes less
                // than 1.
                if (quantity > stock) setQuantity((int) stock);
                showSku();
            }

            @Override
            public void onUnselected() {
                selectedSku = null;
                showSku();
            }
        });
        binding.btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int quantity = getQuantity();
                // Stops at 1; an empty or non-numeric field reads as 0 and is left as typed.
                if (quantity > 1) setQuantity(quantity - 1);
            }
        });
        binding.btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int quantity = getQuantity();
                // With no spec chosen there is no stock cap, so plus always adds one; submit
                // checks the cap again.
                if (selectedSku == null || quantity < selectedSku.getStock()) {
                    setQuantity(quantity + 1);
                } else {
                    ToastUtil.show("超过库存数量");
                }
            }
        });
        binding.etSkuQuantityInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including those made by setQuantity, re-evaluates the buttons, so a
                // typed value at or past a limit disables the matching button.
                updateQuantityButtons();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    public void setData(ProductInfo product, Callback callback) {
        this.product = product;
        this.callback = callback;
        selectedSku = null;
        binding.name.setText(product.getProductName());
        String url = null;
        // The first image is the default; the loop then replaces it with each flagged image in
        // turn, so the last entry with isCommend 1 wins.
        if (product.getCaroImgModelList() != null && !product.getCaroImgModelList().isEmpty()) {
            url = product.getCaroImgModelList().get(0).getUrl();
            for (int i = 0; i < product.getCaroImgModelList().size(); i++) {
                if (product.getCaroImgModelList().get(i).getIsCommend() == 1) {
                    url = product.getCaroImgModelList().get(i).getUrl();
                }
            }
        }
        if (!TextUtils.isEmpty(url)) {
            // Image paths are relative and get the configured image root in front.
            Picasso.with(getContext()).load(AppConfig.IMAGE_ROOT_URL + url).into(binding.ivSkuLogo);
        }
        List<Sku> skuList = product.getCaroSpecModelList();
        binding.scrollSkuList.setSkuList(skuList);
        // A lone spec is chosen up front, and selectedSku is read back from the SkuView, so it
        // holds whatever the view accepted.
        if (skuList != null && skuList.size() == 1) {
            binding.scrollSkuList.setSelectedSku(skuList.get(0));
            selectedSku = binding.scrollSkuList.getSelectedSku();
        }
        setQuantity(1);
        showSku();
    }

    private void showSku() {
        Sku shown = selectedSku;
        // With nothing chosen, the first spec's price is shown while the stock and chosen-name
        // fields show the prompt state.
        if (shown == null && product.getCaroSpecModelList() != null && !product.getCaroSpecModelList().isEmpty()) {
            shown = product.getCaroSpecModelList().get(0);
        }
        if (shown != null) {
            binding.tvSkuSellingPrice.setText("¥" + ArithUtils.getPriceInYuan(shown.getSalePrice()));
        }
        if (selectedSku != null) {
            binding.tvSkuQuantity.setText("库存" + selectedSku.getStock() + "件");
            binding.tvSkuInfo.setText("已选：" + (selectedSku.getName() != null ? selectedSku.getName() : ""));
        } else {
            binding.tvSkuQuantity.setText("");
            binding.tvSkuInfo.setText("请选择规格");
        }
        updateQuantityButtons();
    }

    private int getQuantity() {
        try {
            // Surrounding spaces are trimmed; anything that does not parse, including empty text
            // or a number too large for an int, counts as 0.
            return Integer.parseInt(binding.etSkuQuantityInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setQuantity(int quantity) {
        // Values below 1 are raised to 1, so setQuantity(0) writes "1".
        binding.etSkuQuantityInput.setText(String.valueOf(Math.max(1, quantity)));
        // Moves the cursor to the end after the text is replaced, so typing continues after the
        // digits.
        binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().length());
    }

    private void updateQuantityButtons() {
        int quantity = getQuantity();
        binding.btnSkuQuantityMinus.setEnabled(quantity > 1);
        // For example, with stock 3, a quantity of 3 disables plus and a quantity of 1 disables
        // minus.
        binding.btnSkuQuantityPlus.setEnabled(selectedSku == null || quantity < selectedSku.getStock());
    }

    private void submit() {
        // The checks run in order: spec chosen, quantity at least 1, quantity within stock; only
        // then is the callback told and the dialog closed.
        if (selectedSku == null) {
            ToastUtil.show("请选择规格");
            return;
        }
        int quantity = getQuantity();
        if (quantity < 1) {
            ToastUtil.show("请输入购买数量");
            return;
        }
        if (quantity > selectedSku.getStock()) {
            ToastUtil.show("超过库存数量");
            return;
        }
        if (callback != null) callback.onAdded(selectedSku, quantity);
        dismiss();
    }
}
