/*
 * Binds the views of the dialog_product_sku layout to typed public fields, so callers can reach
 * them without findViewById. Every inflate and bind factory ends in the constructor. There,
 * mapBindings walks the view tree once and fills an array indexed by the slots in sViewsWithIds,
 * and each slot is cast into its field. The layout declares no binding variables, so the dirty
 * flags only record that a rebind was requested, and executeBindings has nothing to apply.
 */
package com.dalvonix.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.view.SkuView;

public class DialogProductSkuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_sku_close, 1);
        sViewsWithIds.put(R.id.tv_sku_info, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.ll_sku_price, 4);
        sViewsWithIds.put(R.id.tv_sku_selling_price, 5);
        sViewsWithIds.put(R.id.tv_sku_selling_price_unit, 6);
        sViewsWithIds.put(R.id.tv_sku_quantity, 7);
        sViewsWithIds.put(R.id.scroll_sku_list, 8);
        sViewsWithIds.put(R.id.tv_sku_quantity_label, 9);
        sViewsWithIds.put(R.id.btn_sku_quantity_minus, 10);
        sViewsWithIds.put(R.id.et_sku_quantity_input, 11);
        sViewsWithIds.put(R.id.btn_sku_quantity_plus, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
        sViewsWithIds.put(R.id.iv_sku_logo, 14);
    }
    // views
    @NonNull
    public final TextView btnSkuQuantityMinus;
    @NonNull
    public final TextView btnSkuQuantityPlus;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etSkuQuantityInput;
    @NonNull
    public final ImageView ibSkuClose;
    @NonNull
    public final ImageView ivSkuLogo;
    @NonNull
    public final LinearLayout llSkuPrice;
    @NonNull
    public final TextView name;
    @NonNull
    public final SkuView scrollSkuList;
    @NonNull
    public final TextView tvSkuInfo;
    @NonNull
    public final TextView tvSkuQuantity;
    @NonNull
    public final TextView tvSkuQuantityLabel;
    @NonNull
    public final TextView tvSkuSellingPrice;
    @NonNull
    public final TextView tvSkuSellingPriceUnit;

    /**
     * The root LinearLayout, found in slot 0. It is held privately and never exposed.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a fresh binding reports pending work until its first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;

    public DialogProductSkuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 15 covers the 14 mapped views plus the root in slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSkuQuantityMinus = (TextView) bindings[10];
        this.btnSkuQuantityPlus = (TextView) bindings[12];
        this.btnSubmit = (Button) bindings[13];
        this.etSkuQuantityInput = (EditText) bindings[11];
        this.ibSkuClose = (ImageView) bindings[1];
        this.ivSkuLogo = (ImageView) bindings[14];
        this.llSkuPrice = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root once bind has checked it.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.scrollSkuList = (SkuView) bindings[8];
        this.tvSkuInfo = (TextView) bindings[2];
        this.tvSkuQuantity = (TextView) bindings[7];
        this.tvSkuQuantityLabel = (TextView) bindings[9];
        this.tvSkuSellingPrice = (TextView) bindings[5];
        this.tvSkuSellingPriceUnit = (TextView) bindings[6];
        // Stores this binding on the root view, so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings holds while it reads and clears the flags, so a
        // request made during a pass is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. Flags raised after this point queue a
            // new pass instead of being swallowed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and attaches it only when attachToRoot is
        // true, then returns the matching binding.
        return (DialogProductSkuBinding)DataBindingUtil.<DialogProductSkuBinding>inflate(inflater, R.layout.dialog_product_sku, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then relies on bind's tag check to confirm the
        // view.
        return bind(inflater.inflate(R.layout.dialog_product_sku, null, false), bindingComponent);
    }
    @NonNull
    public static DialogProductSkuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProductSkuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals the layout marker string. A view from any other
        // layout, or one with a null tag, throws a RuntimeException that names the tag it found.
        if (!"layout/dialog_product_sku_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProductSkuBinding(bindingComponent, view);
    }
}
