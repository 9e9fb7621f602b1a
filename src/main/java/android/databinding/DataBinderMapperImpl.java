/*
 * Maps the product-SKU dialog layout and its root view tag to its generated binding class,
 * returning null or 0 for any layout or tag it does not know. getLayoutId turns a tag into a
 * layout ID, and getDataBinder builds the binding only when the view carries the matching tag.
 */
package android.databinding;

import android.view.View;

import com.dalvonix.mall.R;
import com.dalvonix.mall.databinding.DialogProductSkuBinding;

class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.dialog_product_sku:
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // A view tagged with any other string fails here, after an untagged view has
                // already failed above.
                if ("layout/dialog_product_sku_0".equals(tag)) {
                    return new DialogProductSkuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_product_sku is invalid. Received: " + tag);
        }
        return null;
    }

    /**
     * Multi-view roots are not mapped, so this always yields null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The hash switch narrows candidates; the equals check confirms the match, since different
        // strings can share a hash, and otherwise falls through to 0.
        switch (tag.hashCode()) {
            case 1088290124:
                if (tag.equals("layout/dialog_product_sku_0")) {
                    return R.layout.dialog_product_sku;
                }
                break;
        }
        return 0;
    }

    public String convertBrIdToString(int localId) {
        // Negative or too-large IDs give null; ID 0 maps to "_all", the only key.
        return localId < 0 || localId >= InnerBrLookup.sKeys.length ? null : InnerBrLookup.sKeys[localId];
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{"_all"};

        private InnerBrLookup() {
        }
    }
}
